/*
 * Shows job listings with the city in brackets, the modify time, a line joining the
 * classification, recruit count and salary, and the company name. Tapping a row starts
 * WorkListInfoActivity with the item's id as the "id" extra, so the detail screen loads that
 * listing. The list is read by position on each bind and click and must not be null.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.WorkListInfoActivity;
import net.t1234.tbo2.bean.WorksInfoBean;

public class WorksListAdapter extends RecyclerView.Adapter<WorksListAdapter.MyViewHolder> {
    private Activity context;
    private List<WorksInfoBean.DataBean.ListBean> list;

    public WorksListAdapter(Activity context, List<WorksInfoBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_works_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.address.setText("[" + list.get(position).getCityName() + "]");
        holder.time.setText(list.get(position).getModifyTime());
        // Joins the classification, the recruit count followed by 人, and the salary, with two
        // spaces between parts; a null field shows as "null".
        holder.title.setText(list.get(position).getClassifyName() + "  " + list.get(position).getRecruitNumber() + "人  " + list.get(position).getSalary());
        holder.work.setText(list.get(position).getCompanyName());

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WorkListInfoActivity.class);
                // The position is captured at bind time. If the list changes without a rebind, the
                // click reads whichever item is now at that index.
                intent.putExtra("id", list.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // No null check here, so a null list fails as soon as the view asks for the item count.
        return list.size();
    }

    //自定义ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView address;
        private final TextView work;
        private final TextView time;
        private final LinearLayout item;


        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            address = view.findViewById(R.id.tv_address);
            work = view.findViewById(R.id.tv_work);
            time = view.findViewById(R.id.tv_time);
            item = view.findViewById(R.id.ll_item);
        }
    }

}
