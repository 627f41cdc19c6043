/*
 * Lists purchase orders that are being delivered, each row showing title, unit price, quantity and
 * amount, with sign and return buttons. Both buttons first ask for confirmation in a
 * SurePopupView. Only on confirmation do they call DoTaskListener.sign or back with the row
 * position. The adapter only reads its list and never changes it.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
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
import net.t1234.tbo2.bean.BuyGoodsQSendingListBean;
import net.t1234.tbo2.fragment.BuyGoodsQSSendingListFragment;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.widget.SurePopupView;

public class BuyGoodsQSSendingListItemAdapter extends RecyclerView.Adapter<BuyGoodsQSSendingListItemAdapter.MyViewHolder> {

    private Activity context;
    private List<BuyGoodsQSendingListBean.DataBean> list;
    /**
     * Shared by both buttons; sign and back are the only two callbacks used here.
     */
    private BuyGoodsQSSendingListFragment.DoTaskListener doTaskListener;
    public BuyGoodsQSSendingListItemAdapter(Activity context, List<BuyGoodsQSendingListBean.DataBean> list,
                                            BuyGoodsQSSendingListFragment.DoTaskListener doTaskListener) {
        this.context = context;
        this.list = list;
        this.doTaskListener = doTaskListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_goods_qs_sending_pagelist, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final BuyGoodsQSendingListBean.DataBean dataBean = list.get(position);
        //签收
        holder.bt_sending_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(new SurePopupView(context, "是否签收?", new SureListener() {
                            @Override
                            public void isOK() {
                                // Reached only through isOK, so the listener hears nothing until
                                // the user confirms signing.
                                doTaskListener.sign(position);
                            }
                        }))
                        .show();
            }
        });
        //退回
        holder.bt_sending_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(new SurePopupView(context, "是否退回?", new SureListener() {
                            @Override
                            public void isOK() {
                                // Uses the same confirm-then-call pattern as signing, with its own
                                // prompt and the back callback.
                                doTaskListener.back(position);
                            }
                        }))
                        .show();
            }
        });
        // A null code shows as "[] name".
        String code = dataBean.getCode() != null ? dataBean.getCode() : "";
        String unit = dataBean.getUnit();
        holder.tv_buy_goods_info.setText("[" + code + "] " +dataBean.getName() );
        // The purchase price is concatenated as it is, not passed through the formatter; e.g.
        // price 2.5 and unit 斤 give "2.5元/斤".
        holder.tv_buy_goods_price.setText(dataBean.getPurchasePrice() + "元/"+unit);
        // With a null or empty unit the weight text is cleared. The other adapters call
        // contains on the unit without this check.
        if (!TextUtils.isEmpty(unit)) {
            // Containment covers both 斤 and 公斤, which keep a decimal quantity; e.g. number 1.5
            // gives the toStandardBalance text followed by 斤.
            if (unit.contains("斤")){
                holder.tv_buy_goods_weight.setText(BalanceFormatUtils.toStandardBalance(dataBean.getNumber()) + unit);
            }else{
                // Other units read as an integer count plus unit and specification, e.g.
                // "3袋(袋/500克)" for number 3, unit 袋 and specifications 500.
                holder.tv_buy_goods_weight.setText(CommonUtil.getIntByString(dataBean.getNumber()+"") + unit+"("+unit+"/"+dataBean.getSpecifications()+"克)");
            }
        } else {
            holder.tv_buy_goods_weight.setText("");
        }

        // Like the price, the amount is shown raw with 元 appended.
        holder.tv_buy_goods_amt.setText(dataBean.getPurchaseAmt() + "元");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the six views bound above, including both action buttons.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_buy_goods_info;
        private final TextView tv_buy_goods_weight;
        private final TextView tv_buy_goods_price;
        private final TextView tv_buy_goods_amt;
        private final Button bt_sending_sign;
        private final Button bt_sending_back;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_buy_goods_info = itemView.findViewById(R.id.tv_buy_goods_info);
            tv_buy_goods_weight = itemView.findViewById(R.id.tv_buy_goods_weight);
            tv_buy_goods_price = itemView.findViewById(R.id.tv_buy_goods_price);
            tv_buy_goods_amt = itemView.findViewById(R.id.tv_buy_goods_amt);
            bt_sending_sign = itemView.findViewById(R.id.bt_sending_sign);
            bt_sending_back = itemView.findViewById(R.id.bt_sending_back);
        }
    }

}
