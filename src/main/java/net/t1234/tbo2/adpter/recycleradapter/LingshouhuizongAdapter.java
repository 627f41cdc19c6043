/*
 * Shows retail summary rows, each with customers, place name, weight and amount, from a list that
 * setmData replaces as a whole. Each holder gets its views from ButterKnife through the binding
 * class for VegeChooseHolder.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeLingShouHuiZongBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class LingshouhuizongAdapter extends RecyclerView.Adapter<LingshouhuizongAdapter.VegeChooseHolder> {


    /**
     * Null until setmData is called; getItemCount then reports 0, so the list shows empty instead
     * of failing.
     */
    private List<VegeLingShouHuiZongBean.Data> mData;

    public List<VegeLingShouHuiZongBean.Data> getmData() {
        return mData;
    }

    public void setmData(List<VegeLingShouHuiZongBean.Data> mData) {
        this.mData = mData;
        // Every replacement redraws all rows; no per-item changes are computed.
        notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lingshou_huizong, parent, false);
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {
        VegeLingShouHuiZongBean.Data d = mData.get(position);

        // Joining with "" turns the value into a String. If getCustomers returns an int, passing
        // it straight to setText would make it be read as a string resource id.
        holder.vege_choose_cus.setText("" + d.getCustomers());
        holder.vege_choose_place.setText(d.getPlaceName());
        // Weight and amount are both formatted with toStandardBalance.
        holder.vege_choose_weight.setText(BalanceFormatUtils.toStandardBalance(d.getWeight()));
        holder.vege_choose_amt.setText(BalanceFormatUtils.toStandardBalance(d.getAmount()));

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Static, so it keeps no reference to the adapter. The fields are package-private so the
     * binding class can assign them.
     */
    static class VegeChooseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vege_choose_cus)
        TextView vege_choose_cus;

        @BindView(R.id.vege_choose_amt)
        TextView vege_choose_amt;

        @BindView(R.id.vege_choose_weight)
        TextView vege_choose_weight;

        @BindView(R.id.vege_choose_place)
        TextView vege_choose_place;

        VegeChooseHolder(View view) {
            super(view);
            // Fills the four annotated fields from this row view; it has to run before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
