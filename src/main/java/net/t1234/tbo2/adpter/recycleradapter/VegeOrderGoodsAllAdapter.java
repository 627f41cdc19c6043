/*
 * Lists the goods lines of a combined vegetable order in a RecyclerView, using the
 * item_vege_order_goods_all row layout. setmData supplies the list and redraws. onBindViewHolder
 * shows each line in the normal block only, with code and name, weight in 斤, unit price and
 * amount. The special-buy block and both refund views are hidden on every bind, yet the refund
 * button still gets a listener that passes the row position to the OnClickRefund from the
 * constructor.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeOrderAllBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegeOrderGoodsAllAdapter extends RecyclerView.Adapter<VegeOrderGoodsAllAdapter.VegeChooseHolder> {


    private List<VegeOrderAllBean.DataInfo.DataBean.Detail> mData;
    private long orderTmie;
    private OnClickRefund onClickRefund;

    public VegeOrderGoodsAllAdapter(OnClickRefund onClickRefund, long orderTmie) {
        this.orderTmie = orderTmie;
        this.onClickRefund = onClickRefund;
    }

    public List<VegeOrderAllBean.DataInfo.DataBean.Detail> getmData() {
        return mData;
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later edits show only after another
     * notify call.
     */
    public void setmData(List<VegeOrderAllBean.DataInfo.DataBean.Detail> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(net.t1234.tbo2.R.layout.item_vege_order_goods_all, viewGroup, false);

        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VegeChooseHolder holder, final int position) {
        // mData is non-null here because getItemCount returns 0 while it is null.
        VegeOrderAllBean.DataInfo.DataBean.Detail orderGoodsBean = mData.get(position);
        String goodsUtil = orderGoodsBean.getUnit();
        holder.vege_choose_name.setText("[" + orderGoodsBean.getGoodsCode() + "] " + orderGoodsBean.getGoodsName());
        holder.vege_choose_name_special.setText("[" + orderGoodsBean.getGoodsCode() + "]" + orderGoodsBean.getGoodsName());
        // 非斤的单位按斤显示单价
        String usr=goodsUtil;
        // For example, unit 袋 shows "元/斤", while 斤 or an empty or null unit is shown as given.
        if(!TextUtils.isEmpty(goodsUtil) && !goodsUtil.contains("斤")){
            usr="斤";
        }
        // Weight, price and amount come straight from the goods fields, with no split into special
        // and non-special parts.
        holder.vege_choose_weight.setText(BalanceFormatUtils.toDot3(orderGoodsBean.getGoodsWeight()) + "斤");// 重量单位斤
        holder.vege_choose_unit_price.setText(BalanceFormatUtils.toStandardBalance(orderGoodsBean.getGoodsPrice())+"元/" +usr);
        holder.vege_choose_price.setText(BalanceFormatUtils.toStandardBalance(orderGoodsBean.getGoodsAmount()) + "元");

        // These four visibilities are set on every bind, so a recycled row always shows only the
        // normal block and no refund controls.
        holder.ll_normal.setVisibility(View.VISIBLE);
        holder.ll_special.setVisibility(View.GONE);
        holder.tv_refund_but.setVisibility(View.GONE);
        holder.tv_refund_statu.setVisibility(View.GONE);
        // The listener captures this bind's position and calls the callback only when one was
        // given.
        holder.tv_refund_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickRefund!=null){
                    onClickRefund.refund(position);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor and are null before that
     * call.
     */
    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(net.t1234.tbo2.R.id.vege_choose_name_special)
        TextView vege_choose_name_special;
        @BindView(net.t1234.tbo2.R.id.vege_choose_weight_special)
        TextView vege_choose_weight_special;
        @BindView(net.t1234.tbo2.R.id.vege_choose_unit_price_special)
        TextView vege_choose_unit_price_special;

        @BindView(net.t1234.tbo2.R.id.vege_choose_name)
        TextView vege_choose_name;
        @BindView(net.t1234.tbo2.R.id.vege_choose_weight)
        TextView vege_choose_weight;
        @BindView(net.t1234.tbo2.R.id.vege_choose_unit_price)
        TextView vege_choose_unit_price;
        @BindView(net.t1234.tbo2.R.id.vege_choose_price)
        TextView vege_choose_price;
        @BindView(net.t1234.tbo2.R.id.ll_special)
        LinearLayout ll_special;
        @BindView(net.t1234.tbo2.R.id.ll_normal)
        LinearLayout ll_normal;
        @BindView(net.t1234.tbo2.R.id.vege_choose_special_amount)
        TextView vege_choose_special_amount;
        @BindView(net.t1234.tbo2.R.id.tv_refund_but)
        TextView tv_refund_but;
        @BindView(net.t1234.tbo2.R.id.tv_refund_statu)
        TextView tv_refund_statu;
        VegeChooseHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for refund taps; position indexes the list last passed to setmData.
     */
    public interface OnClickRefund{
        void refund(int position);
    }
}
