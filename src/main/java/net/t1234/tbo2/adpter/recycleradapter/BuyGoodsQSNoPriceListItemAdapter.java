/*
 * Lists purchase orders that have no price yet, each row showing a "[code] name" title, a quantity
 * line and a delete button. Deletion needs confirmation in a SurePopupView, and
 * NoPriceDelListener.del is called with the row position only after the user confirms. The adapter
 * itself never changes its list.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.BuyGoodsQSNoPriceListBean;
import net.t1234.tbo2.fragment.BuyGoodsQSNoPriceListFragment;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.widget.SurePopupView;

public class BuyGoodsQSNoPriceListItemAdapter extends RecyclerView.Adapter<BuyGoodsQSNoPriceListItemAdapter.MyViewHolder> {

    private Activity context;
    private List<BuyGoodsQSNoPriceListBean.DataBean> list;
    /**
     * Receives the position of each confirmed deletion; it is the only way this adapter reports
     * user actions.
     */
    private BuyGoodsQSNoPriceListFragment.NoPriceDelListener noPriceDelListener;
    public BuyGoodsQSNoPriceListItemAdapter(Activity context, List<BuyGoodsQSNoPriceListBean.DataBean> list,
                                            BuyGoodsQSNoPriceListFragment.NoPriceDelListener noPriceDelListener) {
        this.context = context;
        this.list = list;
        this.noPriceDelListener = noPriceDelListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_goods_qs_noprice_pagelist, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final BuyGoodsQSNoPriceListBean.DataBean dataBean = list.get(position);
        //删除订单
        holder.bt_buy_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(new SurePopupView(context, "是否删除订单?", new SureListener() {
                            @Override
                            public void isOK() {
                                // position is the value passed to this bind call, captured by the
                                // anonymous classes.
                                noPriceDelListener.del(position);
                            }
                        }))
                        .show();
            }
        });
        // A null code shows as "[] name" instead of the text null.
        String code = dataBean.getCode() != null ? dataBean.getCode() : "";
        holder.tv_buy_goods_info.setText("[" + code + "] " +dataBean.getName() );
        String unit = dataBean.getUnit();
        // Containment covers both 斤 and 公斤; these units keep the decimal quantity from
        // toStandardBalance, followed by the unit.
        if (unit.contains("斤")){
            holder.tv_buy_goods_weight.setText(BalanceFormatUtils.toStandardBalance(dataBean.getNumber()) + unit);
        }else{
            // Other units show an integer count plus unit and specification: number 3, unit 袋 and
            // specifications 500 read "3袋(袋/500克)" when getIntByString yields 3.
            holder.tv_buy_goods_weight.setText(CommonUtil.getIntByString(dataBean.getNumber()+"") + unit+"("+unit+"/"+dataBean.getSpecifications()+"克)");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the title, quantity and delete views bound above.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_buy_goods_info;
        private final TextView tv_buy_goods_weight;
        private final Button bt_buy_del;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_buy_goods_info = itemView.findViewById(R.id.tv_buy_goods_info);
            tv_buy_goods_weight = itemView.findViewById(R.id.tv_buy_goods_weight);
            bt_buy_del = itemView.findViewById(R.id.bt_buy_del);
        }
    }

}
