/*
 * Lists service fee periods. Each DataBean becomes one row of item_xin_xi_fei, and
 * onBindViewHolder reads only the first entry of that bean's getDatas() list for the month, fee,
 * order count, quantity and amount. Each value passes through a BalanceFormatUtils method and is
 * wrapped in a label and a unit. The static MyViewHolder caches the five TextViews, so binding
 * does no view lookups.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.XinXiFeiBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class XinXiFeiItemAdapter extends RecyclerView.Adapter<XinXiFeiItemAdapter.MyViewHolder>{
    private List<XinXiFeiBean.DataBean> dataBeans;
    public XinXiFeiItemAdapter(List<XinXiFeiBean.DataBean> dataBeans){
        this.dataBeans = dataBeans;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_xin_xi_fei,viewGroup,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // A bean whose datas list is empty makes get(0) throw IndexOutOfBoundsException, so every
        // bean needs at least one entry; any further entries are never shown.
        myViewHolder.tvTime.setText("服务期间："+dataBeans.get(i).getDatas().get(0).getMonth());
        myViewHolder.tvMoney.setText("服务费："+BalanceFormatUtils.toNormalBalance(dataBeans.get(i).getDatas().get(0).getFee())+"元");
        // The order count goes through the no-dot formatter, while quantity and amount below use
        // the standard one and the fee above uses the normal one.
        myViewHolder.tvOrder.setText("订单数量："+BalanceFormatUtils.toStandardBalanceNoDot(dataBeans.get(i).getDatas().get(0).getOrderCount())+"笔");
        myViewHolder.tvTonnage.setText("成交数量："+BalanceFormatUtils.toStandardBalance(dataBeans.get(i).getDatas().get(0).getQuantity())+"吨");
        myViewHolder.tvDeal.setText("成交金额："+BalanceFormatUtils.toStandardBalance(dataBeans.get(i).getDatas().get(0).getAmount())+"元");

    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvTime;
        private final TextView tvMoney;
        private final TextView tvOrder;
        private final TextView tvTonnage;
        private final TextView tvDeal;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_item_time);
            tvMoney = itemView.findViewById(R.id.tv_item_money);
            tvOrder = itemView.findViewById(R.id.tv_item_ordernumber);
            tvTonnage = itemView.findViewById(R.id.tv_item_tonnage);
            tvDeal = itemView.findViewById(R.id.tv_item_deal);
        }
    }
}
