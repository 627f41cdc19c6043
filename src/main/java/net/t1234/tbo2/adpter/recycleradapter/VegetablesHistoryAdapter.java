/*
 * Shows history records as rows. Each row has a name line with code, name, quantity and unit, a
 * status tag, a price-and-amount line and a signing time. The list passed to the constructor is
 * kept by reference and read on every bind and count, so changes made by the caller appear once
 * the adapter is notified. The unit appears in two forms: extended with the specification on the
 * name line, and plain after the price.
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
import net.t1234.tbo2.bean.VegetableDisHistoryBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

//已收菜历史
public class VegetablesHistoryAdapter extends RecyclerView.Adapter<VegetablesHistoryAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList<VegetableDisHistoryBean.DataBean.ListBean> list;
    private ItemOnClickListener mItemOnClickListener;

    /**
     * The list must not be null, because getItemCount and onBindViewHolder use it without
     * checking.
     */
    public VegetablesHistoryAdapter(Activity context, ArrayList<VegetableDisHistoryBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_history, parent, false);

        MyViewHolder holder = new MyViewHolder(mView);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The unit must be non-null, since contains is called on it.
        String unit = list.get(position).getUnit();
        int spec = list.get(position).getSpecifications();
        String count;
        String unitText;
        // Units containing "斤" show the number through toStandardBalance and keep the unit as is.
        // Other units get the specification added only to unitText, for example "袋" with
        // specifications 250 becomes "袋(250克/袋)". The raw unit is kept for the price line.
        if (unit.contains("斤")) {
            count = BalanceFormatUtils.toStandardBalance(list.get(position).getNumber());
            unitText = unit;
        } else {
            unitText = unit + "(" + spec + "克/" + unit + ")";
            count = CommonUtil.getIntByString("" + list.get(position).getNumber()) + "";
        }
        holder.name.setText("[" + list.get(position).getCode() + "]" + list.get(position).getName() + " " + count + unitText);

        // Only status 1 and status 2 set a tag text; any other status sets none.
        if (list.get(position).getStatus() == 1) {
            holder.tag.setText("签收");
        } else if (list.get(position).getStatus() == 2) {
            holder.tag.setText("退货");
        }

        // The price is given per plain unit, for example "x元/袋", followed by the total amount
        // after a gap of spaces.
        holder.item2.setText(BalanceFormatUtils.toStandardBalanceOneZero(list.get(position).getPrice()) + "元/" + unit +
                "       " + BalanceFormatUtils.toStandardBalanceOneZero(list.get(position).getAmt()) + "元");
        holder.item1.setText(list.get(position).getSigningTime());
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
        private final TextView tag;
        private final TextView name;
        private final TextView item2;
        private final TextView item1;

        public MyViewHolder(View view) {
            super(view);
            tag = (TextView) view.findViewById(R.id.tv_history_tag);
            name = (TextView) view.findViewById(R.id.tv_history_name);
            item2 = (TextView) view.findViewById(R.id.tv_sign_item2);
            item1 = (TextView) view.findViewById(R.id.tv_sign_item1);
        }
    }

    /**
     * Receives the position of a tapped row.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(int potion);
    }
}
