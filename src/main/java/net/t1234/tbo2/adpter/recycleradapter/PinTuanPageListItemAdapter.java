/*
 * Shows group-listing entries as RecyclerView rows, each with a Fresco SimpleDraweeView image,
 * code, name, city, unit price, a percentage with a matching progress bar, and a closing date.
 * Both the whole row and the gentuan text view open PinTuanXiangQingActivity, passing the entry's
 * id in the "id" extra, so either tap leads to the same screen. The Activity passed in serves as
 * the Intent context and starts the screen. The list is read directly, so its owner must notify
 * the adapter after changing it.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.PinTuanXiangQingActivity;
import net.t1234.tbo2.bean.PinTuanListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class PinTuanPageListItemAdapter extends RecyclerView.Adapter<PinTuanPageListItemAdapter.MyViewHolder> {

    /**
     * Typed as Activity so startActivity needs no new-task flag, which a non-activity context
     * would require.
     */
    private Activity context;
    private List<PinTuanListBean.DataBean.ListBean> list;

    public PinTuanPageListItemAdapter(Activity context, List<PinTuanListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pintuan_pagelist, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Listeners capture this bean and are replaced on every bind, so a recycled row always
        // opens the entry it currently shows.
        PinTuanListBean.DataBean.ListBean dataBean = list.get(position);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This Intent is repeated for gentuan below, so a change to the target screen or
                // the extra key must be made in both places.
                Intent intent = new Intent(context,PinTuanXiangQingActivity.class);
                intent.putExtra("id",dataBean.getId());
                context.startActivity(intent);
            }
        });
        holder.gentuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,PinTuanXiangQingActivity.class);
                intent.putExtra("id",dataBean.getId());
                context.startActivity(intent);
            }
        });
        // The image URI is the prefix joined to the photo path with no separator or null check, so
        // a null part becomes "null" inside the URI.
        Uri uri = Uri.parse(dataBean.getPrefix() + dataBean.getPhoto());
        holder.image.setImageURI(uri);
        // Only the code is guarded: a null code shows "[] ", while the name and city show "null"
        // when missing.
        String code = dataBean.getCode() != null ? dataBean.getCode() : "" ;
        holder.tvInfo.setText("["+code+"] ");
        holder.tv_pintuan_name.setText(""+dataBean.getName());
        holder.tv_pintuan_city.setText("["+dataBean.getDeliverCity()+"]");
        // The price goes through BalanceFormatUtils.toStandardBalanceOneZero, then "元/" and the
        // unit are appended.
        holder.tvInfo2.setText("团购价："+ BalanceFormatUtils.toStandardBalanceOneZero(dataBean.getPrice())+"元/"+dataBean.getUnit2());
        // One percentage drives both the text and the bar: 45 shows "进度45%" and sets progress 45,
        // and ProgressBar clamps values outside 0..max.
        holder.tvJindu.setText("进度"+dataBean.getPercentage()+"%");
        holder.tvRiqi.setText("截止日："+dataBean.getClosingDate());
        holder.jindutiao.setProgress(dataBean.getPercentage());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the ten views found once per inflated row; each id must exist in
     * item_pintuan_pagelist.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView gentuan;
        private final LinearLayout item;
        private final SimpleDraweeView image;
        private final TextView tvInfo;
        private final TextView tvInfo2;
        private final TextView tvJindu;
        private final TextView tvRiqi;
        private final ProgressBar jindutiao;
        private final TextView tv_pintuan_name;
        private final TextView tv_pintuan_city;

        public MyViewHolder(View view) {
            super(view);
            gentuan = (TextView) view.findViewById(R.id.tv_pintuan_gentuan);
            item = (LinearLayout) view.findViewById(R.id.ll_item);
            image = (SimpleDraweeView) view.findViewById(R.id.iv_pintuan_image);
            tvInfo = (TextView) view.findViewById(R.id.tv_pintuan_info);
            tvInfo2 = (TextView) view.findViewById(R.id.tv_pintuan_info2);
            tvJindu = (TextView) view.findViewById(R.id.tv_pintuan_jindu);
            tvRiqi = (TextView) view.findViewById(R.id.tv_pintuan_riqi);
            jindutiao = (ProgressBar) view.findViewById(R.id.pb_jidutiao);
            tv_pintuan_name = (TextView) view.findViewById(R.id.tv_pintuan_name);
            tv_pintuan_city = (TextView) view.findViewById(R.id.tv_pintuan_city);
        }
    }


}
