/*
 * Binds order rows that show the order number, the creation time as given, the place with the
 * user's name, the formatted order amount and a nested goods list. setmData replaces the list and
 * refreshes; a null list counts as zero rows. Each bind builds a new VegeOrderGoodsAllAdapter with
 * 0L as its time argument. A refund tap on a goods line calls the constructor's callback with (row
 * position, goods index).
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
import net.t1234.tbo2.bean.VegeOrderAllBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegeOrderAllAdapter extends RecyclerView.Adapter<VegeOrderAllAdapter.VegeChooseHolder> {
    private List<VegeOrderAllBean.DataInfo.DataBean> mData;
    private Context mContext;
    private boolean isShowRefund;
    /**
     * This callback must be non-null once a refund can be tapped, because the nested handler calls
     * it without a check.
     */
    private VegeOrderAllAdapter.OnClickRefund onClickRefund;
    private VegeOrderGoodsAllAdapter adapter;

    public interface OnClickRefund {
        void refund(int position, int index);
    }

    public VegeOrderAllAdapter(VegeOrderAllAdapter.OnClickRefund onClickRefund, boolean isShowRefund) {
        super();
        this.isShowRefund = isShowRefund;
        this.onClickRefund = onClickRefund;
    }

    public List<VegeOrderAllBean.DataInfo.DataBean> getmData() {
        return mData;
    }

    /**
     * Setting the list refreshes every row through notifyDataSetChanged.
     */
    public void setmData(List<VegeOrderAllBean.DataInfo.DataBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public VegeOrderAllAdapter.VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_order_all, parent, false);
        // The Context is stored here and used on bind for the nested layout manager.
        mContext = parent.getContext();
        return new VegeOrderAllAdapter.VegeChooseHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final VegeOrderAllAdapter.VegeChooseHolder holder, final int position) {
        VegeOrderAllBean.DataInfo.DataBean dataBean = mData.get(position);
        String userName = dataBean.getUserName();
        // A null or empty user name is replaced by a fixed fallback, so the place line always ends
        // with a name.
        if(TextUtils.isEmpty(userName)){
            userName = "佚名";
        }

        holder.vege_order_no.setText(dataBean.getOrderNo());
        holder.vege_order_time.setText(dataBean.getCreateTime());
        // The place and the name are joined by two full-width spaces.
        holder.vege_order_place.setText(dataBean.getPlaceName()+"　　"+userName);

        Double orderAmount = dataBean.getOrderAmount();
        holder.vege_order_pay_type.setVisibility(View.VISIBLE);
        // The amount is shown as BalanceFormatUtils formats it, with no unit appended.
        holder.vege_order_pay_type.setText(BalanceFormatUtils.toStandardBalance(orderAmount));

        holder.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The time argument is 0L here, unlike the per-order open time used by VegeOrderAdapter.
        adapter = new VegeOrderGoodsAllAdapter(new VegeOrderGoodsAllAdapter.OnClickRefund() {
            @Override
            public void refund(int index) {
                onClickRefund.refund(position, index);
            }
        }, 0L);
        // The goods list is filled from the order's detail list after the handler is attached.
        adapter.setmData(dataBean.getDetail());
        holder.rvList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list lets the view attach before any data arrives.
        return mData == null ? 0 : mData.size();
    }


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
            // ButterKnife fills the annotated fields from item_vege_order_all as the holder is
            // built.
            ButterKnife.bind(this, view);
        }
    }
}
