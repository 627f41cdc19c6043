/*
 * Shows the line items of one order in a RecyclerView. Each row has a normal-price weight, unit
 * price and amount, an optional special-price block and an optional refund control. The caller
 * passes the refund callback and the isShowRefund switch to the constructor, and supplies rows
 * through setmData; onBindViewHolder reads both for every row. setmData only stores the reference,
 * so the caller has to notify the adapter afterwards. A tap on the refund control reports the row
 * position, and the caller resolves it against getmData.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeChooseSupplyBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegetablesChooseSupplyLostAdapter extends RecyclerView.Adapter<VegetablesChooseSupplyLostAdapter.VegeChooseHolder> {
    /**
     * This callback may be null. The click handler checks it before calling, so a null callback
     * makes the refund button do nothing.
     */
    private OnClickRefund onClickRefund;
    /**
     * Fixed at construction. When it is false, every row hides both refund views and gets no click
     * handler.
     */
    private boolean isShowRefund = false;
    /**
     * Null until setmData is called. getItemCount then reports zero, so binding never reads it
     * while it is null.
     */
    private List<VegeChooseSupplyBean.DataBean.EquOrder.EquOrderDetailList> mData;

    public VegetablesChooseSupplyLostAdapter(OnClickRefund onClickRefund, boolean isShowRefund) {
        this.isShowRefund = isShowRefund;
        this.onClickRefund = onClickRefund;
    }

    public List<VegeChooseSupplyBean.DataBean.EquOrder.EquOrderDetailList> getmData() {
        return mData;
    }

    public void setmData(List<VegeChooseSupplyBean.DataBean.EquOrder.EquOrderDetailList> mData) {
        this.mData = mData;
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only so layout params resolve.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_choose_supply_lost, parent, false);
        VegeChooseHolder holder = new VegeChooseHolder(mView);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, final int position) {
        // The position comes from RecyclerView and lies in 0..getItemCount()-1, so mData is
        // non-null here.
        VegeChooseSupplyBean.DataBean.EquOrder.EquOrderDetailList bean = mData.get(position);
        String unit = bean.getUnit();
        holder.vege_choose_name.setText("[" + bean.getGoodsCode() + "]" + bean.getGoodsName());
        // Units that do not contain "斤" get the specifications value, run through
        // CommonUtil.getIntByString, appended in parentheses with "克". A null or empty unit skips
        // the suffix and is concatenated unchanged.
        if (!TextUtils.isEmpty(unit)) {
            if (!unit.contains("斤")) {
                unit += "(" + CommonUtil.getIntByString("" + bean.getSpecifications()) + "克)";
            }
        }
        holder.vege_choose_weight.setText(BalanceFormatUtils.toDot3((bean.getNosepcialWeight())) + "斤");
        holder.vege_choose_unit_price.setText(BalanceFormatUtils.toStandardBalance(bean.getGoodsPrice()) + "元/" + unit);
        holder.vege_choose_price.setText(BalanceFormatUtils.toStandardBalance(bean.getNosepcialAmount()) + "元");

        // Every visibility is set on each path because holders are recycled and would otherwise
        // keep another row's state. An ifSpecialBuy of 1 or 2 shows the special block and its
        // title, with a different title per value. Any other value hides the special block and the
        // title and shows only the normal row.
        if ((bean.getIfSpecialBuy() == 1) || (bean.getIfSpecialBuy() == 2)) {
            holder.ll_special.setVisibility(View.VISIBLE);
            holder.vege_special_title.setVisibility(View.VISIBLE);
            if (bean.getIfSpecialBuy() == 1) {
                holder.vege_special_title.setText("(限量特价)");
            } else {
                holder.vege_special_title.setText("(新人特价)");
            }
            holder.vege_choose_weight_special.setText(BalanceFormatUtils.toDot3(bean.getSepcialWeight()) + "斤");
            holder.vege_choose_unit_price_special.setText(BalanceFormatUtils.toStandardBalance(bean.getSpecialPrice()) + "元/" + unit);
            holder.vege_choose_special_amount.setText(BalanceFormatUtils.toStandardBalance(bean.getSepcialAmount()) + "元");
            // This is an exact comparison with 0. A row bought entirely at the special price hides
            // the normal row; otherwise both rows show.
            if (bean.getNosepcialWeight() == 0) {
                holder.ll_special.setVisibility(View.VISIBLE);
                holder.ll_normal.setVisibility(View.GONE);
            } else {
                holder.ll_special.setVisibility(View.VISIBLE);
                holder.ll_normal.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ll_special.setVisibility(View.GONE);
            holder.ll_normal.setVisibility(View.VISIBLE);
            holder.vege_special_title.setVisibility(View.GONE);
        }

        // The refund state picks the controls. States 0 and 3 show the tappable button with
        // different labels, states 1 and 2 show read-only status text, and any other state hides
        // both views.
        if (isShowRefund) {
            if (bean.getRefundState() == 0) {
                holder.tv_refund_but.setVisibility(View.VISIBLE);
                holder.tv_refund_statu.setVisibility(View.GONE);
                holder.tv_refund_but.setText("退券");
            } else if (bean.getRefundState() == 1) {
                holder.tv_refund_but.setVisibility(View.GONE);
                holder.tv_refund_statu.setVisibility(View.VISIBLE);
                holder.tv_refund_statu.setText("退券审核中");
            } else if (bean.getRefundState() == 2) {
                holder.tv_refund_but.setVisibility(View.GONE);
                holder.tv_refund_statu.setVisibility(View.VISIBLE);
                holder.tv_refund_statu.setText("退券成功");
            } else if (bean.getRefundState() == 3) {
                holder.tv_refund_but.setVisibility(View.VISIBLE);
                holder.tv_refund_statu.setVisibility(View.GONE);
                holder.tv_refund_but.setText("重新申请");
            } else {
                holder.tv_refund_but.setVisibility(View.GONE);
                holder.tv_refund_statu.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind and captures the position from that bind. The
            // caller must rebind after inserting or removing items so that the reported index
            // still matches getmData.
            holder.tv_refund_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickRefund != null) {
                        onClickRefund.refund(position);
                    }
                }

            });
        } else {
            holder.tv_refund_but.setVisibility(View.GONE);
            holder.tv_refund_statu.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return mData == null ? 0 : mData.size();
    }


    /**
     * The fields are package-visible because the companion _ViewBinding class assigns them
     * directly. They stay null until ButterKnife.bind runs in the constructor.
     */
    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vege_choose_weight_special)
        TextView vege_choose_weight_special;
        @BindView(R.id.vege_choose_unit_price_special)
        TextView vege_choose_unit_price_special;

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
            // ButterKnife.bind must run before the holder is returned from onCreateViewHolder,
            // because onBindViewHolder uses every field without checking it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the adapter position of the row whose refund button was tapped, as captured at bind
     * time.
     */
    public interface OnClickRefund {
        void refund(int potion);
    }
}
