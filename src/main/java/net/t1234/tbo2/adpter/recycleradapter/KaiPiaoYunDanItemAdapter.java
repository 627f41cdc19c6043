/*
 * Binds invoice order rows from a caller-owned list into item_kaipiao_yundan views and gives each
 * row two actions. The "yes" button passes the row's getId() to a listener that the host registers
 * through setmItemOnClickListener. The info button opens KaiPiaoOrderInfoActivity with the row's
 * invoice id. A row whose invoiceStatus is 0 reads "未开票" in orange and shows the yes button; any
 * other status reads "已开票" in green and hides it. The list is held by reference, so the caller
 * must notify the adapter after changing it.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.KaiPiaoOrderInfoActivity;
import net.t1234.tbo2.bean.KaiPiaoOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class KaiPiaoYunDanItemAdapter extends RecyclerView.Adapter<KaiPiaoYunDanItemAdapter.MyViewHolder> {
    /**
     * Kept as an Activity because it is used both to read colour resources and to call
     * startActivity.
     */
    private Activity context;
    private ArrayList<KaiPiaoOrderBean.DataBean.ListBean> list;
    private KaiPiaoYunDanItemAdapter.ItemOnClickListener mItemOnClickListener;

    public KaiPiaoYunDanItemAdapter(Activity context, ArrayList<KaiPiaoOrderBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kaipiao_yundan, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both branches set the yes button's visibility because holders are recycled. A view
        // reused from an invoiced row must get its button back when it shows a row with status 0.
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
        // Name, spec and model are joined with no separator. A full-width space then comes before
        // the quantity with its 吨 suffix, and another before the vehicle licence.
        holder.info.setText(list.get(position).getGoodName()
                + list.get(position).getSpec()
                + list.get(position).getModel()
                + "　" + list.get(position).getRealQuantity() + "吨"
                + "　" + list.get(position).getVehicleLicence());
        holder.address.setText(list.get(position).getUserName()
                + "　税价合计：" + BalanceFormatUtils.toStandardBalanceOneZero(list.get(position).getAmount()) + "元");

        // Each bind replaces the previous listener. The click uses the position captured at bind
        // time and calls the registered listener without a null check, so setmItemOnClickListener
        // must run before any row can be tapped.
        holder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemOnClickListener.itemOnClickListener(list.get(position).getId());
            }
        });

        holder.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, KaiPiaoOrderInfoActivity.class);
                // Sends the invoice id under the "id" key. This is a different field from the
                // order id that the yes button passes to the listener.
                intent.putExtra("id", list.get(position).getInvoiceId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the six views once when the holder is created, so binding a row does no
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView btnInfo;
        private final TextView orderNo;
        private final TextView info;
        private final TextView address;
        private final TextView tag;
        private final TextView yes;

        public MyViewHolder(View view) {
            super(view);
            btnInfo = view.findViewById(R.id.btn_kaipiao_info);
            orderNo = view.findViewById(R.id.tv_kaipiao_order);
            info = view.findViewById(R.id.tv_kaipiao_info);
            address = view.findViewById(R.id.tv_kaipiao_address);
            tag = view.findViewById(R.id.tv_kaipiao_tag);
            yes = view.findViewById(R.id.btn_kaipiao_yes);
        }
    }

    //点击事件回调
    public void setmItemOnClickListener(KaiPiaoYunDanItemAdapter.ItemOnClickListener mItemOnClickListener) {
        // Holds only one listener; a later call replaces the earlier one.
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener {
        void itemOnClickListener(int i);
    }
}
