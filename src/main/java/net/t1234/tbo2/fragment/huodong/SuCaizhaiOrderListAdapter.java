/*
 * Backs a RecyclerView of rows that can each be expanded or collapsed, with at most one row
 * expanded at a time. onCreateViewHolder inflates a row, and its holder caches the child views.
 * onBindViewHolder fills the row's container with one entry view per string in the shared list,
 * then shows or hides the container by comparing the row's position with opened. A tap on the
 * expand area updates opened and asks RecyclerView to rebind the affected rows, which runs
 * onBindViewHolder again to apply the new state.
 */
package net.t1234.tbo2.fragment.huodong;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;

public class SuCaizhaiOrderListAdapter extends RecyclerView.Adapter<SuCaizhaiOrderListAdapter.MyViewHolder> {
    /**
     * Used as the context for inflating the nested entry views.
     */
    private Activity context;
    /**
     * The caller's list reference. Its size is the row count, and every row shows all of its
     * entries.
     */
    private List<String> list;
    /**
     * Position of the one expanded row, or -1 when every row is collapsed.
     */
    private int opened = -1;

    public SuCaizhaiOrderListAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SuCaizhaiOrderListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.item_su_caizhai_order_list, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final SuCaizhaiOrderListAdapter.MyViewHolder holder, int position) {
        // Rows are recycled, so the old entries are removed first. Without this, each rebind would
        // append the list again, so 4 entries would become 8.
        holder.llContainer.removeAllViews();
        for (String s : list) {
            View view = View.inflate(context, R.layout.view_order_item, null);
            TextView tvName = view.findViewById(R.id.tv_item_name);
            tvName.setText(s);
            holder.llContainer.addView(view);
        }
        // Besides showing or hiding the container, each branch sets the matching label and arrow
        // icon.
        if (position == opened) {
            holder.llContainer.setVisibility(View.VISIBLE);
            holder.tvExpand.setText("收起");
            holder.ivExpand.setImageResource(R.drawable.online_shang);
        } else {
            holder.llContainer.setVisibility(View.GONE);
            holder.tvExpand.setText("展开");
            holder.ivExpand.setImageResource(R.drawable.online_xia);
        }

        holder.llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time instead of capturing position, because
                // the bound position can be stale after items move.
                if (opened == holder.getAdapterPosition()) {// 已经打开的，置状态为收起
                    opened = -1;
                    notifyItemChanged(holder.getAdapterPosition());
                } else {
                    // For example, with row 0 open, a tap on row 2 sets opened to 2 and rebinds
                    // rows 0 and 2, so row 0 collapses and row 2 expands.
                    int oldOpened = opened;
                    opened = holder.getAdapterPosition();
                    notifyItemChanged(oldOpened);// 把已经打开的位置更新
                    notifyItemChanged(opened);// 把当前点击的更新
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOrderName;
        private TextView tvOrderStatus;
        private TextView tvShequ;
        private TextView tvTime;
        private TextView tvExpand;
        private ImageView ivExpand;
        private LinearLayout llContainer;
        private LinearLayout llExpand;

        /**
         * Caches the child lookups once per inflated row, so binding does not search the view tree
         * again.
         */
        public MyViewHolder(View view) {
            super(view);
            tvOrderName = view.findViewById(R.id.tv_order_name);
            tvOrderStatus = view.findViewById(R.id.tv_order_status);
            tvShequ = view.findViewById(R.id.tv_shequ);
            tvTime = view.findViewById(R.id.tv_time);
            tvExpand = view.findViewById(R.id.tv_expand);
            ivExpand = view.findViewById(R.id.iv_expand);
            llContainer = view.findViewById(R.id.ll_container);
            llExpand = view.findViewById(R.id.ll_expand);
        }
    }
}
