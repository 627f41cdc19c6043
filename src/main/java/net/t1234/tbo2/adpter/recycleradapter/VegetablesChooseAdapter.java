/*
 * Shows the bought items of one order in a RecyclerView, one row per detail bean, with an optional
 * special-price line and refund-voucher controls. setmData hands in the list, and each row is
 * inflated from item_vege_choose with its views bound in VegeChooseHolder. onBindViewHolder
 * formats weight, unit price and amount through BalanceFormatUtils. The refund callback and the
 * isShowRefund switch are fixed at construction, and a tap on a row's refund button reports that
 * row's position back through OnClickRefund.refund.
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
import net.t1234.tbo2.bean.VegeChooseBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegetablesChooseAdapter extends RecyclerView.Adapter<VegetablesChooseAdapter.VegeChooseHolder> {
    /**
     * Rows to display. It may be null, in which case getItemCount reports 0 and no row is bound.
     */
    private List<VegeChooseBean.DataBean.DetailBean> mData;
    /**
     * Receiver of refund taps. It may be null, which the click handler checks before calling it.
     */
    private OnClickRefund onClickRefund;
    /**
     * When false, both refund views are hidden on every row and no click listener is attached.
     */
    private boolean isShowRefund = false;

    public VegetablesChooseAdapter(OnClickRefund onClickRefund,boolean isShowRefund) {
        this.isShowRefund = isShowRefund;
        this.onClickRefund = onClickRefund;
    }

    public List<VegeChooseBean.DataBean.DetailBean> getmData() {
        return mData;
    }

    /**
     * Only replaces the list reference and does not notify the RecyclerView, so rows refresh only
     * after the caller calls notifyDataSetChanged or a similar method.
     */
    public void setmData(List<VegeChooseBean.DataBean.DetailBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public VegeChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_choose, parent, false);
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VegeChooseHolder holder, final int position) {
        // The RecyclerView passes only positions below getItemCount, so here mData is non-null and
        // the index is valid.
        VegeChooseBean.DataBean.DetailBean detailBean = mData.get(position);
        String unitText = detailBean.getUnit();  //规格和单位处理
        // The name shows the goods code in brackets before the goods name; for example, code 12
        // and name X give [12]X.
        holder.vege_choose_name.setText("[" + detailBean.getGoodsCode() + "]" + detailBean.getGoodsName());
       // Units other than the jin weight unit (斤) get their gram specification added. With unit 份
       // and a specification that CommonUtil.getIntByString turns into 500, the unit text becomes
       // 份(500克). The result is reused by both price lines below.
       if (!TextUtils.isEmpty(unitText) && !unitText.contains("斤")) {
            int gg = CommonUtil.getIntByString(detailBean.getSpecifications() + "");
            unitText = unitText + "(" + gg + "克)";
        }
        // The normal (non-special) weight, unit price and amount fill the normal line, with the
        // same unitText as the special line.
        holder.vege_choose_weight.setText(BalanceFormatUtils.toDot3(detailBean.getNosepcialWeight()) + "斤");
        holder.vege_choose_unit_price.setText(BalanceFormatUtils.toStandardBalance(detailBean.getGoodsPrice()) + "元/" + unitText);
        holder.vege_choose_price.setText(BalanceFormatUtils.toStandardBalance(detailBean.getNosepcialAmount()) + "元");
        // ifSpecialBuy 1 marks a limited-quantity special and 2 a new-customer special. Any other
        // value hides the special line and its title and shows only the normal line.
        if (detailBean.getIfSpecialBuy() == 1||detailBean.getIfSpecialBuy() == 2) {//1、限量2、新人
            holder.ll_special.setVisibility(View.VISIBLE);
            holder.vege_special_title.setVisibility(View.VISIBLE);
            if (detailBean.getIfSpecialBuy() == 1) {
                holder.vege_special_title.setText("(限量特价)");
            } else if (detailBean.getIfSpecialBuy() == 2) {
                holder.vege_special_title.setText("(新人特价)");
            } else {
                holder.vege_special_title.setText("(免费牛奶)");
            }
            // Special weight, price and amount come from their own bean fields, separate from the
            // normal ones above.
            holder.vege_choose_weight_special.setText(BalanceFormatUtils.toDot3(detailBean.getSepcialWeight()) + "斤");
            holder.vege_choose_unit_price_special.setText(BalanceFormatUtils.toStandardBalance(detailBean.getSpecialPrice()) + "元/" + unitText);
            holder.vege_choose_special_amount.setText(BalanceFormatUtils.toStandardBalance(detailBean.getSepcialAmount()) + "元");
            // An item bought entirely at the special price (normal weight 0) hides the normal line
            // so only the special line remains; otherwise both lines are shown.
            if(detailBean.getNosepcialWeight()==0){
                holder.ll_special.setVisibility(View.VISIBLE);
                holder.ll_normal.setVisibility(View.GONE);
            }else {
                holder.ll_special.setVisibility(View.VISIBLE);
                holder.ll_normal.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ll_special.setVisibility(View.GONE);
            holder.ll_normal.setVisibility(View.VISIBLE);
            holder.vege_special_title.setVisibility(View.GONE);
        }

        // Every branch sets both refund views, because holders are recycled and a view left
        // visible from an earlier row would otherwise show on this one.
        if(isShowRefund){
            // refundState picks the refund display. 0 shows the 退券 button only when ifRefund is 1;
            // 1 shows the under-review status; 2 shows the success status; 3 shows the button
            // relabelled for a new request; any other value hides both views.
            if(detailBean.getRefundState()==0){//该字段值为0时：表示没有退券
                if(detailBean.getIfRefund()==1){//系统设置是否可以退券
                    holder.tv_refund_but.setVisibility(View.VISIBLE);
                }else{
                    holder.tv_refund_but.setVisibility(View.GONE);
                }
                holder.tv_refund_statu.setVisibility(View.GONE);
                // The label is reset here because a recycled button may still carry the 重新申请 text
                // from a state-3 row.
                holder.tv_refund_but.setText("退券");
            }else if(detailBean.getRefundState()==1){//该字段值为1时：表示有退券，且是退券待处理，未通过，
                holder.tv_refund_but.setVisibility(View.GONE);
                holder.tv_refund_statu.setVisibility(View.VISIBLE);
                holder.tv_refund_statu.setText("退券审核中");
            }else if(detailBean.getRefundState()==2){//该字段值为2时：表示有退券，且是退券通过，
                holder.tv_refund_but.setVisibility(View.GONE);
                holder.tv_refund_statu.setVisibility(View.VISIBLE);
                holder.tv_refund_statu.setText("退券成功");
            }else if(detailBean.getRefundState()==3){//该字段值为3时：表示有退券，且是退券未通过，
                holder.tv_refund_but.setVisibility(View.VISIBLE);
                holder.tv_refund_statu.setVisibility(View.GONE);
                holder.tv_refund_but.setText("重新申请");
            }else{
                holder.tv_refund_but.setVisibility(View.GONE);
                holder.tv_refund_statu.setVisibility(View.GONE);
            }


            // The listener is replaced on each bind and reports the position captured at bind
            // time. The callback gets only that index into getmData, not the bean.
            holder.tv_refund_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickRefund!=null){
                        onClickRefund.refund(position);
                    }
                }
            });
        }else {
            holder.tv_refund_but.setVisibility(View.GONE);
            holder.tv_refund_statu.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the adapter position of the row whose refund button was tapped.
     */
    public interface OnClickRefund{
        void refund(int position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields, and
     * each id has to exist in item_vege_choose or construction fails.
     */
    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vege_choose_name)
        TextView vege_choose_name;
        @BindView(R.id.vege_choose_weight)
        TextView vege_choose_weight;
        @BindView(R.id.vege_choose_unit_price)
        TextView vege_choose_unit_price;
        @BindView(R.id.vege_choose_price)
        TextView vege_choose_price;

        @BindView(R.id.ll_special)
        LinearLayout ll_special;
        @BindView(R.id.vege_choose_weight_special)
        TextView	vege_choose_weight_special;
        @BindView(R.id.vege_choose_unit_price_special)
        TextView vege_choose_unit_price_special;
        @BindView(R.id.vege_choose_special_amount)
        TextView vege_choose_special_amount;
        @BindView(R.id.vege_special_title)
        TextView vege_special_title;
        @BindView(R.id.tv_refund_but)
        TextView tv_refund_but;
        @BindView(R.id.tv_refund_statu)
        TextView tv_refund_statu;
        @BindView(R.id.ll_normal)
        LinearLayout ll_normal;

        VegeChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
