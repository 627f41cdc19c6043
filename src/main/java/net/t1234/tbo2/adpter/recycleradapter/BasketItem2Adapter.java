/*
 * Renders basket order rows showing goods, unit price, quantity, total, order number and city,
 * plus delete and pay buttons. Delete posts a cancel request for the row's order number, and pay
 * posts a payment request. Both go through OilApi.MyHttpUtils using the user id and token from
 * CommonUtil. Right after sending, the host MainActivity switches its YouCheng tab layout to tab 4
 * or tab 3. A response whose first data entry has a true return status makes the listener refresh.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.DaZongDeleteBean;
import net.t1234.tbo2.oilcity.bean.DaZongDingdanItemBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

public class BasketItem2Adapter extends RecyclerView.Adapter<BasketItem2Adapter.MyViewHolder> {
    private Activity context;
    private ArrayList<DaZongDingdanItemBean.DataBean> lists;
    private ItemOnClickListener mItemListener;

    public BasketItem2Adapter(Activity context, ArrayList<DaZongDingdanItemBean.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {  //View的创建
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // One lookup serves every field of the row and the two click handlers.
        DaZongDingdanItemBean.DataBean dataBean = lists.get(position);

        // Goods name, spec and model are concatenated with no separator.
        holder.tvBasketOil.setText(dataBean.getGoodName()+dataBean.getSpec()+dataBean.getModel());
        // The price is formatted by BalanceFormatUtils.toStandardBalanceNoDot before the unit
        // suffix is appended.
        String pice = BalanceFormatUtils.toStandardBalanceNoDot(dataBean.getPrice());
        holder.tvBasketPice.setText(pice+"元/吨");
        String weight =Utils.formatMoney(dataBean.getQuantity());
        holder.tvBasketWeight.setText(weight+"吨");
        // The total is computed here as price times quantity, not read from the bean. For example,
        // a price of 6500 and a quantity of 2.5 give 16250 before Utils.formatMoney formats it.
        String zonge =Utils.formatMoney(dataBean.getPrice()*dataBean.getQuantity());
        holder.tvBasketCombined.setText(zonge+"元");
        holder.tvBasketOrderNo.setText(dataBean.getOrderNo());
        holder.tvBasketCity.setText(dataBean.getUserCity());

        holder.tvBasketDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is asynchronous. The tab switch below runs at once, without waiting
                // for the response.
                postOrderCancelkupRequest(dataBean.getOrderNo());
                // The adapter's context must be a MainActivity, or this cast throws
                // ClassCastException.
                MainActivity MainActivity = (MainActivity) context;
                    // Selects tab index 4 after a cancel.
                    MainActivity.getYouCheng().tl.getTabAt(4).select();
            }
        });

        holder.tvBasketMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as delete, but for payment, and it selects tab index 3.
                postOrderPayMent(dataBean.getOrderNo());
                MainActivity MainActivity = (MainActivity) context;
                MainActivity.getYouCheng().tl.getTabAt(3).select();
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. The buttons are Button views, not
     * TextViews.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvBasketOil;
        private final Button tvBasketDel;
        private final TextView tvBasketWeight;
        private final TextView tvBasketOrderNo;
        private final TextView tvBasketCity;
        private final TextView tvBasketCombined;
        private final Button tvBasketMoney;
        private final TextView tvBasketPice;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvBasketOil = (TextView) itemView.findViewById(R.id.tv_basket_oil);
            tvBasketDel = (Button) itemView.findViewById(R.id.tv_basket_del);
            tvBasketWeight = (TextView) itemView.findViewById(R.id.tv_basket_weight);
            tvBasketOrderNo = (TextView) itemView.findViewById(R.id.tv_basket_orderno);
            tvBasketCity = (TextView) itemView.findViewById(R.id.tv_basket_city);
            tvBasketCombined = (TextView) itemView.findViewById(R.id.tv_basket_combined);
            tvBasketMoney = (Button) itemView.findViewById(R.id.tv_basket_money);
            tvBasketPice = (TextView) itemView.findViewById(R.id.tv_basket_pice);
        }
    }


    /**
     * Both request callbacks use this listener to ask the host to refresh.
     */
    public void setmItemOnClickListener(ItemOnClickListener weiItemOnClickListener) {
        mItemListener = weiItemOnClickListener;
    }
    /**
     * At every call shown here, the argument passed is true.
     */
    public interface ItemOnClickListener {
        public void itemOnClickListener(boolean isrefresh);
    }





    /**
     * 去支付
     */
    private void postOrderPayMent(String orderNo){
        // ipUtils takes the callback, the endpoint and the parameters built by
        // OilApi.postOrderPayMent.
        new OilApi.MyHttpUtils(context).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {

                        Gson gson = new Gson();
                        // Payment and cancel responses are both parsed into DaZongDeleteBean.
                        DaZongDeleteBean daZongDeleteBean = gson.fromJson(response, DaZongDeleteBean.class);

                       // Only the first data entry's return status is checked. Empty data or a false
                       // status gets no callback.
                       if (!daZongDeleteBean.getData().isEmpty() && daZongDeleteBean.getData().get(0).isReturnStatus()){
                            mItemListener.itemOnClickListener(true);
                        }

                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failures are logged and the host is asked to refresh, as the tab has
                        // already switched.
                        Log.e("请求失败:", e.toString());
                        if (mItemListener != null) {
                            mItemListener.itemOnClickListener(true);
                        }
                    }
                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                    @Override
                    public void onStart(BaseRequest baseRequest) {
                    }
                }
                , "https://api.example/api/order/payment.json"
                , OilApi.postOrderPayMent(CommonUtil.getUserId(),orderNo,CommonUtil.getUserToken()));

    }

    /**
     * 取消订单
     */
    private void postOrderCancelkupRequest(String orderNo){
        // The cancel request builds its parameters with OilApi.postOrderPickup.
        new OilApi.MyHttpUtils(context).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {

                        // The raw response is logged before parsing.
                        Log.e("chy", "onSuccess: "+response );
                        Gson gson = new Gson();
                        DaZongDeleteBean daZongDeleteBean = gson.fromJson(response, DaZongDeleteBean.class);

                       // Uses the same rule as the payment path: only the first data entry's
                       // status counts.
                       if (!daZongDeleteBean.getData().isEmpty() && daZongDeleteBean.getData().get(0).isReturnStatus()){
                            mItemListener.itemOnClickListener(true);
                        }

                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed cancel is only logged. Unlike the payment path, it triggers no
                        // refresh callback.
                        Log.e("请求失败:", e.toString());
                    }
                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                    @Override
                    public void onStart(BaseRequest baseRequest) {
                    }
                }
                , "https://api.example/api/order/cancel.json"
                , OilApi.postOrderPickup(CommonUtil.getUserId(),orderNo,CommonUtil.getUserToken()));

    }
}
