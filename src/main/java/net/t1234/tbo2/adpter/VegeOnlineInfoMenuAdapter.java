/*
 * Shows a list of named pictures from VegeOnlineInfoBean in a RecyclerView. Each row gets the
 * picture's name as text and an image that Glide loads from the picture's prefix joined to its
 * file name.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeOnlineInfoBean;

public class VegeOnlineInfoMenuAdapter extends RecyclerView.Adapter {
    private List<VegeOnlineInfoBean.DataBean.Pics> mMenuList;
    private Context mContext;

    public VegeOnlineInfoMenuAdapter(Context context, List<VegeOnlineInfoBean.DataBean.Pics> menuList) {
        this.mContext = context;
        // The list is kept by reference and must not be null, since getItemCount reads its size
        // directly.
        this.mMenuList = menuList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_online_info_menu, parent, false);
        return new LeftMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        VegeOnlineInfoBean.DataBean.Pics pics = mMenuList.get(position);
        // The cast holds because onCreateViewHolder only ever creates LeftMenuViewHolder.
        LeftMenuViewHolder menuViewHolder = (LeftMenuViewHolder) holder;
        menuViewHolder.menuName.setText(pics.getPicName());
        String s = pics.getPrefix()+pics.getPic();
        Glide.with(mContext).load(s).into(menuViewHolder.iv_vege_online_menu);
    }

    @Override
    public int getItemCount() {
        return mMenuList.size();

    }

    private class LeftMenuViewHolder extends RecyclerView.ViewHolder {
        TextView menuName;
        ImageView iv_vege_online_menu;

        public LeftMenuViewHolder(View view) {
            super(view);
            menuName = view.findViewById(R.id.left_menu_textview);
            iv_vege_online_menu = view.findViewById(R.id.iv_vege_online_menu);
        }
    }
}
