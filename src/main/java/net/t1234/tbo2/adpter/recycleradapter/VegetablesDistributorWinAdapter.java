/*
 * Shows vegetable selection entries as three-line text rows. The first line combines code, name,
 * quantity, unit and delivery price, the second gives the delivery outlet count and time, and the
 * third gives the quality standard. The list passed to the constructor is kept by reference and
 * read on every bind and count, so the caller edits it in place and then notifies the adapter.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableSelectListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegetablesDistributorWinAdapter extends RecyclerView.Adapter<VegetablesDistributorWinAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList<VegetableSelectListBean.DataBean> list;
    private VegetablesDistributorWinAdapter.ItemOnClickListener mItemOnClickListener;

    /**
     * The list must not be null, because getItemCount and onBindViewHolder use it without
     * checking.
     */
    public VegetablesDistributorWinAdapter(Activity context, ArrayList<VegetableSelectListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_win, parent, false);

        VegetablesDistributorWinAdapter.MyViewHolder holder = new VegetablesDistributorWinAdapter.MyViewHolder(mView);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The unit must be non-null, since contains is called on it directly.
        String unit = list.get(position).getUnit();
        int spec = list.get(position).getSpecifications();
        String count;
        // Units containing "斤" show the number through toStandardBalance. Any other unit is
        // rewritten to carry the specification and shows the number through getIntByString. For
        // example, unit "箱" with specifications 500 becomes "箱(500克/箱)".
        if (unit.contains("斤")) {
            count = BalanceFormatUtils.toStandardBalance(list.get(position).getNumber());
        } else {
            unit = unit + "(" + spec + "克/" + unit + ")";
            count = CommonUtil.getIntByString("" + list.get(position).getNumber()) + "";
        }

        // The unit here is the possibly rewritten one, and it appears twice: after the count and
        // after the price. For example, "[code]name" + count + "箱(500克/箱)  " + price +
        // "元/箱(500克/箱)".
        holder.tvName.setText("[" + list.get(position).getCode() + "]" + list.get(position).getName() + count + unit + "  " + BalanceFormatUtils.toStandardBalanceOneZero(list.get(position).getDeliveryPrice()) + "元/" + unit);
        holder.item2.setText("配送网点：" + list.get(position).getDotNumber() + "家       送达时间：" + list.get(position).getTime());
        holder.item3.setText("质量标准：" + list.get(position).getQuality());
        // The tag is hidden on every bind, so no row in this list ever shows it.
        holder.tvTag.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * The views are looked up once per inflated item and reused for every row the holder is
     * recycled into.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTag;
        private final TextView tvName;
        private final TextView item2;
        private final TextView item3;

        public MyViewHolder(View view) {
            super(view);
            tvTag = (TextView) view.findViewById(R.id.tv_win_tag);
            tvName = (TextView) view.findViewById(R.id.tv_win_name);
            item2 = (TextView) view.findViewById(R.id.tv_win_item2);
            item3 = (TextView) view.findViewById(R.id.tv_win_item3);
        }
    }

    /**
     * Receives the position of a tapped row and a list id.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(int potion, int listId);
    }
}
