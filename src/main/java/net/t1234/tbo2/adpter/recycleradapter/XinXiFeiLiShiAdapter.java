/*
 * Shows paid service-fee orders by reusing the item_xin_xi_fei row layout and the same holder
 * shape as the fee list. The time slot carries the order number, the money slot the paid amount,
 * the order slot the creation time and the deal slot the modify time, which is labelled as the
 * payment time. Rows map one to one onto the DataBean list, which is held by reference.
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
import net.t1234.tbo2.bean.ServiceOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class XinXiFeiLiShiAdapter extends RecyclerView.Adapter<XinXiFeiLiShiAdapter.MyViewHolder>{
    private List<ServiceOrderBean.DataBean> dataBeans;
    public XinXiFeiLiShiAdapter(List<ServiceOrderBean.DataBean> dataBeans){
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
        myViewHolder.tvTime.setText(dataBeans.get(i).getOrderNo());
        // The amount uses toNormalBalance, the same formatter the fee list uses for its fee.
        myViewHolder.tvMoney.setText("交费金额："+ BalanceFormatUtils.toNormalBalance(dataBeans.get(i).getAmount())+"元");
        myViewHolder.tvOrder.setText("订单生成时间："+dataBeans.get(i).getCreateTime());
        // An order has nothing for the tonnage slot, so it is set to an empty string and the
        // shared layout shows nothing there.
        myViewHolder.tvTonnage.setText("");
        myViewHolder.tvDeal.setText("订单支付时间："+dataBeans.get(i).getModifyTime());
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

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
