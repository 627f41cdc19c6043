/*
 * Shows VegeFansOrderBean entries in a RecyclerView, in one of two row styles chosen by the
 * isForUser flag. The flag picks the layout in onCreateViewHolder. In onBindViewHolder it decides
 * whether the account line is filled and whether the business name or the user name leads the row.
 * Data is replaced wholesale through setmData, which redraws all rows. The holder's views are
 * bound by ButterKnife when it is created.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeFansOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegeFansOrderAdapter extends RecyclerView.Adapter<VegeFansOrderAdapter.VegeChooseHolder> {

    private List<VegeFansOrderBean.DataBean> mData;
    private Context context;

    public VegeFansOrderAdapter(Context context) {
        this.context = context;
    }

    public List<VegeFansOrderBean.DataBean> getmData() {
        return mData;
    }

    public void setmData(List<VegeFansOrderBean.DataBean> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    /**
     * Defaults to the user view. It is read both when rows are inflated and when they are bound,
     * so it should be set before any holders are created.
     */
    private boolean isForUser = true;

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // The layout is fixed per holder at creation. Flipping the flag later does not re-inflate
        // holders that already exist, because setForUser does not notify the adapter.
        if (isForUser) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_fans_order, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_fans_business_order, parent, false);
        }
        return new VegeChooseHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {
        VegeFansOrderBean.DataBean bean = mData.get(position);
        // In user mode the account line shows the payer mobile with its label when that mobile is
        // non-empty. Otherwise it shows the counterparty mobile with the other label, even if that
        // one is empty or null.
        if (isForUser) {
            if (!TextUtils.isEmpty(bean.getPayMobile())) {
                holder.vege_order_pay.setText("付款账号：" + bean.getPayMobile());
            } else {
                holder.vege_order_pay.setText("对方账号：" + bean.getReceiveMobile());
            }
        }
        // The counterpart name and the summary are joined with four spaces. For example, a
        // business name "A" and summary "B" give "A    B" in user mode; business mode uses the
        // user name instead.
        holder.vege_place_name.setText((isForUser ? bean.getBusinessName() : bean.getUserName()) + "    " + bean.getSummary());
        String sign = "";
        // Only amounts above zero turn green and get a "+". Zero and negative amounts are red with
        // no added sign.
        if (bean.getOrderAmt() > 0) {
            holder.vege_amt.setTextColor(context.getResources().getColor(R.color.main_green));
            sign = "+";
        } else {
            holder.vege_amt.setTextColor(context.getResources().getColor(R.color.color_e72d1c));
            sign = "";
        }
        holder.vege_amt.setText(sign + BalanceFormatUtils.toStandardBalance(bean.getOrderAmt()));
        holder.vege_order_no.setText(bean.getOrderNo());
        // The creation time string is shown as received, without reformatting.
        holder.vege_order_time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    public boolean isForUser() {
        return isForUser;
    }

    /**
     * Changes only the flag. The caller must trigger a refresh, such as setmData, for rows to be
     * rebound.
     */
    public void setForUser(boolean forUser) {
        isForUser = forUser;
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vege_place_name)
        TextView vege_place_name;
        @BindView(R.id.vege_amt)
        TextView vege_amt;
        @BindView(R.id.vege_order_no)
        TextView vege_order_no;
        @BindView(R.id.vege_order_time)
        TextView vege_order_time;
        @BindView(R.id.vege_order_pay)
        TextView vege_order_pay;

        VegeChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
