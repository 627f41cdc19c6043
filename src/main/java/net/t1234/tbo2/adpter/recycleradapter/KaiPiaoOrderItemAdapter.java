/*
 * Lists invoice orders from KaiPiaoOrderBean entries and marks each one by invoiceStatus. Rows
 * with status 0 show the btn_kaipiao_yes view, which passes the entry's id to the
 * ItemOnClickListener. Every row's btn_kaipiao_info view opens KaiPiaoOrderInfoActivity with the
 * entry's invoiceId. The total line is the amount formatted by BalanceFormatUtils, followed by the
 * yuan suffix.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.KaiPiaoOrderInfoActivity;
import net.t1234.tbo2.bean.KaiPiaoOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class KaiPiaoOrderItemAdapter extends RecyclerView.Adapter<KaiPiaoOrderItemAdapter.MyViewHolder> {

    private Activity context;
    private List<KaiPiaoOrderBean.DataBean.ListBean> list;

    private ItemOnClickListener mItemOnClickListener;

    public KaiPiaoOrderItemAdapter(Activity context,  List<KaiPiaoOrderBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public KaiPiaoOrderItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kaipiao_order, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull KaiPiaoOrderItemAdapter.MyViewHolder holder, int position) {
        // Only status 0 counts as not invoiced. Every other value gets the invoiced text in green
        // and hides the yes view, so a recycled row that last showed an open order loses its
        // button.
        if (list.get(position).getInvoiceStatus() == 0) {
            holder.tag.setText("未开票");
            holder.tag.setTextColor(context.getResources().getColor(R.color.color_ffa630));
            holder.yes.setVisibility(View.VISIBLE);
        } else {
            holder.tag.setText("已开票");
            holder.tag.setTextColor(context.getResources().getColor(R.color.appmaingreen));
            holder.yes.setVisibility(View.GONE);
        }
        holder.orderNo.setText(list.get(position).getOrderNo());
        // Joins name, spec and model with no separator, then adds a full-width space, the real
        // quantity with the ton unit, another full-width space, and the user name.
        holder.info.setText(list.get(position).getGoodName() + list.get(position).getSpec() + list.get(position).getModel() +  "　" +list.get(position).getRealQuantity() + "吨　" + list.get(position).getUserName());
        holder.address.setText("税价合计："+BalanceFormatUtils.toStandardBalanceOneZero(list.get(position).getAmount()) + "元");


        // The handler is set even on rows where the yes view is hidden, but a GONE view receives
        // no taps, so it fires only for status 0 rows.
        holder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //传递数据
                mItemOnClickListener.itemOnClickListener(list.get(position).getId());

            }
        });
        // The detail screen gets the invoiceId under the key "id", not the order id that the yes
        // view sends.
        holder.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent =new Intent(context, KaiPiaoOrderInfoActivity.class);
                intent.putExtra("id",list.get(position).getInvoiceId());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per layout; btnInfo and yes are TextViews used as tap targets.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView btnInfo;
        private final TextView orderNo;
        private final TextView info;
        private final TextView address;
        private final TextView tag;
        private final TextView yes;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            btnInfo = itemView.findViewById(R.id.btn_kaipiao_info);
            orderNo = itemView.findViewById(R.id.tv_kaipiao_order);
            info = itemView.findViewById(R.id.tv_kaipiao_info);
            address = itemView.findViewById(R.id.tv_kaipiao_address);
            tag = itemView.findViewById(R.id.tv_kaipiao_tag);
            yes = itemView.findViewById(R.id.btn_kaipiao_yes);

        }
    }


    //自定义一个点击接口
    public interface ItemOnClickListener {
        /**
         * Receives the entry's getId value for a row whose invoice status is 0.
         */
        void itemOnClickListener(int id);
    }

    /**
     * Must be set before any yes view is tapped, because the click handler calls it directly.
     */
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
}
