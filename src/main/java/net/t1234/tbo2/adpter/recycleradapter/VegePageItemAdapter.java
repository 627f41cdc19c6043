/*
 * Lists vegetable stations from a list passed in at construction. Each row shows a photo, name,
 * station code, main products, location and distance. Tapping a row opens VegePriceActivity with
 * the name, code and key_equ_sn extras. Tapping the navigation button passes the station's
 * longitude and latitude to the listener set through setmItemOnClickListener. The distance and the
 * navigation button are shown only when CommonUtil.getUserType() returns "1". The list is kept by
 * reference, so the caller has to notify the adapter after changing it.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.VegePriceActivity;
import net.t1234.tbo2.bean.VegePageNewBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class VegePageItemAdapter extends RecyclerView.Adapter<VegePageItemAdapter.MyViewHolder> {
    private Activity context;
    private ArrayList<VegePageNewBean.DataBean> datas;
    private ItemOnClickListener mItemOnClickListener;

    public VegePageItemAdapter(Activity context, ArrayList<VegePageNewBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    //载入视图
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_page, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // dataBean is final so both click listeners capture this row's bean. Rebinding a recycled
        // holder installs new listeners that replace the old ones, so a tap always acts on the row
        // currently bound.
        final VegePageNewBean.DataBean dataBean = datas.get(position);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VegePriceActivity.class);
                intent.putExtra("name", dataBean.getEquipName());
                // Joining with "" turns the code and the id into Strings, so the receiving
                // activity reads them as String extras. Here key_equ_sn carries the bean's id.
                intent.putExtra("code", "" + dataBean.getCommCode());
                intent.putExtra("key_equ_sn", "" + dataBean.getId());
                context.startActivity(intent);
            }
        });

        // The photo URI is the prefix and the photo path joined with no separator. For example,
        // prefix "P/" and photo "x.jpg" give "P/x.jpg".
        Uri uri = Uri.parse(dataBean.getPrefix() + dataBean.getPhoto());
        holder.icon.setImageURI(uri);

        holder.name.setText(dataBean.getEquipName());
        // The code is shown in brackets with the 站 (station) suffix. For example, code 12 shows as
        // "[12]站".
        holder.code.setText("[" + dataBean.getCommCode() + "]站");
        holder.chanpin.setText(dataBean.getMainCamp());
        holder.weizhi.setText(dataBean.getPutBorough() + dataBean.getPutAddress());
        holder.juli.setText(BalanceFormatUtils.toStandardBalanceOneZero(dataBean.getDistance()) + "km");
        holder.daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not when the row is bound. It can
                // therefore be set after binding, but it has to be set before the user taps
                // navigation.
                mItemOnClickListener.itemOnClickListener(dataBean.getLongitude(), dataBean.getLatitude());
            }
        });

        //用户类型为1时显示距离和导航
        if (CommonUtil.getUserType().equals("1")) {
            holder.daohang.setVisibility(View.VISIBLE);
            holder.juli.setVisibility(View.VISIBLE);
        } else {
            holder.daohang.setVisibility(View.GONE);
            holder.juli.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // datas must be non-null. An empty list shows no rows.
        return datas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final LinearLayout item;
        private final SimpleDraweeView icon;
        private final TextView code;
        private final TextView chanpin;
        private final TextView weizhi;
        private final TextView juli;
        private final ImageButton daohang;


        public MyViewHolder(View view) {
            super(view);
            item = (LinearLayout) view.findViewById(R.id.ll_item);
            icon = (SimpleDraweeView) view.findViewById(R.id.iv_icon);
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
