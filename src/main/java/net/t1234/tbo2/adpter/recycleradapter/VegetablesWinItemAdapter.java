/*
 * Shows read-only rows of shipped items: a code, name and quantity with its unit, plus a tag for
 * in-transit entries. A unit containing 斤 shows its quantity through toStandardBalance. Any other
 * unit shows its quantity through CommonUtil.getIntByString and gets its gram specification added
 * after it.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableSendListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegetablesWinItemAdapter extends RecyclerView.Adapter<VegetablesWinItemAdapter.MyViewHolder> {
    private Activity context;
    private List<VegetableSendListBean.DataBean.ListBean> list;

    public VegetablesWinItemAdapter(Activity context, List<VegetableSendListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_win_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String unit = list.get(position).getUnit();
        int specifications = list.get(position).getSpecifications();
        String s;
        // For a non-斤 unit U with specifications 500, the text built here becomes "U(500克/U)". The
        // unit must be non-null, because contains is called on it.
        if (unit.contains("斤")) {
            s = BalanceFormatUtils.toStandardBalance(list.get(position).getNumber());
        } else {
            unit = unit + "(" + specifications + "克/" + unit + ")";
            s = "" + CommonUtil.getIntByString("" + list.get(position).getNumber());
        }

        holder.item.setText("[" + list.get(position).getCode() + "]" + list.get(position).getName() + "   " + s + unit);

        // Only status 0 shows the tag text; other statuses clear it.
        if (list.get(position).getStatus() == 0) {
            holder.tag.setText("在途");
        } else {
            holder.tag.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // No null check here, so the list passed to the constructor must not be null.
        return list.size();
    }

    //自定义ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView item;
        private final TextView tag;

        public MyViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.tv_ship_item1);
            tag = view.findViewById(R.id.tv_ship_tag);
        }
    }
}
