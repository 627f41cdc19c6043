/*
 * Fills each row of a goods list from a LifeGoodListBean: spec, model, formatted price, a discount
 * amount and a code built from the row's position. The discount combines the adapter-wide
 * consumeDiscount percentage with the global InitParam.webRebate percentage. When
 * InitParam.isLifeSta is set, tapping a row reads the stored user type. Type "5" only gets a
 * toast; any other type opens PayActivityOfLife with the station id, the isEntertainment flag, the
 * item price and consumeDiscount.
 */
package net.t1234.tbo2.life.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.life.fragment.bean.LifeGoodListBean;
import net.t1234.tbo2.pay.activity.PayActivityOfLife;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

public class LifeGoodListAdapter extends BaseQuickAdapter<LifeGoodListBean, BaseViewHolder> {
    /**
     * Stays null with the shorter constructor; when set, only "1" shows the discount amount.
     */
    private String isEntertainment;
    private double consumeDiscount;
    private double userRabte;
    private Context context;

    public LifeGoodListAdapter(@LayoutRes int layoutResId, @Nullable List<LifeGoodListBean> data, double consumeDiscount, double userRabte, Context context) {
        super(layoutResId, data);
        this.consumeDiscount = consumeDiscount;
        this.userRabte = userRabte;
        this.context = context;
    }

    public LifeGoodListAdapter(@LayoutRes int layoutResId, @Nullable List<LifeGoodListBean> data, String isEntertainment, double consumeDiscount, double userRabte, Context context) {
        super(layoutResId, data);
        this.isEntertainment = isEntertainment;
        this.consumeDiscount= consumeDiscount;
        this.userRabte=userRabte;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LifeGoodListBean item) {

        // A null flag always shows the discount; a non-null flag other than "1" leaves the
        // discount view untouched.
        if (isEntertainment!=null){
            if (isEntertainment.equals("1")){
                TextView tv = (TextView) helper.getView(R.id.tv_goodlist_vip);
                // Example: price 100, consumeDiscount 10 and webRebate 20 give 100 * (1 - 0.1 *
                // 0.8) = 92, so the row shows "-" followed by the formatted 8.
                double vipPrice = item.getPrice() * (1 - (consumeDiscount/100)*(1-(InitParam.webRebate/100)));
                Log.d("vips", "price: "+item.getPrice()+">>>consumeDiscount:" +consumeDiscount+">>>webRebate:"+ InitParam.webRebate);
                tv.setText("-"+BalanceFormatUtils.toStandardBalance(item.getPrice()-vipPrice));
            }
        }else {
            TextView tv = (TextView) helper.getView(R.id.tv_goodlist_vip);
            double vipPrice = item.getPrice() * (1 - (consumeDiscount / 100) * (1 - (InitParam.webRebate / 100)));
            Log.d("vips", "price: " + item.getPrice() + ">>>consumeDiscount:" + consumeDiscount + ">>>webRebate:" + InitParam.webRebate);
            tv.setText("-" + BalanceFormatUtils.toStandardBalance(item.getPrice() - vipPrice));
        }
        helper.setText(R.id.tv_goodlist_spec,item.getSpec())
                .setText(R.id.tv_goodlist_model,item.getModel())
                .setText(R.id.tv_goodlist_price,BalanceFormatUtils.toStandardBalance(item.getPrice()));
        // One-based position; when the holder has no adapter position (-1) this is 0, and none of
        // the code branches runs.
        int postion= helper.getAdapterPosition()+1;
        // Codes read as "A1" followed by a three-digit position: 7 gives "A1007", 42 gives "A1042"
        // and 123 gives "A1123".
        if (postion>=1 && postion<10){
            helper.setText(R.id.tv_goodlist_code,"A100"+postion);
        }
        if (postion>=10 && postion<100){
            helper.setText(R.id.tv_goodlist_code,"A10"+postion);
        }
        if (postion>=100){
            helper.setText(R.id.tv_goodlist_code,"A1"+postion);
        }

       // The flag is read at bind time, so rows bound while it is false get no click listener
       // here.
       if (InitParam.isLifeSta){
           LinearLayout linearLayout = helper.getView(R.id.bg);

           linearLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // A missing type yields the literal "null", which is not "5", so such users go
                   // on to payment.
                   if (getUserInfo("type").equals("5")){
                       ToastUtil.showToast("商家只能浏览，若需消费支付请另行注册一个消费者账户！");
                   }else {//生活服务商品的跳转
                       Intent intent = new Intent(context, PayActivityOfLife.class);
                       intent.putExtra("stationId",InitParam.stationId);
                       intent.putExtra("isEntertainment",isEntertainment);
                       intent.putExtra("price",item.getPrice());
                       intent.putExtra("consumeDiscount", consumeDiscount);
                       context.startActivity(intent);
                   }
               }
           });
        }

    }



    /**
     * Reads the "user" preferences under the key "user_" plus name, and returns the string "null"
     * rather than Java null when the key is absent.
     */
    public String getUserInfo(String name){
        SharedPreferences userSP = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return userSP.getString("user_"+name, "null");
    }
}
