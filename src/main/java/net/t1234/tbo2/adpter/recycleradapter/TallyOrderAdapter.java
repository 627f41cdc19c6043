/*
 * Shows a list of tally orders, one row per DataBean, each with its opening time, place, status
 * label and a nested list of goods lines. setmData replaces the list and redraws every row. For
 * each bound row, a fresh TallyOrderGoodsAdapter receives the bean's commodity name as its shelf
 * prefix and the bean's detail list. onCreateViewHolder stores the parent's context, and
 * onBindViewHolder later uses it for the nested layout manager.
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
import net.t1234.tbo2.bean.TallyOrderBean;
import net.t1234.tbo2.util.TimeUtils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class TallyOrderAdapter extends RecyclerView.Adapter<TallyOrderAdapter.VegeChooseHolder> {


    /**
     * Null until setmData is called, and getItemCount then reports zero, so no row is bound.
     */
    private List<TallyOrderBean.DataInfo.DataBean> mData;
    private Context mContext;
    /**
     * Refers only to the goods adapter of the most recently bound row.
     */
    private TallyOrderGoodsAdapter adapter;

    public List<TallyOrderBean.DataInfo.DataBean> getmData() {
        return mData;
    }

    public void setmData(List<TallyOrderBean.DataInfo.DataBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tally_order, parent, false);
        // A holder is created before it is bound, so mContext is set by the time onBindViewHolder
        // needs it.
        mContext = parent.getContext();
        return new VegeChooseHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {
        TallyOrderBean.DataInfo.DataBean bean = mData.get(position);
        holder.vege_order_time.setText(TimeUtils.stampToDate(bean.getOpenTime() ));
        holder.vege_order_place.setText(bean.getPlaceName());

        // Status 1 gives the completed label. Any other value, including 0, gives the in-progress
        // label.
        String state = (bean.getTallyStatus() == 1 ? "理货完成" : "理货中");

        holder.vege_order_state.setText(state);

        // Each bind installs a new layout manager and adapter, because a recycled holder would
        // otherwise keep the goods of the row it showed before.
        holder.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TallyOrderGoodsAdapter(bean.getCommName());
        adapter.setmData(bean.getEquTallyDetailList());
        holder.rvList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vege_order_state)
        TextView vege_order_state;
        @BindView(R.id.vege_order_time)
        TextView vege_order_time;
        @BindView(R.id.vege_order_place)
        TextView vege_order_place;
        @BindView(R.id.rv_choose)
        RecyclerViewEmptySupport rvList;

        VegeChooseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
