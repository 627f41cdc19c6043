/*
 * Shows subcategory cells, each labelled with its category name. Tapping a cell opens one of two
 * screens, chosen by the user type passed in, and passes along the category name and id. The
 * parent adapter fills this adapter's list after it is created and then refreshes it.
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
import net.t1234.tbo2.activity.CompanyFindActivity;
import net.t1234.tbo2.activity.WorkInfosActivity;
import net.t1234.tbo2.bean.WorksListBean;

public class QiuZhiZhaoPinNew2Adapter extends RecyclerView.Adapter<QiuZhiZhaoPinNew2Adapter.MyViewHolder> {

    private Activity context;
    private List<WorksListBean.DataBean> list;
    /**
     * Compared with "1" on every click, so it must not be null.
     */
    private String userType;

    /**
     * The list is held by reference; the parent adapter fills it later and calls
     * notifyDataSetChanged.
     */
    public QiuZhiZhaoPinNew2Adapter(Activity context, List<WorksListBean.DataBean> list, String userType) {
        this.context = context;
        this.list = list;
        this.userType = userType;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fenleiguanggaolist, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.title.setText(list.get(position).getClassifyName());
        // The listener is on the whole row layout, not just the title, so any tap on the cell
        // counts.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // User type "1" opens the work info screen; any other value opens the company
                // search screen. Both receive the extras "name" and "id".
                if (userType.equals("1")) {

                    Intent intent = new Intent(context, WorkInfosActivity.class);
                    intent.putExtra("name", list.get(position).getClassifyName());
                    intent.putExtra("id", list.get(position).getId());
                    context.startActivity(intent);

                } else {

                    Intent intent = new Intent(context, CompanyFindActivity.class);
                    intent.putExtra("name", list.get(position).getClassifyName());
                    intent.putExtra("id", list.get(position).getId());
                    context.startActivity(intent);

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final LinearLayout item;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            item = itemView.findViewById(R.id.ll_item);
        }
    }
}
