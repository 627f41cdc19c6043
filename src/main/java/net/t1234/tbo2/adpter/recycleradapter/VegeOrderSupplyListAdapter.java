/*
 * Shows supply orders as cards, one for each DataBean, with the open time, the place and the
 * delivery amount. Each card also holds a nested list of supply detail rows. setmData replaces the
 * whole list and redraws every card. getItemCount treats a null list as empty, so the adapter can
 * be attached before any data arrives. Each bind builds a new VegetablesChooseSupplyAdapter for
 * the card's inner RecyclerViewEmptySupport and puts it into supply-state display.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeChooseSupplyBean;
import net.t1234.tbo2.bean.VegeSupplyOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.TimeUtils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegeOrderSupplyListAdapter extends RecyclerView.Adapter<VegeOrderSupplyListAdapter.VegeChooseHolder> {

    private Context mContext;
    private List<VegeSupplyOrderBean.DataInfo.DataBean> mData;
    private VegetablesChooseSupplyAdapter supplyAdapter;
    private List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> supplyData;
    private boolean isShowRefund;
    private OnClickRefund onClickRefund;

    public VegeOrderSupplyListAdapter(OnClickRefund onClickRefund, boolean isShowRefund) {
        this.isShowRefund = isShowRefund;
        this.onClickRefund = onClickRefund;
    }


    public List<VegeSupplyOrderBean.DataInfo.DataBean> getmData() {
        return mData;
    }

    /**
     * The list is stored as given. notifyDataSetChanged then rebinds every visible card, and that
     * rebuilds each card's nested adapter.
     */
    public void setmData(List<VegeSupplyOrderBean.DataInfo.DataBean> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    public interface OnClickRefund{
        void refund(int position, int currentPosition);
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_order_supply, parent, false);
        // mContext is taken from the parent here because onBindViewHolder needs it for the
        // LinearLayoutManager. RecyclerView always creates a holder before it binds one, so
        // mContext is set by the time bind runs.
        mContext = parent.getContext();
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {
        VegeSupplyOrderBean.DataInfo.DataBean info = mData.get(position);
        String placePosition = info.getPlacePosition();
        // A null or empty placePosition becomes "", so the place line does not end in "null". For
        // example, place name "A" with a null position shows as "A".
        String position1 = TextUtils.isEmpty(placePosition) ? "" : placePosition;

        holder.vege_order_time.setText(TimeUtils.stampToDate(info.getOpenTime()));
        holder.vege_order_place.setText(info.getPlaceName() + position1);
        // The amount goes through BalanceFormatUtils.toStandardBalance and gets the 元 (yuan)
        // suffix.
        holder.vege_order_pay_count.setText(BalanceFormatUtils.toStandardBalance(info.getDeliveryAmount()) + "元");
        //订单排列
        holder.rvList.setLayoutManager(new LinearLayoutManager(mContext));

        // A new inner adapter is made on every bind, so a recycled card never shows the detail
        // rows of the order it held before. The field keeps only the adapter of the card bound
        // most recently.
        supplyAdapter = new VegetablesChooseSupplyAdapter();
        supplyAdapter.setmData(info.getEquSupplyDetailList());
        supplyAdapter.setShowSupplyState(true);
        holder.rvList.setAdapter(supplyAdapter);
    }




    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class. They are null
     * until the constructor finishes and again after unbind.
     */
    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vege_order_no)
        TextView vege_order_no;
        @BindView(R.id.vege_order_time)
        TextView vege_order_time;
        @BindView(R.id.vege_order_place)
        TextView vege_order_place;
        @BindView(R.id.vege_order_pay_count)
        TextView vege_order_pay_count;
        @BindView(R.id.rv_choose)
        RecyclerViewEmptySupport rvList;

        VegeChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
