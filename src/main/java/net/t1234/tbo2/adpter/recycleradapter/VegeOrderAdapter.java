/*
 * Binds order rows that show the order number, the formatted open time, the place, a payment
 * breakdown and a nested goods list. setmData swaps in a new list and refreshes everything; a null
 * list counts as zero rows. Each bind gives the goods list a new VegeOrderGoodsAdapter along with
 * the order's open time. A refund tap in that list reaches the constructor's callback as the pair
 * (row position, goods index).
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import net.t1234.tbo2.bean.VegeOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.TimeUtils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegeOrderAdapter extends RecyclerView.Adapter<VegeOrderAdapter.VegeChooseHolder> {
    private List<VegeOrderBean.DataInfo.DataBean> mData;
    private Context mContext;
    private boolean isShowRefund;
    /**
     * This callback must be non-null once a goods refund can be tapped, because the nested handler
     * calls it without a check.
     */
    private VegeOrderAdapter.OnClickRefund onClickRefund;
    /**
     * This field holds only the nested adapter from the most recent bind; each row keeps its own
     * adapter through its RecyclerView.
     */
    private VegeOrderGoodsAdapter adapter;

    public interface OnClickRefund {
        void refund(int position, int index);
    }

    public VegeOrderAdapter(VegeOrderAdapter.OnClickRefund onClickRefund, boolean isShowRefund) {
        super();
        this.isShowRefund = isShowRefund;
        this.onClickRefund = onClickRefund;
    }

    public List<VegeOrderBean.DataInfo.DataBean> getmData() {
        return mData;
    }

    /**
     * Replacing the list calls notifyDataSetChanged, so every visible row rebinds.
     */
    public void setmData(List<VegeOrderBean.DataInfo.DataBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public VegeOrderAdapter.VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_order, parent, false);
        // The Context is stored here because onBindViewHolder uses it to build the nested layout
        // manager, and a holder is always created before it is bound.
        mContext = parent.getContext();
        return new VegeOrderAdapter.VegeChooseHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final VegeOrderAdapter.VegeChooseHolder holder, @SuppressLint("RecyclerView") final int position) {
        VegeOrderBean.DataInfo.DataBean dataBean = mData.get(position);

        holder.vege_order_no.setText(dataBean.getOrderNo());
        holder.vege_order_time.setText(TimeUtils.stampToDate(dataBean.getOpenTime()));
        holder.vege_order_place.setText(dataBean.getPlaceName());

        double ticketPayoff = dataBean.getTicketPayoff();
        double couponPayoff = dataBean.getCouponPayoff();
        double cashPayoff = dataBean.getCashPayoff();

        // Each payment part above zero adds a labelled amount with no separator between parts. For
        // example, a ticket of 10 and cash of 5 with no coupon gives the ticket part followed by
        // the cash part. If all three parts are zero, the text is empty but the view is still made
        // visible.
        String orderType = "";
        if (ticketPayoff > 0) {
            orderType += "粉丝券" + BalanceFormatUtils.toStandardBalance(ticketPayoff) + "元";
        }
        if (couponPayoff > 0) {
            orderType += "惠元券" + BalanceFormatUtils.toStandardBalance(couponPayoff) + "元";
        }
        if (cashPayoff > 0) {
            orderType += "甬易" + BalanceFormatUtils.toStandardBalance(cashPayoff) + "元";
        }

        holder.vege_order_pay_type.setVisibility(View.VISIBLE);
        holder.vege_order_pay_type.setText(orderType);

        holder.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested adapter reports only the goods index; this handler adds the row position
        // captured at bind time.
        adapter = new VegeOrderGoodsAdapter(new VegeOrderGoodsAdapter.OnClickRefund() {
            @Override
            public void refund(int index) {
                onClickRefund.refund(position, index);
            }
        }, dataBean.getOpenTime());
        // The nested list is filled from the order's detail list after its adapter is built.
        adapter.setmData(dataBean.getEquOrderDetailList());
        holder.rvList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list lets the adapter be attached before setmData is called.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Each annotated field is filled by ButterKnife.bind using the matching id in item_vege_order.
     */
    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vege_order_no)
        TextView vege_order_no;
        @BindView(R.id.vege_order_pay_type)
        TextView vege_order_pay_type;
        @BindView(R.id.vege_order_time)
        TextView vege_order_time;
        @BindView(R.id.vege_order_place)
        TextView vege_order_place;
        @BindView(R.id.rv_choose)
        RecyclerViewEmptySupport rvList;

        VegeChooseHolder(View view) {
            super(view);
            // Binding in the constructor means all five fields are set before the first
            // onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
