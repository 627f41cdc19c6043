/*
 * Lists per-place figures: the place name, the number and the amount for each entry. The values
 * are passed to the TextViews exactly as the bean returns them. The list from the constructor is
 * held by reference, and its size is the row count.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableStatisticListBean;

public class VegeStaticsAdapter extends RecyclerView.Adapter<VegeStaticsAdapter.MyViewHolder> {
    private Activity context;
    private List<VegetableStatisticListBean.DataBean> list;

    public VegeStaticsAdapter(Activity context, List<VegetableStatisticListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    //载入视图
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distributor_vege, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getPlaceName());
        // Unlike VegeStatisticsAdapter, the number and amount are not formatted through
        // BalanceFormatUtils before display.
        holder.weight.setText(list.get(position).getNumber());
        holder.money.setText(list.get(position).getAmt());
    }

    @Override
    public int getItemCount() {
        // list must be non-null. An empty list shows no rows.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView weight;
        private final TextView money;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_procure_name);
            weight = (TextView) view.findViewById(R.id.tv_procure_weight);
            money = (TextView) view.findViewById(R.id.tv_procure_money);
        }
    }
}
