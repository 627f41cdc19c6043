/*
 * Lists sell records with creation time, quantity and formatted profit, each with a checkbox.
 * Checked state lives in checkedIds keyed by record id rather than row position, so it survives
 * view recycling. Each check change updates the set and reports the record id through
 * ItemOnClickListener. That listener is called without a null check, so it needs setting through
 * setmItemOnClickListener before any box is ticked.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.TunYouQuerySellListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class TunYouSellAdapter extends RecyclerView.Adapter<TunYouSellAdapter.MyViewHolder> {

    private Activity context;
    private List<TunYouQuerySellListBean.DataBean> datas;
    /**
     * Ids of checked records. Being a set, re-adding an id already present leaves one entry, and
     * removing an absent id does nothing.
     */
    private final Set<Integer> checkedIds = new HashSet<>();
    public TunYouSellAdapter(Activity context, List< TunYouQuerySellListBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tunyou_sell, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tvTime.setText(datas.get(position).getCreateTime());
        // The quantity is joined to "" to turn the number into text, because setText with an int
        // would be read as a string resource id.
        holder.tvL.setText(datas.get(position).getQuantity()+"");
        holder.tvEarnings.setText(BalanceFormatUtils.toStandardBalance(datas.get(position).getProfit()));

        // The old listener is removed before setChecked so that restoring a recycled box's state
        // does not fire the previous row's callback and alter checkedIds.
        holder.cb_select.setOnCheckedChangeListener(null);
        holder.cb_select.setChecked(checkedIds.contains(datas.get(position).getId()));
        holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedIds.add(datas.get(position).getId());
                } else {
                    checkedIds.remove(datas.get(position).getId());
                }
                // Fires on both check and uncheck with the same id; the callback carries no
                // checked flag.
                mItemOnClickListener.itemOnClickListener(datas.get(position).getId());
            }
        });
    }

    /**
     * Receives the id of the record whose checkbox changed.
     */
    public  interface ItemOnClickListener{
        void itemOnClickListener(int id);//回调方法，传递当前条目的id
    }

    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener){
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvTime;
        private final TextView tvL;
        private final TextView tvEarnings;
        private final CheckBox cb_select;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time_sell);
            tvL = itemView.findViewById(R.id.tv_sell_l);
            tvEarnings = itemView.findViewById(R.id.tv_sell_earnings);
            cb_select = itemView.findViewById(R.id.cb_sell_select);
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }
}
