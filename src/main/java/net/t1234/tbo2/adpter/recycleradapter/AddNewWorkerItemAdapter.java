/*
 * Binds worker records to rows that show name and mobile, a colored status label, and the
 * department followed by role names. Each row has a delete control and a dot control. Delete
 * reports the row position to the listener set through setmItemOnClickListener. The dot control
 * opens SelectWebsiteActivity with the worker's id. The adapter holds the caller's list by
 * reference, so the host changes that list and then notifies the adapter.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.SelectWebsiteActivity;
import net.t1234.tbo2.bean.WorkerListBean;

public class AddNewWorkerItemAdapter extends RecyclerView.Adapter<AddNewWorkerItemAdapter.MyViewHolder> {
    private Activity context;
    private ItemOnClickListener mItemOnClickListener;
    /**
     * This is the caller's list, not a copy. getItemCount and every bind read it directly.
     */
    private ArrayList<WorkerListBean.DataBean> dataBeans;

    public AddNewWorkerItemAdapter(Activity context,ArrayList<WorkerListBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {  //View的创建
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_new_worker, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

            // Name and mobile are joined by a full-width space.
            holder.name.setText(dataBeans.get(position).getEmployeeName()+"　"+dataBeans.get(position).getMobile());

            // A status of exactly 0 gets the ffa630 color and the first label. Every other value
            // gets the ec2f16 color and the second label.
            if (dataBeans.get(position).getStatus()==0){
                holder.tag.setTextColor(context.getResources().getColor(R.color.color_ffa630));
                holder.tag.setText("在职");
            }else {
                holder.tag.setTextColor(context.getResources().getColor(R.color.color_ec2f16));
                holder.tag.setText("未确认");
            }
            // With no role names, only the department and a trailing full-width space are shown.
            if (dataBeans.get(position).getRoleNames()==null){
                holder.work.setText(dataBeans.get(position).getDeptName()+"　");
            }else {
                String s ="";
                // Each role name is prefixed with a plain space. For example, roles [A, B] build "
                // A B", so the text reads department, full-width space, " A B".
                for (int i=0; i<dataBeans.get(position).getRoleNames().size();i++){
                    s = s + " "+dataBeans.get(position).getRoleNames().get(i);
                }
                holder.work.setText(dataBeans.get(position).getDeptName()+"　"+s);

            }

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is captured when the row is bound. The listener must be set through
                // setmItemOnClickListener before the first tap.
                mItemOnClickListener.itemOnClickListener(position);

            }
        });

        holder.dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The numeric id is turned into a string by concatenating it with an empty string.
                SelectWebsiteActivity.launch(context,dataBeans.get(position).getId()+"");

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Looks up the five text views once per inflated row, so rebinding does not search the view
     * tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView name;
        private final TextView tag;
        private final TextView work;
        private final TextView del;
        private final TextView dot;

        public MyViewHolder(View itemView) {
            super(itemView);


            name = itemView.findViewById(R.id.tv_add_name);
            tag = itemView.findViewById(R.id.tv_add_tag);
            work = itemView.findViewById(R.id.tv_add_work);
            del = itemView.findViewById(R.id.tv_add_del);
            dot = (TextView) itemView.findViewById(R.id.tv_dot);
        }
    }
    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }
    /**
     * Receives the bound position of the row whose delete control was tapped. The host decides
     * what to remove.
     */
    public interface ItemOnClickListener {
        public void itemOnClickListener(int position);
    }
}
