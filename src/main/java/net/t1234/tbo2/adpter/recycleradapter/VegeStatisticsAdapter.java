/*
 * Lists goods totals for each entry. The name falls back to the goods type name when there is no
 * goods name. The number and amount are formatted through BalanceFormatUtils.toStandardBalance.
 * The list passed to the constructor is held by reference, and its size is the row count.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableShopJchzListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegeStatisticsAdapter extends RecyclerView.Adapter<VegeStatisticsAdapter.MyViewHolder> {
    private Activity context;
    private List<VegetableShopJchzListBean.DataBean.ListBean> list;

    public VegeStatisticsAdapter(Activity context, List<VegetableShopJchzListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jchz_type, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        String goodName = list.get(position).getGoodName();
        // TextUtils.isEmpty covers both null and "". For example, a null goodName with type name
        // "Leafy" shows "Leafy". When both names are empty, the row shows the empty type name.
        if (TextUtils.isEmpty(goodName)) {
            goodName = list.get(position).getGoodTypeName();
        }
        holder.name.setText(goodName);
        // The number and the amount go through the same toStandardBalance formatter, so both
        // columns show the same standard balance format.
        holder.weight.setText(BalanceFormatUtils.toStandardBalance(list.get(position).getNumber()));
        holder.money.setText("" + BalanceFormatUtils.toStandardBalance(list.get(position).getAmt()));
    }

    @Override
    public int getItemCount() {
        // list must be non-null. An empty list shows no rows.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView weight;
        private final TextView price;
        private final TextView money;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_procure_name);
            weight = (TextView) view.findViewById(R.id.tv_procure_weight);
            price = (TextView) view.findViewById(R.id.tv_procure_price);
            money = (TextView) view.findViewById(R.id.tv_procure_money);
        }
    }
}
