/*
 * Binds purchase goods rows, each showing an image, a "[code] name" title, a specification line
 * and a button that holds the quantity to buy. Tapping the button opens a CountPopupView seeded
 * with the button's current text. The confirmed value is written back to the button and passed,
 * with the row's bean, to the BuyGoodsChangeListener. On each bind the button text is taken from
 * the static VegeBuyGoodsCGFragment.goodsMap, keyed by goods code, so quantities held there
 * reappear when a row is rebound or recycled.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.XPopup;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.BuyGoodsListBean;
import net.t1234.tbo2.fragment.BuyGoodsListFragment;
import net.t1234.tbo2.fragment.VegeBuyGoodsCGFragment;
import net.t1234.tbo2.interf.CountListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.widget.CountPopupView;

public class BuyGoodsListItemAdapter extends RecyclerView.Adapter<BuyGoodsListItemAdapter.MyViewHolder> {

    private Activity context;
    private List<BuyGoodsListBean.DataBean> list;
    /**
     * Receives each confirmed quantity; the adapter only displays it and keeps no quantity field
     * of its own.
     */
    private BuyGoodsListFragment.BuyGoodsChangeListener buyGoodsChangeListener;
    public BuyGoodsListItemAdapter(Activity context, List<BuyGoodsListBean.DataBean> list, BuyGoodsListFragment.BuyGoodsChangeListener buyGoodsChangeListener) {
        this.context = context;
        this.list = list;
        this.buyGoodsChangeListener = buyGoodsChangeListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_goods_pagelist, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final BuyGoodsListBean.DataBean dataBean = list.get(position);
        // Only the exact units 斤 and 公斤 allow fractional quantities. Any other unit, including
        // null, gives isInt true, so both the popup and the button text use whole numbers.
        final boolean isInt = !"斤".equals(dataBean.getUnit()) && !"公斤".equals(dataBean.getUnit());
        holder.bt_buy_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeds the popup with what the button currently shows, read back through
                // Utils.getDouble.
                double count = Utils.getDouble(holder.bt_buy_count.getText().toString().trim());
                new XPopup.Builder(context)
                        .asCustom(new CountPopupView(context, "输入采购数量", isInt, count, new CountListener() {
                            @Override
                            public void isSet(double weight) {
                                if (isInt) {
                                    holder.bt_buy_count.setText(CommonUtil.getIntByString("" + weight) + "");
                                } else {
                                    holder.bt_buy_count.setText(BalanceFormatUtils.toStandardBalance(weight));
                                }
                                // Called after the button text is updated. It gets the bean
                                // captured at bind time and the weight exactly as the popup
                                // returned it, not the formatted text.
                                buyGoodsChangeListener.change(dataBean, weight);
                            }
                        }))
                        .show();
            }
        });
        // A code found in goodsMap restores its stored quantity; otherwise the button resets to
        // "0" or "0.00". The reset must run on every bind because a recycled holder still shows
        // the previous row's text.
        if (VegeBuyGoodsCGFragment.goodsMap.containsKey(dataBean.getCode())) {
            double weight = VegeBuyGoodsCGFragment.goodsMap.get(dataBean.getCode());
            if (isInt) {
                holder.bt_buy_count.setText(CommonUtil.getIntByString("" + weight) + "");
            } else {
                holder.bt_buy_count.setText(BalanceFormatUtils.toStandardBalance(weight));
            }
        } else {
            if (isInt) {
                holder.bt_buy_count.setText("0");
            } else {
                holder.bt_buy_count.setText("0.00");
            }
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.qincai);
        // Prefix and photo are joined into one URI for the Fresco view; for example, prefix "p/"
        // and photo "a.jpg" give "p/a.jpg".
        Uri photo = Uri.parse(dataBean.getPrefix() + dataBean.getPhoto());
        holder.iv_buy_goods_image.setImageURI(photo);
        String code = dataBean.getCode() != null ? dataBean.getCode() : "";
        holder.tv_buy_goods_info.setText("[" + code + "] " + dataBean.getName());
        String unit = dataBean.getUnit();
        // With specifications 500 and unit 袋 this reads "500克/袋".
        holder.tv_buy_goods_guige.setText(dataBean.getSpecifications()+"克/"+unit);
        holder.tv_buy_goods_number.setText("采购数量（"+unit+"）");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches the row's views once per inflated layout so that binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView iv_buy_goods_image;
        private final TextView tv_buy_goods_info;
        private final TextView tv_buy_goods_number;
        private final Button bt_buy_count;
        private final TextView tv_buy_goods_guige;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_buy_goods_image = itemView.findViewById(R.id.iv_buy_goods_image);
            tv_buy_goods_info = itemView.findViewById(R.id.tv_buy_goods_info);

            tv_buy_goods_number = itemView.findViewById(R.id.tv_buy_goods_number);
            bt_buy_count = itemView.findViewById(R.id.bt_buy_count);

            tv_buy_goods_guige = itemView.findViewById(R.id.tv_buy_goods_guige);

        }
    }

}
