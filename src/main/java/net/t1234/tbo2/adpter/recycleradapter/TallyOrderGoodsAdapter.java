/*
 * Lists the goods lines of one tally order, each showing a shelf label, a goods code and name, and
 * a signed weight. The parent TallyOrderAdapter builds one instance per order row, passing the
 * commodity name used as the shelf prefix, then supplies the detail list through setmData. Rows
 * whose tally type is 2 show the weight as a red negative, and every other type as a green
 * positive.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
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
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.bean.TallyOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class TallyOrderGoodsAdapter extends RecyclerView.Adapter<TallyOrderGoodsAdapter.VegeChooseHolder> {


    private List<TallyOrderBean.DataInfo.DataBean.EquTallyDetailList> mData;
    /**
     * The only constructor replaces this default with the caller's value, so "A" itself is never
     * shown.
     */
    private String comm = "A";

    public TallyOrderGoodsAdapter(String comm){
        this.comm = comm;
    }
    public List<TallyOrderBean.DataInfo.DataBean.EquTallyDetailList> getmData() {
        return mData;
    }

    public void setmData(List<TallyOrderBean.DataInfo.DataBean.EquTallyDetailList> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tally_order_goods, parent, false);
        return new VegeChooseHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, int position) {
        TallyOrderBean.DataInfo.DataBean.EquTallyDetailList bean = mData.get(position);
        int commodityStatus = bean.getTallyType();
        // An empty or null goods code shows a placeholder name instead of the bracketed code and
        // name.
        if (TextUtils.isEmpty(bean.getGoodsCode())) {
            holder.vege_choose_name.setText("[无] " + "空");
        } else {
            holder.vege_choose_name.setText("[" + bean.getGoodsCode() + "] " + bean.getGoodsName());
        }
        // Pads one-digit shelf numbers to two digits. With prefix A, shelf 7 shows A07 and shelf
        // 12 shows A12.
        String rackCode = (bean.getShelfNum() >= 10) ? ("" + bean.getShelfNum()) : ("0" + bean.getShelfNum());
        holder.vege_choose_hj.setText(comm + rackCode);

        // Both branches set the text color, since a recycled row would otherwise keep the color of
        // its previous item.
        if(2 == commodityStatus){
            holder.vege_choose_weight.setText("-" + BalanceFormatUtils.toDot3(bean.getGoodsWeight()) + "斤");
            holder.vege_choose_weight.setTextColor(SampleApplicationLike.instance.getApplication().getResources().getColor( R.color.red_500));
        }else {
            holder.vege_choose_weight.setText("+" + BalanceFormatUtils.toDot3(bean.getGoodsWeight()) + "斤");
            holder.vege_choose_weight.setTextColor(SampleApplicationLike.instance.getApplication().getResources().getColor( R.color.main_green));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.vege_choose_hj)
        TextView vege_choose_hj;
        @BindView(R.id.vege_choose_name)
        TextView vege_choose_name;
        @BindView(R.id.vege_choose_weight)
        TextView vege_choose_weight;

        VegeChooseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
