/*
 * Lists job applications from JoinUsBean entries, showing the classify name, the creation time,
 * and a line joining user name, sex, age and degree. Tapping the row opens ResumeInfoActivity for
 * that entry's resume. The bt_msg and bt_del buttons both report to one ItemOnClickListener, which
 * tells them apart by the view it receives and also gets the entry's id. setmItemOnClickListener
 * must therefore be called before either button is tapped.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.ResumeInfoActivity;
import net.t1234.tbo2.bean.JoinUsBean;

public class JoinUsItemAdapter extends RecyclerView.Adapter<JoinUsItemAdapter.MyViewHolder> {

    private Activity context;
    private List<JoinUsBean.DataBean.ListBean> list;

    private ItemOnClickListener mItemOnClickListener;

    public JoinUsItemAdapter(Activity context,  List<JoinUsBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public JoinUsItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_join, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull JoinUsItemAdapter.MyViewHolder holder, int position) {
        holder.mane.setText(list.get(position).getClassifyName());
        holder.time.setText(list.get(position).getCreateTime());
        // Fields are joined with runs of spaces, and Java string concatenation prints any null
        // field as "null".
        holder.info.setText(list.get(position).getUserName() + "  " + list.get(position).getSex() + "   " + list.get(position).getAge() + "  " + list.get(position).getDegree());

        // Each handler captures the bind-time position and reads list only when tapped. Handlers
        // are replaced on every bind, so a recycled holder follows its current row.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entry's resumeId under "id" and the constant 1 under "type".
                Intent intent = new Intent(context, ResumeInfoActivity.class);
                intent.putExtra("id",list.get(position).getResumeId());
                intent.putExtra("type",1);
                context.startActivity(intent);
                    }
        });
        // Both buttons send the same id, so the receiver must compare v with the button it expects
        // to decide what to do.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //传递数据
                mItemOnClickListener.itemOnClickListener(holder.btn ,list.get(position).getId());

            }
        });

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //传递数据
                mItemOnClickListener.itemOnClickListener(holder.del ,list.get(position).getId());

            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView mane;
        private final TextView time;
        private final TextView info;
        private final Button btn;
        private final Button del;
        private final LinearLayout item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mane = itemView.findViewById(R.id.tv_name);
            time = itemView.findViewById(R.id.tv_time);
            info = itemView.findViewById(R.id.tv_info);
            btn = itemView.findViewById(R.id.bt_msg);
            del = itemView.findViewById(R.id.bt_del);
            item = itemView.findViewById(R.id.ll_item);

        }
    }


    //自定义一个点击接口
    public interface ItemOnClickListener {
        /**
         * v is the tapped button and i is the entry's id from getId.
         */
        void itemOnClickListener(View v,int i);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
}
