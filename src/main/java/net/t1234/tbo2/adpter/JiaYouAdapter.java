/*
 * Renders each GasStation as a list row with its picture, name, address, distance in km, oil
 * source, gas and charging ticks, a rebate badge, and either a no-oil panel or a discounted price
 * per litre. The adapter itself is the click listener for every navigation button. Each button's
 * tag holds its row position, and onClick passes the view to the Callback given at construction,
 * which can read the tag to find the station with getItem. Every row is inflated fresh, so
 * visibility left untouched in getView falls back to the layout defaults.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.bean.GasStation;
import net.t1234.tbo2.util.ImageUtil;

public class JiaYouAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    private List<GasStation> gasStations;
    private LayoutInflater inflater;
    private Callback mCallback;

    public JiaYouAdapter() {
    }

    /**
     * The callback must not be null if navigation buttons can be clicked, because onClick calls it
     * without a check.
     */
    public JiaYouAdapter(List<GasStation> gasStations, Context context, Callback callback) {
        this.mContext = context;
        this.gasStations = gasStations;
        inflater = LayoutInflater.from(context);
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        if (gasStations == null) {
            return 0;
        } else {
        return gasStations.size();
    }
    }

    @Override
    public GasStation getItem(int position) {
        return gasStations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflated fresh on every call with no parent, and convertView is ignored.
        View view = inflater.inflate(R.layout.item_jiayou_recycle, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_jiayou1);

        final GasStation gasStation = getItem(position);
        ImageView iv_jiayouzhan_icon = (ImageView) view.findViewById(R.id.iv_jiayouzhan_icon);
        TextView tv_jiayouzhan_name = (TextView) view.findViewById(R.id.tv_jiayouzhan_name);
        ImageView iv_jiaqi = (ImageView) view.findViewById(R.id.iv_jiaqi);
        ImageView iv_chongdian = (ImageView) view.findViewById(R.id.iv_chongdian);
        TextView tv_huoyuan = (TextView) view.findViewById(R.id.tv_huoyuan);
        TextView tv_weizhi = (TextView) view.findViewById(R.id.tv_weizhi);

        //  声明距离文本框
        TextView tv_juli = (TextView) view.findViewById(R.id.tv_juli);
        // 声明导航图片按钮
        ImageButton ib_daohang = (ImageButton) view.findViewById(R.id.ib_daohang);
        // 声明返点图片
        ImageView iv_fan = (ImageView) view.findViewById(R.id.iv_fan);
        // 声明评价图片
        ImageView iv_pingjia = (ImageView) view.findViewById(R.id.iv_pingjia);
        //  声明油站号文本框
        TextView tv_jiayouzhan_joinno = view.findViewById(R.id.tv_jiayouzhan_joinno);
        //  声明型号文本框
        TextView tv_xinghao = view.findViewById(R.id.tv_xinghao);
        //  声明价格文本框
        TextView tv_danjia = view.findViewById(R.id.tv_danjia);


        //  显示评价图片
        iv_pingjia.setVisibility(View.VISIBLE);
        //  当油品信息为0值,即油站的当前没有油时
        if (gasStation.getPrice() == 0.0) {
            //  显示油站暂无油
            view.findViewById(R.id.not_havemoney).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ok_havemoney).setVisibility(View.GONE);

        } else {
            //  显示油站的油品及价格
            view.findViewById(R.id.not_havemoney).setVisibility(View.GONE);
            view.findViewById(R.id.ok_havemoney).setVisibility(View.VISIBLE);
            tv_xinghao.setText(gasStation.getType() + gasStation.getSpec() + gasStation.getModel());
            // Fan rebate and rebate are both percentages, and the rebate term is further scaled by
            // webRebate percent. Example: price 7.00, fansRebate 5, rebate 2, webRebate 50 gives 7
            // − 0.35 + 7 × 0.02 × 0.5 = 6.72.
            double npprice = gasStation.getPrice() - gasStation.getPrice() * gasStation.getFansRebate() / 100.0
                    //  加返点价格
                    + gasStation.getPrice() * (Float.parseFloat(String.valueOf(gasStation.getRebate())) / 100.0F) * (InitParam.webRebate / 100.0);
            // String.format uses the default locale, so the decimal separator follows the device
            // language.
            tv_danjia.setText(String.format("%.2f", npprice) + "元/升");
        }

        // Only an ASCII colon is matched. A null source throws. With a colon, the text between the
        // first and second colon is shown, empty for a source ending in a colon.
        if (!gasStation.getOilSource().contains(":")) {
            //  用户设置货源
            tv_huoyuan.setText("货源:" + gasStation.getOilSource());
        } else {
            //微信端货源 格式：A：杭州油品  取 : 后的值
            tv_huoyuan.setText("货源:" + gasStation.getOilSource().split(":", -1)[1]);
        }

        // 将距离转换成公里数
        double jvli = gasStation.getDistance();
        // The distance is divided by 100, rounded, and divided by 10 to keep one decimal. Example:
        // 1234 gives 12.34, rounded to 12, so "1.2km". 1250 gives 13, so "1.3km".
        double km = Math.round(jvli / 100) / 10.0;
        // 保留小数一位数
        tv_juli.setText(String.valueOf(km) + "km");
        // 如果油站的编号不为空,则显示编号
        if (gasStation.getJoinNo() != null && !gasStation.getJoinNo().equals("")) {
            String no = "[" + gasStation.getJoinNo() + "]";
            //  不显示油品编号
            tv_jiayouzhan_joinno.setVisibility(View.GONE);
            // 将编号存到组件中
            tv_jiayouzhan_joinno.setText(no);
        } else {
            //  若编号为空,隐藏文本框
            tv_jiayouzhan_joinno.setVisibility(View.GONE);
        }

        // 显示地址
        tv_weizhi.setText(gasStation.getAddress());
        //  得到油站出的经度
        final String longitude = gasStation.getLongitude();
        //  若经纬度为空时不显示 导航图片
        if (gasStation.getLatitude() == null || longitude == null) {
            // The button is only hidden here and never shown again in code. A fresh row starts
            // from the layout's visibility, so stations that have coordinates keep the default.
            ib_daohang.setVisibility(View.GONE);
        }

        ImageUtil.loadImage(gasStation.getStationPic(), iv_jiayouzhan_icon);

        // 显示油站名称
        tv_jiayouzhan_name.setText(gasStation.getStationName());

        //  是否可加气
        if (gasStation.getGas() == 0) {
            iv_jiaqi.setImageResource(R.drawable.chahao);
        } else {
            iv_jiaqi.setImageResource(R.drawable.duihao);
        }

        //  是否可充电
        if (gasStation.getCharging() == 0) {
            iv_chongdian.setImageResource(R.drawable.chahao);
        } else {
            iv_chongdian.setImageResource(R.drawable.duihao);
        }

        // The adapter itself handles the click. The tag set below is what lets the callback tell
        // which row's button was pressed.
        ib_daohang.setOnClickListener(this);
        // 油站导航按钮 赋值
        ib_daohang.setTag(position);

        //  返点标记
        if (gasStation.getRebate() > 0) {
            // The badge appears only for a rebate strictly above zero, so zero and negative values
            // hide it.
            iv_fan.setVisibility(View.VISIBLE);
        } else {
            iv_fan.setVisibility(View.GONE);
        }

        return view;

    }

    public interface Callback {
        void click(View v);
    }

    @Override
    public void onClick(View v) {
        // Forwards every navigation button click unchanged. The row position must be read from the
        // view's tag.
        mCallback.click(v);
    }
}
