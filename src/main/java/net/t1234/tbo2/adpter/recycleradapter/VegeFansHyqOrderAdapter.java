/*
 * Shows a list of VegeFansHyqOrderBean entries in a RecyclerView, one inflated row per entry. The
 * caller hands in the whole list through setmData, which replaces it and redraws everything. Each
 * bind shows the entry's summary, a signed and coloured amount, and the creation stamp formatted
 * by TimeUtils. The holder's views are bound by ButterKnife when the holder is built.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeFansHyqOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.TimeUtils;

public class VegeFansHyqOrderAdapter extends RecyclerView.Adapter<VegeFansHyqOrderAdapter.VegeChooseHolder> {

    /**
     * Stays null until setmData is called; getItemCount treats null as an empty list.
     */
    private List<VegeFansHyqOrderBean.DataBean> mData;
    private Context context;

    public VegeFansHyqOrderAdapter(Context context) {
        this.context = context;
    }

    public List<VegeFansHyqOrderBean.DataBean> getmData() {
        return mData;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then asks for a full redraw, so later
     * changes to that list appear only after another notify.
     */
    public void setmData(List<VegeFansHyqOrderBean.DataBean> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }


    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_fans_hyq_order, parent, false);
        return new VegeChooseHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {
        // Only reached when getItemCount is above zero, so mData is non-null here.
        VegeFansHyqOrderBean.DataBean bean = mData.get(position);
        holder.vege_place_name.setText(bean.getSummary());
        String sign = "";
        // Only strictly positive amounts get the green colour and a "+" prefix. For example, 0
        // falls into the else branch and shows red with no sign, and a negative amount also gets
        // no prefix.
        if (bean.getAmount() > 0) {
            holder.vege_amt.setTextColor(context.getResources().getColor(R.color.main_green));
            sign = "+";
        } else {
            holder.vege_amt.setTextColor(context.getResources().getColor(R.color.color_e72d1c));
            sign = "";
        }
        holder.vege_amt.setText(sign + BalanceFormatUtils.toStandardBalance(bean.getAmount()));
        // The raw creation stamp goes through TimeUtils before display.
        holder.vege_order_time.setText(TimeUtils.stampToDate(bean.getCreateTime()));
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so the adapter can be attached before any data arrives.
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    /**
     * Row holder whose annotated fields ButterKnife fills during construction.
     */
    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vege_place_name)
        TextView vege_place_name;
        @BindView(R.id.vege_amt)
        TextView vege_amt;
        @BindView(R.id.vege_order_no)
        TextView vege_order_no;
        @BindView(R.id.vege_order_time)
        TextView vege_order_time;

        VegeChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
