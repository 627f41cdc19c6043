/*
 * Fills a ListView with station rows from LifeBean items, showing icon, name, address, distance, a
 * discount marker and a navigation button. Every getView call inflates a new row, so visibility
 * changes made for one row never leak into another. Taps on the navigation button reach the
 * adapter's own onClick, which passes the view to the Callback given at construction. The row
 * position is stored as the button's tag, so the callback can read which row was tapped.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.LifeBean;

public class ShengHuoAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private List<LifeBean> lifeBeanList;
    private LayoutInflater inflater;
    private Callback mCallback;

    public ShengHuoAdapter() {
    }

    public ShengHuoAdapter(List<LifeBean> lifeBeanList, Context mContext, Callback callback) {
        this.mContext = mContext;
        this.lifeBeanList = lifeBeanList;
        inflater = LayoutInflater.from(mContext);
        this.mCallback = callback;

    }

    @Override
    public int getCount() {
        return lifeBeanList == null ? 0 : lifeBeanList.size();
    }

    @Override
    public LifeBean getItem(int position) {
        return lifeBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Always inflates a new row and ignores convertView.
        View view = inflater.inflate(R.layout.item_shenghuo_recycle, null);
        ListView ll_tupian = view.findViewById(R.id.lv_jiayou1);
        LifeBean lifeBean = getItem(position);

        SimpleDraweeView iv_jiayouzhan_icon = view.findViewById(R.id.iv_jiayouzhan_icon);
        TextView tv_jiayouzhan_name = view.findViewById(R.id.tv_jiayouzhan_name);
        TextView tvAddress = view.findViewById(R.id.tv_weizhi);
        TextView tvDistance = view.findViewById(R.id.tv_juli);
        ImageButton ib_daohang = view.findViewById(R.id.ib_daohang);
        ImageView ivFan = view.findViewById(R.id.iv_fan);
        ImageView Pingjia = view.findViewById(R.id.iv_pingjia);
        TextView tjr_home_joinno = view.findViewById(R.id.tv_jiayouzhan_joinno);


            // distance in metres, shown in km with one decimal
            double metres = lifeBean.getDistance();
            // Math.round gives the nearest whole hundred metres, and dividing by 10 turns that
            // into km with one decimal. For example, 1234 m gives 12.34, which rounds to 12 and
            // shows "1.2km"; 1250 m gives 12.5, which rounds to 13 and shows "1.3km"; 0 shows
            // "0.0km".
            double hundredsOfMetres = Math.round (metres/100.0);
            tvDistance.setText ((hundredsOfMetres / 10) + "km");

        tvAddress.setText(lifeBean.getAddress());

        double lng = lifeBean.getLongitude();
        double lat = lifeBean.getLatitude();
        // A zero for either coordinate hides the navigation button. No else branch is needed
        // because the row is freshly inflated with the layout's default visibility.
        if (lat == 0 || lng == 0) {
            ib_daohang.setVisibility(View.GONE);
        }

        iv_jiayouzhan_icon.setImageURI(Uri.parse(lifeBean.getStationPic()));
        tv_jiayouzhan_name.setText(lifeBean.getStationName());
        ib_daohang.setOnClickListener(this);
        // The tag holds an Integer position, which the Callback can read through v.getTag() to
        // find the row.
        ib_daohang.setTag(position);
        // The marker shows only for a positive consumeDiscount; zero or negative values hide it.
        if (lifeBean.getConsumeDiscount() > 0) {
            ivFan.setVisibility(View.VISIBLE);
        } else {
            ivFan.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // Called for every navigation-button tap across all rows, since each one registers this
        // adapter as its listener.
        mCallback.click(v);

    }

    public interface Callback {
        public void click(View v);
    }
}
