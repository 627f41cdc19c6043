/*
 * Shows a list of order records, each with a status label, an amount and a time. setmData replaces
 * the whole list and redraws. onCreateViewHolder inflates item_vege_tixian_order, and the holder's
 * constructor has ButterKnife fill its views. onBindViewHolder maps the bean's status code to a
 * label and a text color.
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
import net.t1234.tbo2.bean.VegeTiXianOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegeTiXianOrderAdapter extends RecyclerView.Adapter<VegeTiXianOrderAdapter.VegeChooseHolder> {

    /**
     * Null until setmData is called. getItemCount treats null as zero rows, so no bind can reach
     * mData.get before data arrives.
     */
    private List<VegeTiXianOrderBean.DataBean> mData;

    private Context context;

    public VegeTiXianOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the same list the adapter reads. Edits made through it show only after a notify
     * call.
     */
    public List<VegeTiXianOrderBean.DataBean> getmData() {
        return mData;
    }

    public void setmData(List<VegeTiXianOrderBean.DataBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_tixian_order, parent, false);

        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {

        VegeTiXianOrderBean.DataBean bean = mData.get(position);

        String vegeState = "";

        // Codes 0 to 3 each pick a label and a color; for example, 1 gives "成功" in main_green. Any
        // other code leaves the label empty and sets no color, so the row keeps the color its
        // recycled view last had.
        switch (bean.getStatus()) {

            case 0:
                vegeState = "提现中";
                holder.vege_state.setTextColor(context.getResources().getColor(R.color.color_feb21b));
                break;

            case 1:
                vegeState = "成功";
                holder.vege_state.setTextColor(context.getResources().getColor(R.color.main_green));
                break;

            case 2:
                vegeState = "失败";
                holder.vege_state.setTextColor(context.getResources().getColor(R.color.color_e72d1c));
                break;

            case 3:
                vegeState = "关闭";
                holder.vege_state.setTextColor(context.getResources().getColor(R.color.text_999));
                break;
        }

        holder.vege_state.setText(vegeState);
        // The raw amount goes through BalanceFormatUtils.toStandardBalance before it is shown.
        holder.vege_amt.setText(BalanceFormatUtils.toStandardBalance(bean.getAmount()));
        holder.vege_order_time.setText(bean.getTime());

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vege_state)
        TextView vege_state;
        @BindView(R.id.vege_amt)
        TextView vege_amt;
        @BindView(R.id.vege_order_no)
        TextView vege_order_no;
        @BindView(R.id.vege_order_time)
        TextView vege_order_time;

        VegeChooseHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up the matching _ViewBinding class, which fills the four
            // @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
