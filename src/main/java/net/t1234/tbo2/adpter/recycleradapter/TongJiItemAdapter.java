/*
 * Renders a sales statistics table in which each SalesBean becomes a row with a name and three
 * fuel amounts, in alternating row colors. The list given to the constructor is kept as is and
 * read on each bind, so it must not be null. The Activity is used only to resolve the background
 * colors.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.YeJiTongJiBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class TongJiItemAdapter extends RecyclerView.Adapter<TongJiItemAdapter.MyViewHolder> {
    private Activity context;
    private ArrayList<YeJiTongJiBean.DataBean.SalesBean> list;

    public TongJiItemAdapter(Activity context, ArrayList<YeJiTongJiBean.DataBean.SalesBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TongJiItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tongji_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TongJiItemAdapter.MyViewHolder holder, int position) {
        // Even positions use the f4 color and odd ones white, so rows 0, 1 and 2 show f4, white
        // and f4. Both branches set a color because recycled holders keep their previous
        // background.
        if (position%2==0){
            holder.item.setBackgroundColor(context.getResources().getColor(R.color.f4));
        }else {
            holder.item.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.name.setText(list.get(position).getName());
        // Gasoline, diesel and fuel oil amounts go into the qiyou, chaiyou and ranyou views
        // respectively, each formatted by the same BalanceFormatUtils method.
        holder.qiyou.setText(BalanceFormatUtils.toStandardBalanceOneZero(list.get(position).getGasoline()));
        holder.chaiyou.setText(BalanceFormatUtils.toStandardBalanceOneZero(list.get(position).getDieseloil()));
        holder.ranyou.setText(BalanceFormatUtils.toStandardBalanceOneZero(list.get(position).getFueloil()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView chaiyou;
        private final TextView qiyou;
        private final TextView ranyou;
        private final LinearLayout item;

        public MyViewHolder(View itemView) {
            super(itemView);
            // If the view with id ll_item is not a LinearLayout, this cast throws.
            item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            name =  (TextView) itemView.findViewById(R.id.tv_name);
            qiyou = (TextView) itemView.findViewById(R.id.tv_qiyou);
            chaiyou = (TextView) itemView.findViewById(R.id.tv_chaiyou);
            ranyou = (TextView) itemView.findViewById(R.id.tv_ranyou);
        }
    }
}
