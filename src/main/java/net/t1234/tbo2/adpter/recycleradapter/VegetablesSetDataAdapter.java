/*
 * Shows a list of VegeSetDataBean.DataBean rows, each naming a shelf, its place and device code,
 * and any goods assigned to it. The owning Activity supplies data through setmData and receives
 * clean requests through CleanListener. The set button sends the row's item as JSON with its index
 * to GoodsSetV2Activity and expects a result under VegetablesSetDataActivity.REQUEST_SET_PRICE.
 * Until setmData is called the list is null and the adapter shows no rows.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.activity.GoodsSetV2Activity;
import net.t1234.tbo2.activity.VegetablesSetDataActivity;
import net.t1234.tbo2.bean.VegeSetDataBean;

public class VegetablesSetDataAdapter extends RecyclerView.Adapter<VegetablesSetDataAdapter.VegeChooseHolder> {
    private Activity context;
    private VegetablesSetDataAdapter.CleanListener cleanListener;
    /**
     * Null until setmData is called; getItemCount treats null as an empty list.
     */
    private List<VegeSetDataBean.DataBean> mData;

    public VegetablesSetDataAdapter(Activity context, VegetablesSetDataAdapter.CleanListener cleanListener) {
        this.context = context;
        this.cleanListener = cleanListener;
    }

    public List<VegeSetDataBean.DataBean> getmData() {
        return mData;
    }

    /**
     * The list is stored as given, not copied, and every row is redrawn, so later changes to it
     * appear only after another setmData or notify call.
     */
    public void setmData(List<VegeSetDataBean.DataBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public VegetablesSetDataAdapter.VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_set_data_employee, parent, false);
        return new VegetablesSetDataAdapter.VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegetablesSetDataAdapter.VegeChooseHolder holder, int position) {
        VegeSetDataBean.DataBean itemData = mData.get(position);
        // Pads single-digit shelf numbers to two digits, for example 5 gives "05" and 12 stays
        // "12". The padded number is appended to the comm name in the first line.
        String strN = itemData.getShelfNum() < 10 ? "0" + itemData.getShelfNum() : itemData.getShelfNum() + "";
        holder.vege_lv_num.setText(itemData.getCommName() + strN);
        String placeName = itemData.getPlaceName();
        holder.vege_lv_code.setText(itemData.getEquCode());
        holder.vege_lv_address.setText(placeName);
        // A null goods code means no goods are assigned, so both goods lines are blanked. This
        // matters because a recycled holder would otherwise keep the text of its previous row.
        if (itemData.getCode() == null) {
            holder.vege_set_name.setText("");
            holder.vege_set_price.setText("");
        } else {
            holder.vege_set_name.setText("[" + itemData.getCode() + "]" + itemData.getGoodsName());
            holder.vege_set_price.setText("适宜温度：" + itemData.getTemperature() + "℃");
        }
        holder.but_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsSetV2Activity.class);
                // The whole item travels as JSON, and VEGE_INDEX tells the result handler which
                // row to update.
                intent.putExtra("goods", JsonUtils.toJson(itemData));
                intent.putExtra("VEGE_INDEX", position);
                // Started for a result, so the Activity that supplied this adapter receives the
                // outcome in onActivityResult with this request code.
                context.startActivityForResult(intent, VegetablesSetDataActivity.REQUEST_SET_PRICE);
            }
        });

        holder.but_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; the listener decides what clearing
                // means for that row.
                cleanListener.clean(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vege_lv_num)
        TextView vege_lv_num;
        @BindView(R.id.vege_lv_address)
        TextView vege_lv_address;
        @BindView(R.id.vege_set_name)
        TextView vege_set_name;
        @BindView(R.id.vege_set_price)
        TextView vege_set_price;
        @BindView(R.id.but_set)
        Button but_set;
        @BindView(R.id.but_clean)
        Button but_clean;
        @BindView(R.id.vege_lv_code)
        TextView vege_lv_code;

        VegeChooseHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the adapter's owner to react when a row's clean button is pressed.
     */
    public interface CleanListener {
        void clean(int position);
    }
}
