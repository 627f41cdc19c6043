/*
 * Shows purchase history rows: goods code and name, quantity with unit, amount, sender and unit
 * price, signing time, and a signed or returned state. The unit decides how the quantity is
 * written. A unit containing 斤 keeps a decimal quantity. Any other unit gets the specification in
 * grams appended and shows the quantity as an integer, and this extended unit text is reused in
 * both the quantity line and the price line.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.BuyGoodsHistoryListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * 购货历史 子item
 */
public class BuyGoodsHistoryItemAdapter extends RecyclerView.Adapter<BuyGoodsHistoryItemAdapter.MyViewHolder> {

    private Activity context;
    /**
     * Caller's list kept by reference and read by position on each bind.
     */
    private List<BuyGoodsHistoryListBean.DatainfoBean.DataBean> list;

    public BuyGoodsHistoryItemAdapter(Activity context,List<BuyGoodsHistoryListBean.DatainfoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_goods_history,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BuyGoodsHistoryListBean.DatainfoBean.DataBean dataBean=list.get(position);
        // A null code becomes an empty string, so the name line shows "[] name" rather than
        // "[null] name".
        String code=  dataBean.getCode()!=null?dataBean.getCode():"";
        String unit=list.get(position).getUnit();
        int intnumber=list.get(position).getSpecifications();
        String number;
        // For 斤 the number is formatted as a balance; otherwise unit "袋" with specification 500
        // becomes "袋(500克/袋)" and the number goes through getIntByString on its string form.
        if (unit.contains("斤")){
            number= BalanceFormatUtils.toStandardBalance(list.get(position).getNumber());
        }else {
            unit=unit+"("+intnumber+"克/"+unit+")";
             number =  CommonUtil.getIntByString(list.get(position).getNumber()+"")+"";
        }
        holder.tv_buy_goods_name.setText("["+code+"] "+dataBean.getName());
        holder.tv_buy_goods_info.setText(number +unit+" | "+ BalanceFormatUtils.toStandardBalance(dataBean.getAmt())+"元");
        // Uses the extended unit too, so the same example reads "…元/袋(500克/袋)".
        holder.tv_buy_goods_price.setText(dataBean.getSendName()+" | "+ BalanceFormatUtils.toStandardBalance(dataBean.getPrice())+"元/"+unit);
        holder.tv_buy_goods_time.setText(dataBean.getSigningTime());
        String statee;
                // Only status 1 shows 签收; every other value, including unknown ones, shows 退回.
                if (dataBean.getStatus()==1){//1签收，其余退回
                    statee="签收";
                }else {
                    statee="退回";
                }

        holder.tv_buy_goods_state.setText(statee);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tv_buy_goods_info;
        private final TextView tv_buy_goods_price;
        private final TextView tv_buy_goods_time;
        private final TextView tv_buy_goods_state;
        private final TextView tv_buy_goods_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_buy_goods_info= itemView.findViewById(R.id.tv_buy_goods_info);
            tv_buy_goods_price=itemView.findViewById(R.id.tv_buy_goods_price);
            tv_buy_goods_time=itemView.findViewById(R.id.tv_buy_goods_time);
            tv_buy_goods_state=itemView.findViewById(R.id.tv_buy_goods_state);
            tv_buy_goods_name=itemView.findViewById(R.id.tv_buy_goods_name);

        }
    }




}
