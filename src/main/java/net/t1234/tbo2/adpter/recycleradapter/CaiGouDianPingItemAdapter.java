/*
 * Binds purchase-history order records into RecyclerView rows. Each row shows the order number,
 * time, goods, spec, model, formatted price and quantity, provider, depot city and a computed
 * total. Tapping the row's button opens a rating screen for that provider. Which optional sections
 * appear depends on the user type and the bulk-purchase flag, both read from the "user"
 * SharedPreferences each time a row is bound. The list is stored as passed in, so the caller must
 * notify the adapter after changing it.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.GasStationRateActivity;
import net.t1234.tbo2.oilcity.bean.LishiDingdanItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

import static android.content.Context.MODE_PRIVATE;

public class CaiGouDianPingItemAdapter extends RecyclerView.Adapter<CaiGouDianPingItemAdapter.MyViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null from
     * construction; edits to it show only after a notify call.
     */
    private List<LishiDingdanItemBean> data;
    /**
     * An Activity is kept because it both reads SharedPreferences and starts
     * GasStationRateActivity from the row's click listener.
     */
    private Activity context;

    public CaiGouDianPingItemAdapter(Activity context, List<LishiDingdanItemBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself; every
        // viewType gets this same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huiyuan_xiaofeijilu, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        LishiDingdanItemBean detail = data.get(position);
        // The type section is shown only for user type 1 without bulk purchase; type 1 with
        // bulkPurchase "1", and every other type, hide it. A missing key comes back as the string
        // "null", so equals never runs on null.
        if (getUserType() == 1) {
            if (getUserInfo("bulkPurchase").equals("1")) {
                holder.ll_xiaofeijilu_type.setVisibility(View.GONE);
            } else {
                holder.ll_xiaofeijilu_type.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ll_xiaofeijilu_type.setVisibility(View.GONE);
        }
        // Goods code is shown for type 2 and hidden for type 1; for any other type the visibility
        // stays as a previous bind of this recycled holder left it.
        if (getUserType() == 2) {
            holder.tv_xiaofeijilu_goodCode.setVisibility(View.VISIBLE);
            holder.tv_xiaofeijilu_goodCode.setText(detail.getGoodCode());
        } else if (getUserType() == 1) {
            holder.tv_xiaofeijilu_goodCode.setVisibility(View.GONE);
        }
        // Pay type is always hidden, whatever the layout declares.
        holder.tv_xiaofeijilu_paytype.setVisibility(View.GONE);
        holder.tv_xiaofeijilu_consumeNo.setText(detail.getOrderNo());
        holder.tv_xiaofeijilu_consumeTime.setText(detail.getCreateTime());
        holder.tv_xiaofeijilu_oil.setText(detail.getGoodName());
        holder.tv_xiaofeijilu_spec.setText(detail.getSpec());
        holder.tv_xiaofeijilu_model.setText(detail.getModel());
        holder.tv_xiaofeijilu_price.setText(BalanceFormatUtils.toStandardBalance(detail.getPrice()));
        holder.tv_xiaofeijilu_quantity.setText(BalanceFormatUtils.toStandardBalance(detail.getQuantity()));
        holder.tv_xiaofeijilu_station.setText(detail.getProviderName());
        // Total is price times quantity plus logistics price, formatted after the sum; e.g. price
        // 7.5, quantity 100 and logistics 20 give 770.
        holder.tv_xiaofeijilu_zongprice.setText(BalanceFormatUtils.toStandardBalance((detail.getPrice() * detail.getQuantity()) + detail.getLogisticsPrice()));
        holder.tv_xiaofeijilu_depotCity.setText(detail.getDepotCity());
        holder.tv_xiaofeijilu_xiaofeie.setText("货款");
        // A fresh listener is set on each bind and replaces the one left on this recycled holder.
        holder.bt_huiyuan_xfjl_pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, not the holder's current
                // adapter position.
                int providerId = data.get(position).getProviderId();
                Intent intent = new Intent(context, GasStationRateActivity.class);
                intent.putExtra("providerId",providerId);
                // The provider id and isStation value 2 are passed as extras to
                // GasStationRateActivity.
                intent.putExtra("isStation",2);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        // 消费单号
        private final TextView tv_xiaofeijilu_consumeNo;
        // 消费时间
        private final TextView tv_xiaofeijilu_consumeTime;
        // 消费油品
        private final TextView tv_xiaofeijilu_oil;
        // 规格
        private final TextView tv_xiaofeijilu_spec;
        // 型号
        private final TextView tv_xiaofeijilu_model;
        // 价格
        private final TextView tv_xiaofeijilu_price;
        // 数量
        private final TextView tv_xiaofeijilu_quantity;
        // 收油站
        private final TextView tv_xiaofeijilu_station;
        // 总价
        private final TextView tv_xiaofeijilu_zongprice;
        //发货方
        private final TextView tv_xiaofeijilu_depotCity;
        //消费额
        private final TextView tv_xiaofeijilu_xiaofeie;
        //商品编码
        private final TextView tv_xiaofeijilu_goodCode;
        //采购模式
        private final TextView tv_xiaofeijilu_paytype;
        private final Button bt_huiyuan_xfjl_pingjia;
        private final LinearLayout ll_xiaofeijilu_type;

        public MyViewHolder(View view) {
            super(view);
            tv_xiaofeijilu_consumeNo = (TextView) view.findViewById(R.id.tv_xiaofeijilu_consumeNo);
            tv_xiaofeijilu_consumeTime = (TextView) view.findViewById(R.id.tv_xiaofeijilu_consumeTime);
            tv_xiaofeijilu_oil = (TextView) view.findViewById(R.id.tv_xiaofeijilu_oil);
            tv_xiaofeijilu_spec = (TextView) view.findViewById(R.id.tv_xiaofeijilu_spec);
            tv_xiaofeijilu_model = (TextView) view.findViewById(R.id.tv_xiaofeijilu_model);
            tv_xiaofeijilu_price = (TextView) view.findViewById(R.id.tv_xiaofeijilu_price);
            tv_xiaofeijilu_quantity = (TextView) view.findViewById(R.id.tv_xiaofeijilu_quantity);
            tv_xiaofeijilu_station = (TextView) view.findViewById(R.id.tv_xiaofeijilu_station);
            tv_xiaofeijilu_zongprice = (TextView) view.findViewById(R.id.tv_xiaofeijilu_zongprice);
            tv_xiaofeijilu_depotCity = (TextView) view.findViewById(R.id.tv_xiaofeijilu_depotCity);
            tv_xiaofeijilu_xiaofeie = (TextView) view.findViewById(R.id.tv_xiaofeijilu_xiaofeie);
            tv_xiaofeijilu_goodCode = (TextView) view.findViewById(R.id.tv_xiaofeijilu_goodCode);
            tv_xiaofeijilu_paytype = (TextView) view.findViewById(R.id.tv_xiaofeijilu_paytype);
            bt_huiyuan_xfjl_pingjia = (Button) view.findViewById(R.id.bt_huiyuan_xfjl_pingjia);
            ll_xiaofeijilu_type = (LinearLayout)view.findViewById(R.id.ll_xiaofeijilu_type);
        }
    }

    /**
     * Reads user_type on every call. An absent key reads as 0.
     */
    public int getUserType() {
        // Integer.valueOf throws NumberFormatException if the stored value is not an integer
        // string; onBindViewHolder calls this up to three times per row.
        SharedPreferences preferences = context.getSharedPreferences("user", MODE_PRIVATE);
        return Integer.valueOf(preferences.getString("user_type", "0"));
    }

    /**
     * The key is "user_" plus info, so getUserInfo("bulkPurchase") reads user_bulkPurchase; an
     * absent key returns the literal string "null".
     */
    public String getUserInfo(String info) {
        SharedPreferences preferences = context.getSharedPreferences("user", MODE_PRIVATE);
        String userInfo = preferences.getString("user_" + info, "null");
        return userInfo;
    }
}
