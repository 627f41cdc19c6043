/*
 * Lists the goods lines of one online order in a RecyclerView. The list and a click callback are
 * fixed in the constructor. Each bind fills the image, name, unit price, quantity and total from a
 * Details entry. Every row forwards a tap on its item layout to that single callback, which
 * receives no position. Row views are looked up once, with findViewById, in MyViewHolder.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeOnlineOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegeOnlineOrderListDetailsItemAdapter extends RecyclerView.Adapter<VegeOnlineOrderListDetailsItemAdapter.MyViewHolder> {

    private Activity context;
    /**
     * Held as the caller's list, not a copy, and must be non-null because getItemCount calls
     * size() on it.
     */
    private List<VegeOnlineOrderBean.DataBean.ListBean.Details> list;
    /**
     * May be null, in which case row taps are ignored.
     */
    private VegeOnlineOrderListDetailsItemAdapter.onItemClick onItemClick;

    public VegeOnlineOrderListDetailsItemAdapter(Activity context, List<VegeOnlineOrderBean.DataBean.ListBean.Details> goodsListBeans, VegeOnlineOrderListDetailsItemAdapter.onItemClick itemClick) {
        this.context = context;
        this.list = goodsListBeans;
        onItemClick = itemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_online_order_details, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        VegeOnlineOrderBean.DataBean.ListBean.Details shopInfo = list.get(position);
        Uri uri = Uri.parse(shopInfo.getPrefix() + shopInfo.getPhoto());
        holder.ivImage.setImageURI(uri);
        holder.tvName.setText(shopInfo.getName());
        // Shows the formatted price followed by the per-unit suffix with the item's unit.
        holder.tvInfo.setText(BalanceFormatUtils.toStandardBalanceOneZero(shopInfo.getPrice()) + "元/" + shopInfo.getUnit());
        // The quantity is turned into a string and passed through CommonUtil.getIntByString before
        // it is wrapped in the count text.
        holder.tvShop.setText("共" + CommonUtil.getIntByString(shopInfo.getNumber() + "") + "件");
        holder.tvMoney.setText("¥" + BalanceFormatUtils.toStandardBalanceOneZero(shopInfo.getAmount()));

        // A fresh listener replaces the previous one on every bind. The callback takes no
        // arguments, so the receiver cannot tell which row was tapped.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.itemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the six row views once per holder, so binding does no lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvInfo;
        private final TextView tvShop;
        private final TextView tvMoney;
        private final SimpleDraweeView ivImage;
        private final LinearLayout ll_item;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_tuangou_name);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_tuangou_info);
            tvShop = (TextView) itemView.findViewById(R.id.tv_tuangou_shop);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_tuangou_money);
            ivImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_tuangou_image);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }

    /**
     * The callback fired when any row's item layout is tapped.
     */
    public interface onItemClick {
        void itemClick();
    }
}
