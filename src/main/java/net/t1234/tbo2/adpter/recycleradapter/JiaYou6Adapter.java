/*
 * Shows a list of gas stations, binding one GasStation per row; the adapter keeps the list
 * reference it was given and reads it on every bind. Each bind computes a display price from the
 * station price and two rebate percentages, trims the source text, formats the distance, and sets
 * icons for gas and charging. The navigation button is the only view wired outward: its tag holds
 * the row position, and a tap forwards the view to the ItemOnClickListener, so
 * setmItemOnClickListener must be called before any row is tapped.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.bean.GasStation;
import net.t1234.tbo2.util.ImageUtil;

public class JiaYou6Adapter extends RecyclerView.Adapter<JiaYou6Adapter.MyViewHolder> {
    private Activity context;
    private List<GasStation> gasStations;
    private ItemOnClickListener mItemOnClickListener;

    public JiaYou6Adapter(Activity context, List<GasStation> Stations) {
        this.context = context;
        this.gasStations = Stations;
    }

    @NonNull
    @Override
    public JiaYou6Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiayou_recycle, parent, false);
        Log.e("chy", "onCreateViewHolder: "+gasStations.size());
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull JiaYou6Adapter.MyViewHolder holder, int position) {

        GasStation station = gasStations.get(position);
        holder.pingjia.setVisibility(View.VISIBLE);
        // A price of 0 shows the not_havemoney view instead of the price block, so model and price
        // text are set only for stations with a price.
        if (station.getPrice()==0){
            holder.not.setVisibility(View.VISIBLE);
            holder.ok.setVisibility(View.GONE);
        }else {
            holder.not.setVisibility(View.GONE);
            holder.ok.setVisibility(View.VISIBLE);
            holder.xinghao.setText(station.getType()+""+station.getSpec()+""+station.getModel());

            // The price first drops by fansRebate percent, then rebatePrice adds back price ×
            // rebate% × webRebate%. Example: price 200, fansRebate 10, rebate 5 and webRebate 50
            // give 200 − 20 = 180, plus 200 × 0.05 × 0.5 = 5, shown as "185.00元/升".
            double pricedao = station.getPrice() - (station.getPrice() * station.getFansRebate()/100);
                double rebatePrice = station.getPrice() * (Float.parseFloat(String.valueOf(station.getRebate()))/100) * (InitParam.webRebate/100.0);
            String jiage = String.format("%.2f",(pricedao + rebatePrice))+"元/升";
            holder.jiage.setText(jiage);
        }

        // Text without a colon is shown whole. Otherwise the part after the first colon is shown,
        // so "A:B" and "A:B:C" both show B. The -1 limit keeps a trailing empty piece, so "A:"
        // yields an empty second part instead of an index error.
        if (!station.getOilSource().contains(":")){
            holder.huoYuan.setText("货源:"+station.getOilSource());
        }else {
            String[] all = station.getOilSource().split(":", -1);
            holder.huoYuan.setText("货源:"+all[1]);
        }
        // The value is divided by 100, rounded, then divided by 10, leaving one decimal of
        // value/1000. For example, 12345 becomes 123.45, rounds to 123 and shows as "12.3km".
        double distance = (double) station.getDistance() / 100;
        distance = (double) Math.round(distance)/10;
        holder.juli.setText(String.valueOf(distance) + "km");
        if (station.getJoinNo()!= null && !station.getJoinNo().equals("")) {
            String joinno = "[" + station.getJoinNo() + "]";
            holder.joinNo.setVisibility(View.GONE);
            holder.joinNo.setText(joinno);
        } else {
            holder.joinNo.setVisibility(View.GONE);
        }

        holder.location.setText(station.getAddress());
        String longitute = station.getLongitude();
        // This hides the button when coordinates are missing and shows it otherwise, so a
        // recycled row is reset.
        if (station.getLatitude() == null || longitute == null) {
            holder.daohangIv.setVisibility(View.GONE);
        } else {
            holder.daohangIv.setVisibility(View.VISIBLE);
        }
        ImageUtil.loadImage(station.getStationPic(),holder.stationIcon);
        holder.stationName.setText(station.getStationName());

        // Zero shows the chahao drawable and any other value shows duihao. Charging below follows
        // the same rule.
        if (station.getGas() == 0) {
            holder.jiaqiIv.setImageResource(R.drawable.chahao);
        } else {
            holder.jiaqiIv.setImageResource(R.drawable.duihao);
        }
        if (station.getCharging()== 0) {
            holder.chongdianIv.setImageResource(R.drawable.chahao);
        } else {
            holder.chongdianIv.setImageResource(R.drawable.duihao);
        }

       // A new listener replaces the previous row's one on every bind. It reads
       // mItemOnClickListener only at tap time, so it also sees a listener set after binding.
       holder.daohangIv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               mItemOnClickListener.itemOnClickListener(v);

           }
       });
        // The tag carries the adapter position, so the receiver can tell from the view alone which
        // station's button was tapped.
        holder.daohangIv.setTag(position);
        // Any positive rebate shows the fan icon. Zero or a negative value hides it, which also
        // resets recycled rows.
        if(station.getRebate()>0){
            holder.fan.setVisibility(View.VISIBLE);
        }else {
            holder.fan.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return gasStations.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so each bind reuses them instead of
     * searching again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final ImageView stationIcon;
        private final TextView stationName;
        private final ImageView jiaqiIv;
        private final ImageView chongdianIv;
        private final TextView huoYuan;
        private final TextView location;
        private final TextView juli;
        private final ImageButton daohangIv;
        private final ImageView fan;
        private final ImageView pingjia;
        private final TextView joinNo;
        private final TextView xinghao;
        private final TextView jiage;
        private final View not;
        private final View ok;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            stationIcon = itemView.findViewById(R.id.iv_jiayouzhan_icon);
            stationName = itemView.findViewById(R.id.tv_jiayouzhan_name);
            jiaqiIv = itemView.findViewById(R.id.iv_jiaqi);
            chongdianIv = itemView.findViewById(R.id.iv_chongdian);
            huoYuan = itemView.findViewById(R.id.tv_huoyuan);
            location = itemView.findViewById(R.id.tv_weizhi);
            juli = itemView.findViewById(R.id.tv_juli);
            daohangIv = itemView.findViewById(R.id.ib_daohang);
            fan = itemView.findViewById(R.id.iv_fan);
            pingjia = itemView.findViewById(R.id.iv_pingjia);
            joinNo = itemView.findViewById(R.id.tv_jiayouzhan_joinno);
            xinghao = itemView.findViewById(R.id.tv_xinghao);
            jiage = itemView.findViewById(R.id.tv_danjia);
            not = itemView.findViewById(R.id.not_havemoney);
            ok = itemView.findViewById(R.id.ok_havemoney);

        }
    }
    //自定义一个点击接口
    public interface ItemOnClickListener{
        /**
         * Receives the tapped navigation button, whose tag holds the row position.
         */
        void itemOnClickListener(View v);
    }
    /**
     * Must be set before any navigation button is tapped, because the click handlers call it
     * directly.
     */
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener){
        this.mItemOnClickListener= mItemOnClickListener;
    }
}
