/*
 * Lists slot records inside a fragment, one row each, and sends the two row buttons outward. The
 * set button starts GoodsSetV2Activity for a result, and the clean button calls the CleanListener
 * given to the constructor. setmData swaps in a new list and redraws every row. Until it is called
 * the list is null and getItemCount reports zero rows, so onBindViewHolder only ever reads a list
 * that has been set.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.activity.GoodsSetV2Activity;
import net.t1234.tbo2.bean.VegeSetDataEmloyeeBean;
import net.t1234.tbo2.fragment.VegetablesUploadFragment;

public class VegetablesSetDataUploadAdapter extends RecyclerView.Adapter<VegetablesSetDataUploadAdapter.VegeChooseHolder> {

    private Fragment fragment;
    private List<VegeSetDataEmloyeeBean.DataInfo.DataBean> mData;
    private CleanListener cleanListener;

    public VegetablesSetDataUploadAdapter(Fragment fragment, CleanListener mCleanListener) {
        this.fragment = fragment;
        this.cleanListener = mCleanListener;
    }

    public List<VegeSetDataEmloyeeBean.DataInfo.DataBean> getmData() {
        return mData;
    }

    public void setmData(List<VegeSetDataEmloyeeBean.DataInfo.DataBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_set_data_upload, parent, false);
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, final int position) {

        // Safe only because getItemCount returns the size of this same list, so position is always
        // in range.
        final VegeSetDataEmloyeeBean.DataInfo.DataBean itemData = mData.get(position);

        // Pads single-digit shelf numbers to two characters: 7 becomes "07", while 12 stays "12".
        String shelfNum = (itemData.getShelfNum() < 10 ? "0" : "") + itemData.getShelfNum();

        // A record with no code blanks both text fields, so a recycled row doesn't keep the name
        // and temperature of an earlier record.
        if (TextUtils.isEmpty(itemData.getCode())) {
            holder.vege_set_name.setText("");
            holder.vege_set_price.setText("");
        } else {
            // For code "A1" and goods name "X" the row reads "[A1]X", and a temperature of 4 is
            // shown as "适宜温度：4℃".
            holder.vege_set_name.setText("[" + itemData.getCode() + "]" + itemData.getGoodsName()); // 货物-名称
            holder.vege_set_price.setText("适宜温度：" + (itemData.getTemperature()) + "℃");
        }


        // The label is the comm name followed directly by the padded shelf number, for example a
        // name "B" with shelf 3 gives "B03".
        holder.vege_lv_num.setText(itemData.getCommName() + shelfNum);

        String placeAddress = itemData.getPlaceName();
        String equCode = itemData.getEquCode();

        holder.vege_lv_code.setText(equCode);
        holder.vege_lv_address.setText(placeAddress);


        // The lambda captures this row's record and position at bind time. The record is sent as
        // JSON under "goods" and the position under "VEGE_INDEX". Starting the activity from the
        // fragment routes the result back to the fragment with request code REQUEST_SET_PRICE.
        holder.but_set.setOnClickListener(v -> {
            Intent intent = new Intent(fragment.getActivity(), GoodsSetV2Activity.class);
            intent.putExtra("goods", JsonUtils.toJson(itemData));
            intent.putExtra("VEGE_INDEX", position);
            fragment.startActivityForResult(intent, VegetablesUploadFragment.REQUEST_SET_PRICE);
        });

        // The adapter does not change its own list here; the listener gets the bound position and
        // decides what to clear.
        holder.but_clean.setOnClickListener(v -> cleanListener.clean(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * The fields stay null until ButterKnife.bind in the constructor fills them through the
     * matching ViewBinding class.
     */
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

        VegeChooseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the adapter's owner, which receives the row position of the clean button that
     * was pressed.
     */
    public interface CleanListener {
        void clean(int position);
    }
}
