/*
 * Shows VegetableSummaryBean.DataBean totals, one item_distributor_summary row each: outlets,
 * varieties, weight in 斤, and amt and maoamt in 元. onCreateViewHolder inflates the row,
 * MyViewHolder finds its five text views, and onBindViewHolder writes the item's values with their
 * units appended. A click callback can be registered through setmItemOnClickListener and is kept
 * in mItemOnClickListener.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableSummaryBean;

public class DistributorSummaryAdapter extends RecyclerView.Adapter<DistributorSummaryAdapter.MyViewHolder> {

    private  Activity context;
    private ArrayList<VegetableSummaryBean.DataBean> list;
    private ItemOnClickListener mItemOnClickListener;

    public DistributorSummaryAdapter(Activity context, ArrayList<VegetableSummaryBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建自定义布局，将布局挂载到新建的ViewHlder上
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distributor_summary, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Concatenating with "" turns each value into text, so setText receives a string rather
        // than a number it could read as a resource id.
        holder.dot.setText(""+list.get(position).getOutlets());
        holder.name.setText(""+list.get(position).getVarieties());
        // Example: number 12 and amt 30 show 12斤 and 30元, and maoamt goes to the price view with
        // 元.
        holder.weight.setText(list.get(position).getNumber()+"斤");
        holder.money.setText(list.get(position).getAmt()+"元");
        holder.price.setText(list.get(position).getMaoamt()+"元");
    }

    @Override
    public int getItemCount() {
        return list.size();//返回条目
    }


    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * Callback that receives the adapter position of a row.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(int position);
    }

    /**
     * Caches the five row views, looked up by id once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView dot;
        private final TextView name;
        private final TextView weight;
        private final TextView price;
        private final TextView money;
        public MyViewHolder(View view) {
            super(view);
            dot = view.findViewById(R.id.tv_procure_dot);
            name = view.findViewById(R.id.tv_procure_name);
            weight = view.findViewById(R.id.tv_procure_weight);
            price = view.findViewById(R.id.tv_procure_price);
            money = view.findViewById(R.id.tv_procure_money);
        }

    }

}
