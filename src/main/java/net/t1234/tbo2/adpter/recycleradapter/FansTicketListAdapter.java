/*
 * Shows ticket orders in a RecyclerView, one row per entry of the list given to setmData. Each row
 * shows the business name, order number, time, signed formatted amount and description. A button
 * appears only on matching refund rows and passes its position to the ReflashListener, which
 * decides what to do with it.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.FansTicketListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class FansTicketListAdapter extends RecyclerView.Adapter<FansTicketListAdapter.VegeChooseHolder> {

    /**
     * Null until setmData is called, and getItemCount then reports zero rows.
     */
    private List<FansTicketListBean.DataInfo.DataBean> mData;

    private Activity context;
    private ReflashListener reflashListener;

    public FansTicketListAdapter(Activity context, ReflashListener reflashListener) {
        this.context = context;
        this.reflashListener = reflashListener;
    }


    public List<FansTicketListBean.DataInfo.DataBean> getmData() {
        return mData;
    }

    public void setmData(List<FansTicketListBean.DataInfo.DataBean> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_fans_ticket_list, parent, false);
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, final int position) {
        final FansTicketListBean.DataInfo.DataBean data = mData.get(position);

        if (data.getOrderState() == 0) {
        } else if (data.getOrderState() == 1) {
        }
        String symbol = "";
        // Only a positive amount gets a "+" in front, so 12.5 is shown as "+" followed by its
        // formatted value. Zero and negative amounts get no added sign.
        if (data.getOrderAmt() > 0) {
            symbol = "+";
        } else {
            symbol = "";
        }

        // The button is shown only when the order state is 0 and the description is exactly "退款".
        // The else branch is needed because recycled holders would otherwise keep the button
        // visible from an earlier row.
        if (data.getOrderState() == 0 && "退款".equals(data.getDescribes())) {
            holder.but_reflash.setVisibility(View.VISIBLE);
        } else {
            holder.but_reflash.setVisibility(View.GONE);
        }

        holder.tv_name.setText(data.getBusinessName());//商家名
        holder.tv_order_no.setText(data.getOrderNo());//订单号
        holder.tv_order_time.setText(data.getCreateTime());
        // The amount passes through BalanceFormatUtils.toStandardBalance before the sign is added
        // in front of it.
        holder.tv_value.setText(symbol + BalanceFormatUtils.toStandardBalance(data.getOrderAmt()));//粉票数量
        holder.tv_state.setText(data.getDescribes());

        holder.but_reflash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the bound position and must look the entry up in the list
                // itself.
                reflashListener.reflash(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.tv_order_time)
        TextView tv_order_time;
        @BindView(R.id.but_reflash)
        Button but_reflash;

        VegeChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /*********************************** 点击查询 *****************************************/
    public interface ReflashListener {
        /**
         * Called with the position of the row whose button was pressed.
         */
        void reflash(int position);
    }

}
