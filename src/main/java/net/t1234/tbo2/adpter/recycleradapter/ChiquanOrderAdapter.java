/*
 * Shows purchase records as rows of amount, mobile and user name. The list starts null and is
 * supplied later through setmData, which also refreshes every row. Until then getItemCount returns
 * 0, so no row is bound against the null list.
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
import net.t1234.tbo2.bean.ChiquanOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * 充（红）券粉丝购买记录
 */

public class ChiquanOrderAdapter extends RecyclerView.Adapter<ChiquanOrderAdapter.VegeChooseHolder> {
    private Context context;
    /**
     * Null until setmData is called; every read except getItemCount assumes it is set.
     */
    private List<ChiquanOrderBean.DataBean> mData;


    public ChiquanOrderAdapter(Context context) {
        super();
        this.context = context;
    }

    public List<ChiquanOrderBean.DataBean> getmData() {
        return mData;
    }

    public void setmData(List<ChiquanOrderBean.DataBean> mData) {
        this.mData = mData;
        // notifyDataSetChanged rebinds all rows, so swapping in a new list needs no finer update
        // call.
        notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chiquan_fans_order, parent, false);
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {
        ChiquanOrderBean.DataBean bean = mData.get(position);
        // Concatenating the empty string turns the formatted amount into a String, whatever type
        // toStandardBalance returns.
        holder.vege_amt.setText(BalanceFormatUtils.toStandardBalance(bean.getAmount())+"");
        holder.vege_acc.setText(bean.getMobile());
        holder.vege_name.setText(bean.getUserName());

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vege_acc)
        TextView vege_acc;
        @BindView(R.id.vege_amt)
        TextView vege_amt;
        @BindView(R.id.vege_name)
        TextView vege_name;

        VegeChooseHolder(View view) {
            super(view);
            // Fills the @BindView fields through ChiquanOrderAdapter$VegeChooseHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
