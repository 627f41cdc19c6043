/*
 * Lists online vegetable stations with the same row fields as the station list. Tapping a row
 * opens VegeOnlineActivity with the title, code and key_equ_sn extras. Tapping the navigation
 * button hands the station's longitude and latitude to the listener set through
 * setmItemOnClickListener. Photos load through Glide, with a fallback drawable if a load fails.
 * Distance and navigation are always visible here, since the row shows no user-type check. The
 * list passed to the constructor is held by reference, and getItemCount reads its size directly.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.VegeOnlineActivity;
import net.t1234.tbo2.bean.VegePageNewBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegePageOnlineItemAdapter extends RecyclerView.Adapter<VegePageOnlineItemAdapter.MyViewHolder> {
    private Activity context;
    private ArrayList<VegePageNewBean.DataBean> datas;
    private ItemOnClickListener mItemOnClickListener;

    public VegePageOnlineItemAdapter(Activity context, ArrayList<VegePageNewBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    //载入视图
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_page_online, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // dataBean is final so the two click listeners capture this row's bean. A rebind replaces
        // both listeners, so a recycled row never acts on its old station.
        final VegePageNewBean.DataBean dataBean = datas.get(position);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VegeOnlineActivity.class);
                intent.putExtra("title", dataBean.getEquipName());
                intent.putExtra("code", "" + dataBean.getCommCode());
                // The activity's title goes in under "title". key_equ_sn carries the bean's equSn
                // as returned, without "" joining, so the extra's type follows what getEquSn
                // returns.
                intent.putExtra("key_equ_sn", dataBean.getEquSn());
                context.startActivity(intent);
            }
        });

        // The error drawable is shown when the load fails, for example when the joined prefix and
        // photo do not point to an image.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.default_jigui);
        // Glide.with(context) ties the request to the activity's lifecycle. into(holder.icon)
        // replaces any earlier request on a recycled view, so an old station's photo cannot arrive
        // late in a reused row.
        Glide.with(context).load(dataBean.getPrefix() + dataBean.getPhoto()).apply(options).into(holder.icon);

        holder.name.setText(dataBean.getEquipName());
        holder.code.setText("[" + dataBean.getCommCode() + "]站");
        holder.chanpin.setText(dataBean.getMainCamp());
        holder.weizhi.setText(dataBean.getPutBorough() + dataBean.getPutAddress());
        // The distance goes through toStandardBalanceOneZero and gets a "km" suffix.
        holder.juli.setText(BalanceFormatUtils.toStandardBalanceOneZero(dataBean.getDistance()) + "km");
        holder.daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it must be set before the user
                // taps navigation.
                mItemOnClickListener.itemOnClickListener(dataBean.getLongitude(), dataBean.getLatitude());
            }
        });
    }

    @Override
    public int getItemCount() {
        // datas must be non-null. An empty list shows no rows.
        return datas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final LinearLayout item;
        private final ImageView icon;
        private final TextView code;
        private final TextView chanpin;
        private final TextView weizhi;
        private final TextView juli;
        private final ImageButton daohang;


        public MyViewHolder(View view) {
            super(view);
            item = (LinearLayout) view.findViewById(R.id.ll_item);
            icon = (ImageView) view.findViewById(R.id.iv_icon);
            name = (TextView) view.findViewById(R.id.tv_name);
            code = (TextView) view.findViewById(R.id.tv_joinno);
            chanpin = view.findViewById(R.id.tv_chanpin);
            weizhi = view.findViewById(R.id.tv_weizhi);
            juli = view.findViewById(R.id.tv_juli);
            daohang = view.findViewById(R.id.ib_daohang);
        }
    }

    public interface ItemOnClickListener {
        public void itemOnClickListener(String longitude, String latitude);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

}
