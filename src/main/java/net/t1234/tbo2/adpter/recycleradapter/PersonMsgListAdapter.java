/*
 * Binds each PersonMsgInfoBean list item to an item_person_msg row showing its classify name,
 * company name and time. A tap on the row's ll_item starts WorkListInfoActivity with two extras
 * taken from the bean bound to that row.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.WorkListInfoActivity;
import net.t1234.tbo2.bean.PersonMsgInfoBean;

/**
 * 面试通知: the interview invitations a job seeker received. Tapping one opens the job it is for;
 * the notice id passed as "data" tells that screen to hide its apply button.
 */
public class PersonMsgListAdapter extends RecyclerView.Adapter<PersonMsgListAdapter.MyViewHolder> {

    private Activity context;
    private List<PersonMsgInfoBean.DataBean.ListBean> list;

    public PersonMsgListAdapter(Activity context, List<PersonMsgInfoBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_msg, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Taken once, so the listener below uses the bean bound to this row rather than looking
        // the position up again at click time.
        final PersonMsgInfoBean.DataBean.ListBean bean = list.get(position);
        holder.name.setText(bean.getClassifyName());
        holder.company.setText(bean.getCompanyName());
        // The time is shown exactly as received after the 面试时间： label; string concatenation turns
        // a null time into the text "null".
        holder.time.setText("面试时间：" + bean.getTime());
        // Replaced on every bind, so a recycled row opens the job of its current item.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WorkListInfoActivity.class);
                intent.putExtra("id", bean.getPublishId());
                // "id" carries the published job and "data" the notice's own id; swapping the two
                // would open the wrong record.
                intent.putExtra("data", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's three text views and its clickable container, found once per inflated view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView company;
        private final TextView time;
        private final LinearLayout item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            company = itemView.findViewById(R.id.tv_company);
            time = itemView.findViewById(R.id.tv_time);
            item = itemView.findViewById(R.id.ll_item);
        }
    }
}
