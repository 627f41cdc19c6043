/*
 * Lists goods added to or removed from shelves for a community, one row per detail bean, showing a
 * shelf label, the goods name and a signed weight. setmData swaps in the list and refreshes the
 * whole RecyclerView, and setCommName supplies the prefix for shelf labels. onBindViewHolder
 * builds each row from these two, plus the Context saved when rows are created.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeChooseLHYBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegetablesChooseLHYAdapter extends RecyclerView.Adapter<VegetablesChooseLHYAdapter.VegeChooseHolder> {
    private List<VegeChooseLHYBean.DataBean.DetailBean> mData;
    /**
     * Prefix for shelf labels. It is read on every bind, so a change shows up on rows bound
     * afterwards.
     */
    private String commName;

    public List<VegeChooseLHYBean.DataBean.DetailBean> getmData() {
        return mData;
    }

    public void setmData(List<VegeChooseLHYBean.DataBean.DetailBean> mData) {
        this.mData = mData;
        // Refreshes every row at once, so callers need no separate notify after swapping the list.
        notifyDataSetChanged();
    }

    /**
     * Saved from the parent in onCreateViewHolder and read in onBindViewHolder for colour lookups.
     * A holder is created before it is bound, so the field is set by the time it is used.
     */
    private Context mContext;

    @NonNull
    @Override
    public VegeChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_choose_lhy, parent, false);
        mContext = parent.getContext();
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VegeChooseHolder holder, int position) {
        VegeChooseLHYBean.DataBean.DetailBean detailBean = mData.get(position);
        // Shelf numbers below 10 get a leading zero: with commName A, shelf 7 gives A07 and shelf
        // 12 gives A12. A null commName is joined in as the text null.
        String numText = detailBean.getShelfNum() < 10 ? getCommName() + "0" + detailBean.getShelfNum() : getCommName() + detailBean.getShelfNum();
        holder.vege_lv_num.setText(numText);
        String flag = "";
        // tallyType 1 is shown in green with +, and every other value in red with -. The colour
        // and sign are applied even when the row has no goods code.
        if (detailBean.getTallyType() == 1) {
            holder.vege_choose_weight.setTextColor(mContext.getResources().getColor(R.color.appmaingreen));
            flag = "+";
        } else {
            holder.vege_choose_weight.setTextColor(mContext.getResources().getColor(R.color.color_fd0d0d));
            flag = "-";
        }

        // Rows without a goods code blank all three goods texts but keep the shelf label, so a
        // recycled view shows no leftover goods data.
        if (detailBean.getGoodsCode() == null) {
            holder.vege_choose_name.setText("");
            holder.vege_choose_weight.setText("");
            holder.vege_choose_add.setText("");
        } else {
            holder.vege_choose_name.setText("[" + detailBean.getGoodsCode() + "]" + detailBean.getGoodsName());
            holder.vege_choose_weight.setText(flag + BalanceFormatUtils.toDot3(detailBean.getGoodsWeight()) + "斤");
            holder.vege_choose_add.setText(flag);
        }
    }

    /**
     * 获取蔬菜 小区名
     */
    public String getCommName() {
        return commName;
    }

    public void setCommName(String commName) {
        this.commName = commName;
    }



    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vege_lv_num)
        TextView vege_lv_num;
        @BindView(R.id.vege_choose_name)
        TextView vege_choose_name;
        @BindView(R.id.vege_choose_weight)
        TextView vege_choose_weight;
        @BindView(R.id.vege_choose_add)
        TextView vege_choose_add;

        VegeChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
