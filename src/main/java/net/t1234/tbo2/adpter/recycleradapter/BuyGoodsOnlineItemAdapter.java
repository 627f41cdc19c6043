/*
 * Binds a read-only list of goods offered online, each row showing an image, a "[code] name"
 * title, the retail price and the stock on hand. Stock is shown as a decimal for units containing
 * 斤, and otherwise as an integer with the specification appended; no click handling is attached.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.BuyGoodsOnlineListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class BuyGoodsOnlineItemAdapter extends RecyclerView.Adapter<BuyGoodsOnlineItemAdapter.MyViewHolder> {

    private Activity context;
    private List<BuyGoodsOnlineListBean.DatainfoBean.DataBean> list;
    public BuyGoodsOnlineItemAdapter(Activity context, List<BuyGoodsOnlineListBean.DatainfoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_goods_online, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final BuyGoodsOnlineListBean.DatainfoBean.DataBean dataBean = list.get(position);
        // unit must be non-null, since contains is called on it below.
        String unit = list.get(position).getUnit();
        int cun = list.get(position).getSpecifications();
        String weightStr;
        // Matches both 斤 and 公斤 because it tests containment; for such units the stock weight
        // stays a decimal formatted by toStandardBalance.
        if (unit.contains("斤")) {
            double weight = list.get(position).getWeight();
            weightStr = BalanceFormatUtils.toStandardBalance(weight);
        } else {
            // unit is rewritten before display: unit 袋 with specifications 500 becomes
            // "袋(500克/袋)", so with an integer weight of 3 the stock line ends "3袋(500克/袋)".
            unit = unit+"("+cun+"克/"+unit+")";
            int weight = CommonUtil.getIntByString(list.get(position).getWeight()+"");
            weightStr = weight+"";
        }
        // The price goes through the same formatter as decimal weights and is wrapped in the 零售价
        // label and 元.
        holder.tv_buy_goods_price.setText("零售价：" + BalanceFormatUtils.toStandardBalance(dataBean.getPrice()) + "元");
        holder.tv_buy_goods_number.setText("库存：" + weightStr + unit);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.qincai);
        Uri photo = Uri.parse(dataBean.getPrefix() + dataBean.getPhoto());
        holder.iv_buy_goods_image.setImageURI(photo);
        // A null code is shown as empty brackets, e.g. "[] Name", rather than "[null] Name".
        String code = dataBean.getCode() != null ? dataBean.getCode() : "";
        holder.tv_buy_goods_info.setText("[" + code + "] " + dataBean.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the four views set in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView iv_buy_goods_image;
        private final TextView tv_buy_goods_info;
        private final TextView tv_buy_goods_price;
        private final TextView tv_buy_goods_number;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_buy_goods_image = itemView.findViewById(R.id.iv_buy_goods_image);
            tv_buy_goods_info = itemView.findViewById(R.id.tv_buy_goods_info);

            tv_buy_goods_price = itemView.findViewById(R.id.tv_buy_goods_price);
            tv_buy_goods_number = itemView.findViewById(R.id.tv_buy_goods_number);

        }
    }

}
