/*
 * Lists the goods lines of one vegetable order in a RecyclerView. Each row shows code and name,
 * weight in 斤, unit price and amount, plus an optional special-buy block and a refund button or
 * refund status. The list arrives through setmData, which triggers a full redraw, and getItemCount
 * reports zero until then. onCreateViewHolder inflates item_vege_order_goods and the holder binds
 * its views with ButterKnife, then onBindViewHolder sets every text and visibility from the bean
 * at that position. Refund taps reach the OnClickRefund given to the constructor as the row
 * position.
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

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegeOrderGoodsAdapter extends RecyclerView.Adapter<VegeOrderGoodsAdapter.VegeChooseHolder> {


    private List<VegeOrderBean.DataInfo.DataBean.EquOrderDetailList> mData;
    /**
     * Receiver of refund taps; it may be null, in which case taps are ignored.
     */
    private OnClickRefund onClickRefund;

    private long orderTmie;
    /**
     * 菜品购买数据
     */
    public VegeOrderGoodsAdapter(OnClickRefund onClickRefund, long orderTmie) {
        this.orderTmie = orderTmie;
        this.onClickRefund = onClickRefund;
    }

    public List<VegeOrderBean.DataInfo.DataBean.EquOrderDetailList> getmData() {
        return mData;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list appear only
     * after another notify call.
     */
    public void setmData(List<VegeOrderBean.DataInfo.DataBean.EquOrderDetailList> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(net.t1234.tbo2.R.layout.item_vege_order_goods, viewGroup, false);

        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VegeChooseHolder holder, final int position) {
        // mData is non-null here because getItemCount returns 0 while it is null, so no row is
        // bound.
        VegeOrderBean.DataInfo.DataBean.EquOrderDetailList orderGoodsBean = mData.get(position);
        String goodsUtil = orderGoodsBean.getUnit();
        holder.vege_choose_name.setText("[" + orderGoodsBean.getGoodsCode() + "] " + orderGoodsBean.getGoodsName());
        // Same text as the normal name but without the space after the bracket: code A01 and name
        // 白菜 give "[A01]白菜" instead of "[A01] 白菜".
        holder.vege_choose_name_special.setText("[" + orderGoodsBean.getGoodsCode() + "]" + orderGoodsBean.getGoodsName());
        // A non-empty unit that does not contain 斤 gets its specification in grams appended, and
        // that text is used in both unit price labels. For example, unit 袋 with a specification
        // converted to 500 becomes "袋(500克)". A null or empty unit is used unchanged.
        if (!TextUtils.isEmpty(goodsUtil)) {
            if (!goodsUtil.contains("斤")) {
                String weight = orderGoodsBean.getSpecifications() + "";
                int weightToInt = CommonUtil.getIntByString(weight);
                goodsUtil = goodsUtil + "(" + weightToInt + "克)";
            }
        }
        // The normal block shows only the non-special part of the line: its weight, price and
        // amount.
        holder.vege_choose_weight.setText(BalanceFormatUtils.toDot3(orderGoodsBean.getNosepcialWeight()) + "斤");// 重量单位斤
        holder.vege_choose_unit_price.setText(BalanceFormatUtils.toStandardBalance(orderGoodsBean.getGoodsPrice())+"元/" +goodsUtil);

        holder.vege_choose_price.setText(BalanceFormatUtils.toStandardBalance(orderGoodsBean.getNosepcialAmount()) + "元");

        // Special-buy values 1 and 2 both show the special block with its own weight, price and
        // amount. Any other value shows only the normal block.
        if (orderGoodsBean.getIfSpecialBuy() == 1||orderGoodsBean.getIfSpecialBuy() == 2) {
            holder.vege_choose_weight_special.setText(BalanceFormatUtils.toDot3(orderGoodsBean.getSepcialWeight()) + "斤");// 重量单位斤
            holder.vege_choose_unit_price_special.setText(BalanceFormatUtils.toStandardBalance(orderGoodsBean.getSpecialPrice()) + "元/" + goodsUtil);
            holder.vege_choose_special_amount.setText(BalanceFormatUtils.toStandardBalance(orderGoodsBean.getSepcialAmount()) + "元");

            // Zero non-special weight means the whole line was bought as special, so the normal
            // block is hidden; otherwise both blocks are shown.
            if (orderGoodsBean.getNosepcialWeight()==0) {//全部切底的
                holder.ll_special.setVisibility(View.VISIBLE);
                holder.ll_normal.setVisibility(View.GONE);
                holder.vege_choose_name_special.setVisibility(View.GONE);
            } else {//部分切底的
                holder.ll_special.setVisibility(View.VISIBLE);
                holder.ll_normal.setVisibility(View.VISIBLE);
                holder.vege_choose_name_special.setVisibility(View.GONE);
            }
        } else {
            holder.ll_normal.setVisibility(View.VISIBLE);
            holder.ll_special.setVisibility(View.GONE);
        }


        // Only ifRefund equal to 1 lets the refund button appear.
        boolean ifreb=false;
        if(orderGoodsBean.getIfRefund()==1){
            ifreb=true;
        }

        // Every branch sets the visibility of both refund views, because a recycled row would
        // otherwise keep an earlier item's state. State 0 offers 退券 and state 3 offers 重新申请, each
        // only when refundable. States 1 and 2 show status text, and any other state hides both
        // views.
        if (orderGoodsBean.getRefundState()==0){
            if(ifreb){
                holder.tv_refund_but.setVisibility(View.VISIBLE);
                holder.tv_refund_statu.setVisibility(View.GONE);
                holder.tv_refund_but.setText("退券");
            }else{
                holder.tv_refund_but.setVisibility(View.GONE);
                holder.tv_refund_statu.setVisibility(View.GONE);
            }

        }else if (orderGoodsBean.getRefundState()==1){
            holder.tv_refund_but.setVisibility(View.GONE);
            holder.tv_refund_statu.setVisibility(View.VISIBLE);
            holder.tv_refund_statu.setText("退券审核中");
        }else if (orderGoodsBean.getRefundState()==2){
            holder.tv_refund_but.setVisibility(View.GONE);
            holder.tv_refund_statu.setVisibility(View.VISIBLE);
            holder.tv_refund_statu.setText("退券成功");
        }else if (orderGoodsBean.getRefundState()==3){
            if(ifreb){
                holder.tv_refund_but.setVisibility(View.VISIBLE);
                holder.tv_refund_statu.setVisibility(View.GONE);
                holder.tv_refund_but.setText("重新申请");
            }else{
                holder.tv_refund_but.setVisibility(View.GONE);
                holder.tv_refund_statu.setVisibility(View.GONE);
            }
        }else{
            holder.tv_refund_but.setVisibility(View.GONE);
            holder.tv_refund_statu.setVisibility(View.GONE);
        }

        // A new listener is set on every bind; it captures the position passed to this bind and
        // hands that value to the callback.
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
