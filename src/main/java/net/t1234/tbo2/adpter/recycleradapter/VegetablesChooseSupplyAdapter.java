/*
 * Shows the goods lines of an equipment supply record, one row per detail entry with shelf, goods,
 * weight, delivery price and amount, plus an optional supply-result column. The list and the
 * showSupplyState switch are set through plain setters that do not notify the RecyclerView.
 * onBindViewHolder formats the numbers through BalanceFormatUtils.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeChooseSupplyBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegetablesChooseSupplyAdapter extends RecyclerView.Adapter<VegetablesChooseSupplyAdapter.VegeChooseHolder> {
    private List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> mData;
    /**
     * When true, each row shows the entry's supply result; when false, that view is hidden.
     */
    private boolean showSupplyState =false;

    public List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> getmData() {
        return mData;
    }

    public void setmData(List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> mData) {
        // Only stores the reference; rows change once the caller notifies the RecyclerView.
        this.mData = mData;
    }

    @NonNull
    @Override
    public VegeChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_choose_supply, parent, false);
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VegeChooseHolder holder, int position) {
        VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList detailBean = mData.get(position);
        // A null goods code blanks the name and weight, but price and amount below are still
        // filled for every row.
        if (detailBean.getGoodsCode() == null) {
            holder.vege_choose_name.setText("");
            holder.vege_choose_weight.setText("");
        } else {
            holder.vege_choose_name.setText("[" + detailBean.getGoodsCode() + "]" + detailBean.getGoodsName());
            holder.vege_choose_weight.setText(detailBean.getGoodsWeight() + "斤");
        }
        if (detailBean.getGoodsCode() != null) {
            holder.vege_choose_name.setText("货架"+detailBean.getShelfNum()+"["+detailBean.getGoodsCode()+"]"+detailBean.getGoodsName());
        }
        String unitText = detailBean.getUnit();

        if (detailBean.getGoodsCode() != null) {
            holder.vege_choose_weight.setText(BalanceFormatUtils.toDot3(detailBean.getGoodsWeight()) + unitText);
        }
        // The unit price uses the same unit text as the weight line, so both show one unit.
        holder.vege_choose_unit_price.setText(BalanceFormatUtils.toStandardBalance(detailBean.getDeliveryPrice()) + "元/" + unitText);
        holder.vege_choose_price.setText(BalanceFormatUtils.toStandardBalance(detailBean.getDeliveryAmount()) + "元");
        // Both branches set visibility, so a recycled row never keeps the state column from an
        // earlier setting.
        if(showSupplyState){
            holder.vege_order_state.setVisibility(View.VISIBLE);
            holder.vege_order_state.setText(detailBean.getSupplyResult());
        }else {
            holder.vege_order_state.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();
    }

    /**
     * Does not redraw existing rows; it applies to rows bound after the change unless the caller
     * notifies the adapter.
     */
    public void setShowSupplyState(boolean showSupplyState) {
        this.showSupplyState = showSupplyState;
    }

    /**
     * Row views filled by ButterKnife.bind from item_vege_choose_supply. Every annotated id has to
     * exist there or holder creation fails.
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
        @BindView(R.id.vege_order_state)
        TextView vege_order_state;

        VegeChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
