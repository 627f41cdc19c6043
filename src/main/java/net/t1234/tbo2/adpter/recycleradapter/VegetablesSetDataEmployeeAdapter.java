/*
 * Shows a list of VegeSetDataEmloyeeBean.DataInfo.DataBean rows with the same row layout used for
 * shelf data. Each row shows a shelf label, place, device code and any assigned goods. The owning
 * Activity feeds rows through setmData and handles clean requests through CleanListener. The set
 * button sends the row's item as JSON with its index to GoodsSetV2Activity, and the result comes
 * back to that Activity under VegetablesSetDataEmployeeActivity.REQUEST_SET_PRICE.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import net.t1234.tbo2.activity.VegetablesSetDataEmployeeActivity;
import net.t1234.tbo2.bean.VegeSetDataEmloyeeBean;

public class VegetablesSetDataEmployeeAdapter extends RecyclerView.Adapter<VegetablesSetDataEmployeeAdapter.VegeChooseHolder> {
    private Activity context;
    private CleanListener cleanListener;
    /**
     * Null until setmData runs; getItemCount then reports zero rows.
     */
    private List<VegeSetDataEmloyeeBean.DataInfo.DataBean> mData;

    public VegetablesSetDataEmployeeAdapter(Activity context, CleanListener cleanListener){
        this.context = context;
        this.cleanListener = cleanListener;
    }

    public List<VegeSetDataEmloyeeBean.DataInfo.DataBean> getmData() {
        return mData;
    }

    /**
     * Keeps the caller's list itself and redraws every row, which also rebinds the positions
     * captured by the row listeners.
     */
    public void setmData(List<VegeSetDataEmloyeeBean.DataInfo.DataBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_set_data_employee, parent, false);
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {
        VegeSetDataEmloyeeBean.DataInfo.DataBean itemData = mData.get(position);
        // Shelf numbers below 10 get a leading zero, for example 3 gives "03" and 10 gives "10".
        String strN = itemData.getShelfNum() < 10 ? "0" + itemData.getShelfNum() : itemData.getShelfNum() + "";
        // Both a null and an empty goods code count as no goods, and both text lines are cleared
        // so a recycled holder does not keep text from an earlier row.
        if (TextUtils.isEmpty(itemData.getCode())) {
            holder.vege_set_name.setText("");
            holder.vege_set_price.setText("");
        } else {
            holder.vege_set_name.setText("["+itemData.getCode() + "]" + itemData.getGoodsName());
            holder.vege_set_price.setText("适宜温度：" + itemData.getTemperature() + "℃");
        }
        // The first line is the comm name followed directly by the padded shelf number, for
        // example a name plus "03".
        holder.vege_lv_num.setText(itemData.getCommName() + strN);
        String placeName = itemData.getPlaceName();
        holder.vege_lv_code.setText(itemData.getEquCode());
        holder.vege_lv_address.setText(placeName);
        holder.but_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsSetV2Activity.class);
                // The item is sent whole as JSON, and VEGE_INDEX lets the returning result be
                // matched to this row.
                intent.putExtra("goods", JsonUtils.toJson(itemData));
                intent.putExtra("VEGE_INDEX", position);
                // The request code belongs to the employee Activity, which must be the Activity
                // passed to this adapter to receive the result.
                context.startActivityForResult(intent, VegetablesSetDataEmployeeActivity.REQUEST_SET_PRICE);
            }
        });

        holder.but_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the bind-time position to the owner, which decides what clearing the row
                // does.
                cleanListener.clean(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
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
            // Binds the annotated fields to views in the row; each id must be present in the
            // layout or binding fails.
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Called with a row position whenever that row's clean button is pressed.
     */
    public interface CleanListener{
        void clean(int position);
    }
}
