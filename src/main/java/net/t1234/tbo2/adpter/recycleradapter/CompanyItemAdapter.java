/*
 * Lists person summaries for a company search screen: name with sex, modification time, and age,
 * degree and speciality. Tapping a row opens ResumeInfoActivity for that item's id with type 1.
 * The message button instead hands the id to an ItemOnClickListener that the caller registers
 * through setmItemOnClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.ResumeInfoActivity;
import net.t1234.tbo2.bean.CompanyFindBean;

public class CompanyItemAdapter extends RecyclerView.Adapter<CompanyItemAdapter.MyViewHolder> {
    private List<CompanyFindBean.DataBean.ListBean> list;
    private Activity context;
    /**
     * Null until setmItemOnClickListener is called; the button's click calls it without a check,
     * so it must be set before a button can be tapped.
     */
    private ItemOnClickListener mItemOnClickListener;

    public CompanyItemAdapter(Activity context, List<CompanyFindBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_find, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Fields are joined with two spaces, e.g. age 28 gives "28  " followed by degree, two
        // spaces and speciality.
        holder.mane.setText(list.get(position).getUserName() + "  " + list.get(position).getSex());
        holder.time.setText(list.get(position).getModifyTime());
        holder.info.setText(list.get(position).getAge() + "  " + list.get(position).getDegree() + "  " + list.get(position).getSpeciality());
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ResumeInfoActivity.class);
                // The item id and type 1 are passed as extras to ResumeInfoActivity.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the item id, taken at the position captured when the row was bound.
                mItemOnClickListener.itemOnClickListener(list.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list comes from the constructor and must be non-null, since size() is called on it
        // directly.
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView mane;
        private final TextView time;
        private final TextView info;
        private final Button btn;
        private final LinearLayout item;


        public MyViewHolder(View view) {
            super(view);
            mane = (TextView) view.findViewById(R.id.tv_name);
            time = (TextView) view.findViewById(R.id.tv_time);
            info = (TextView) view.findViewById(R.id.tv_info);
            btn = (Button) view.findViewById(R.id.bt_msg);
            item = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }

    //RecycleView Item的点击事件
    public interface ItemOnClickListener {
        /**
         * Receives the id of the row whose message button was tapped; despite the parameter name,
         * it is an item id, not a position.
         */
        void itemOnClickListener(int postId);
    }

    //点击事件的set方法
    public void setmItemOnClickListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }
}
