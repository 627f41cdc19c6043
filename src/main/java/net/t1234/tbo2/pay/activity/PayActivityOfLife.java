/*
 * Shows a shop's details and takes an amount to pay there, then runs payment. onCreate reads the
 * intent extras, loads the shop with getLifeInfoRequest and wires two text watchers on the amount
 * field: this activity's own watcher updates the VIP and ordinary after-subsidy totals on every
 * edit, and the one from initSetting swaps the hint text. The pay button validates the amount and
 * calls payRequest. If the server reports no cash and no balance due, that call goes straight to
 * PaySuccessNewActivity; otherwise placeOrder creates a payment and either finishes at once or
 * hands a PayReq to WeChat. The payNewBean field and the static WXPayEntryActivity.massage flag
 * carry state between these steps and onResume, which opens the success screen when the flag reads
 * 40.
 */
package net.t1234.tbo2.pay.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.HowVIPwebActivity;
import net.t1234.tbo2.activity.LifeActivity2;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GoWeChatPayBean;
import net.t1234.tbo2.bean.LifeInfoBean;
import net.t1234.tbo2.bean.LifePayBean;
import net.t1234.tbo2.bean.WXContentBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.pay.activity.bean.PayNewBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Registered as a TextWatcher on the amount field in onCreate, so only onTextChanged does work
 * here; the other two watcher callbacks are empty.
 */
public class PayActivityOfLife extends BaseActivity implements TextWatcher{

    @BindView(R.id.ib_lifedetail2_back)
    ImageButton ibLifedetail2Back;
    @BindView(R.id.tv_lifedetail2_stationName)
    TextView tvLifedetail2StationName;
    @BindView(R.id.tv_lifedetail2_address)
    TextView tvLifedetail2Address;
    @BindView(R.id.tv_lifedetail2_contactPhone)
    TextView tvLifedetail2ContactPhone;
    @BindView(R.id.tv_lifedetail2_provinceName)
    TextView tvLifedetail2ProvinceName;
    @BindView(R.id.tv_lifedetail2_cityName)
    TextView tvLifedetail2CityName;
    @BindView(R.id.tv_lifedetail2_profile)
    TextView tvLifedetail2Profile;
    @BindView(R.id.tv_lifedetail2_subType)
    TextView tvLifedetail2SubType;
    @BindView(R.id.tv_lifedetail2_salesVol)
    TextView tvLifedetail2SalesVol;
    @BindView(R.id.ev_lifedetail2_amount)
    EditText evLifedetail2Amount;
    @BindView(R.id.bt_payoflife_pay)
    Button btPayoflifePay;



    @BindView(R.id.iv_lifedetail2_rebate)
    ImageView ivLifedetail2Rebate;
    /**
     * Read from the intent in getData, with -1 when absent; it is sent with the shop-info and pay
     * requests and passed on to LifeActivity2.
     */
    private int stationId;
    private String stationName;
    private LifeInfoBean lifeInfoBean;
    /**
     * Kept as a field so the catch block in getLifeInfoRequest can still read the response code
     * after a failure later in the success branch.
     */
    private ResultBean<LifeInfoBean> Result;
    /**
     * Holds the shop's consumeDiscount, copied from the server only when it is non-zero, and so
     * stays 0.0 otherwise.
     */
    private ResultBean<LifePayBean> result;            //定义付款信息的实体类
    private double rebate;                             //油站设定的返利


    @BindView(R.id.vipMoney)
    TextView vipMoney;        //vip价格总额
    @BindView(R.id.allMoney)
    TextView allMoney;        //全部价格总额


    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.xxxxxx)
    TextView xxxxxx;        //如何成为VIP会员的title

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.ll_lifedetail)
    LinearLayout llLifedetail;
    @BindView(R.id.ll_refinerydetail_title)
    LinearLayout llRefinerydetailTitle;

    /**
     * Prefilled amount from the intent; 0 means the amount field starts empty.
     */
    private double price;                         //价格
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_norebate)
    TextView tvNorebate;
    /**
     * Percentage from the shop-info response; refreshEdText uses it only for the ordinary-member
     * total.
     */
    private double userRebate;                     //用户优惠
    /**
     * Percentage taken from the intent rather than the server; it drives both totals in
     * refreshEdText.
     */
    private double consumeDiscount;                //加油站优惠
    /**
     * Starts as an empty string but is replaced in getData by the intent extra, which is null when
     * that extra is missing.
     */
    private String  isEntertainment ="";


    @Override
    protected int getContentView() {
        return R.layout.activity_payoflife;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is touched, which getData does at once
        // when it sets the tip text.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        price = getIntent().getDoubleExtra("price",0);
        consumeDiscount = getIntent().getDoubleExtra("consumeDiscount",0);

        xxxxxx.setText("　　普通会员如何升级成VIP？");
        findViewById(R.id.tv_howvip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PayActivityOfLife.this, HowVIPwebActivity.class);
                startActivity(intent);
            }
        });


        // getData has to run first because getLifeInfoRequest builds its request body from
        // stationId.
        getData();
        getLifeInfoRequest();
        initSetting();
        // Added after the shop request starts, but the response arrives asynchronously and calls
        // refreshEdText itself, so the totals are correct either way.
        evLifedetail2Amount.addTextChangedListener(this);
    }


    //点击查看更多
    @OnClick(R.id.tv_lifedetail2_profile)
    public void onViewClicked() {
        startActivity(new Intent(PayActivityOfLife.this,LifeActivity2.class).putExtra("stationId",stationId)
        .putExtra("isEntertainment",isEntertainment));
    }

    /**
     * Adds a second watcher whose only visible effect is choosing which tip text tvRebate shows
     * for the current amount.
     */
    private void initSetting() {
        evLifedetail2Amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mon = String.valueOf(evLifedetail2Amount.getText());
                // find() with a trailing-digit pattern tests whether the text ends in at least one
                // digit.
                Pattern p = Pattern.compile("\\d+$");
                //判断金额输入是否有效
                Matcher m = p.matcher(mon);
                // Text that is non-empty and ending in a digit gets the first tip, empty text gets
                // the second, and text ending in "." keeps whatever tip it had: "12.5" gives the
                // first, "" the second, and "12." no change.
                if (evLifedetail2Amount.getText() != null && evLifedetail2Amount.getText().length() > 0 && !mon.endsWith(".")) {
                    if (mon != null && !mon.equals("") && m.find()) {
                        // rebateValue, amountValue and userRebateValue are worked out here but
                        // never read, so only the tip text changes.
                        Double rebateValue = Double.parseDouble(String.valueOf(rebate));  //油站设定的返利
                        Double amountValue = Double.parseDouble(mon);
                        double userRebateValue =userRebate;
                        tvRebate.setText("　　温馨提示：系统默认按[惠元券-粉丝券]先后顺序并按挂牌价扣减。依会员类型与支付方式不同，享受不等补贴；粉丝券支付则在购买时补贴。");

                    }
                } else {
                    if (evLifedetail2Amount.getText().toString().isEmpty()) {
                        tvRebate.setText("　　温馨提示：系统默认粉丝券优于惠元券支付，并按挂牌价扣券，区别在于补贴与奖励不同。VIP价是VIP会员所享净价；惠元券支付所享补贴略减；粉丝券补贴在购买时执行。");
                    }
                }
            }
        });
    }

    private void getData() {
        stationId = getIntent().getIntExtra("stationId", -1);
        isEntertainment=getIntent().getStringExtra("isEntertainment");
        tvRebate.setText("　　温馨提示：系统默认[粉丝券优于惠元券]支付并按挂牌价扣减。依会员类型与支付方式不同，享受不等补贴；粉丝券支付则在购买时补贴。");
    }


    /**
     * Posts the user id, stationId and token, parses a ResultBean of LifeInfoBean and fills the
     * shop views from the first data entry.
     */
    private void getLifeInfoRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeInfoBean>>() {
                    }.getType();
                    // Result is assigned before any view is touched, so an exception thrown later
                    // in this branch still reaches the catch with a parsed response code.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        lifeInfoBean = Result.getData().get(0);
                        stationName =lifeInfoBean.stationName ;
                        tvLifedetail2StationName.setText(lifeInfoBean.stationName);
                        tvLifedetail2Address.setText(lifeInfoBean.address);
                        tvLifedetail2ContactPhone.setText(lifeInfoBean.contactPhone);
                        tvLifedetail2ProvinceName.setText(lifeInfoBean.provinceName);
                        tvLifedetail2CityName.setText(lifeInfoBean.cityName);
                        tvLifedetail2Profile.setText(lifeInfoBean.profile);
                        tvLifedetail2SalesVol.setText(String.valueOf(lifeInfoBean.salesVol));
                        tvLifedetail2SubType.setText(lifeInfoBean.getSubType());
                        // userRebate has to be set before refreshEdText below, since the
                        // ordinary-member total depends on it.
                        userRebate = lifeInfoBean.getUserRebate(); //用户最高优惠
                        if (price != 0) {
                            // Setting the text fires onTextChanged, which already refreshes the
                            // totals; the cursor is then moved to the end of the formatted amount.
                            evLifedetail2Amount.setText(BalanceFormatUtils.toStandardBalance(price));
                            evLifedetail2Amount.setSelection(BalanceFormatUtils.toStandardBalance(price).length());
                        } else {
                            evLifedetail2Amount.setText("");
                        }
                        // Explicit refresh so the totals also show 0.0 when there is no prefilled
                        // amount.
                        refreshEdText();

                        // Both branches label the row "补贴" and show the icon; a zero discount only
                        // switches the icon drawable and leaves rebate at 0.
                        if (lifeInfoBean.consumeDiscount != 0) {
                            rebate = lifeInfoBean.consumeDiscount; //油站优惠
                            tvYouhui.setText("补贴");
                            ivLifedetail2Rebate.setVisibility(View.VISIBLE);
                        } else {
                            tvYouhui.setText("补贴");
                            ivLifedetail2Rebate.setVisibility(View.VISIBLE);
                            ivLifedetail2Rebate.setImageDrawable(getResources().getDrawable(R.drawable.fan1));
                        }


                    } else {
                        final int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 wipe the stored "user" preferences and open
                        // MainActivity; every other code just shows the server's description.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // Result is null only if parsing itself failed, which is reported as a network
                    // error; otherwise the same code handling as above runs.
                    if (Result != null) {
                        final int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.example/api/life/info.json", OilApi.LifeInfo(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Falls back to 0 when no user_id has been stored.
     */
    private int getUserId_2() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        int user_id = user.getInt("user_id", 0);
        return user_id;
    }

    /**
     * Falls back to the literal string "null" when no token has been stored.
     */
    private String getUserToken() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        String user_token = user.getString("user_token", "null");
        return user_token;
    }

    @OnClick(R.id.ib_lifedetail2_back)
    public void onIbLifedetail2BackClicked() {
        finish();
    }


    @OnClick(R.id.bt_payoflife_pay)
    public void onBtPayoflifePayClicked() {
        // Rejects empty text, then any text that fails to parse as a double after trimming and
        // removing commas, so payRequest can parse the same way.
        if (TextUtils.isEmpty(evLifedetail2Amount.getText().toString())) {
            ToastUtil.showToast("请输入消费金额");
        } else {
            try {
                Double.parseDouble(evLifedetail2Amount.getText().toString().trim().replace(",", ""));
            } catch (NumberFormatException e) {
                ToastUtil.showToast("请输入消费金额");
                return;
            }
            payRequest();
        }
    }

    private PayNewBean payNewBean;
    /**
     * The amount is parsed again while the request arguments are built, so it reflects the field
     * at tap time.
     */
    private void payRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy","payRequest_onSuccess: "+s );
                // Stored in the field because placeOrder and onResume read its first entry to fill
                // the success screen.
                payNewBean = new Gson().fromJson(s, PayNewBean.class);

                // Response code 1, or a missing or empty data list, ends the flow with the
                // server's message.
                if (payNewBean.getRespCode() == 1 || payNewBean.getData() == null || payNewBean.getData().isEmpty()) {
                    ToastUtil.showToast(payNewBean.getRespDescription());
                } else {
                    // When neither cash nor balance is due, nothing remains to be paid through
                    // WeChat, so the success screen opens directly with the order details and the
                    // amount from the field.
                    if (payNewBean.getData().get(0).getConsumeCash() == 0 && payNewBean.getData().get(0).getConsumeBalance() == 0) {
                        Intent intent = new Intent(getBaseContext(), PaySuccessNewActivity.class);
                        intent.putExtra("consumeNo", payNewBean.getData().get(0).getConsumeNo());
                        intent.putExtra("time", payNewBean.getData().get(0).getConsumeTime());
                        intent.putExtra("consumeCash", payNewBean.getData().get(0).getConsumeCash());
                        intent.putExtra("merchantName", stationName);
                        intent.putExtra("userType", 1);
                        intent.putExtra("rebate", payNewBean.getData().get(0).getRebateTicket());
                        intent.putExtra("consumeTicket", payNewBean.getData().get(0).getConsumeTicket());
                        intent.putExtra("consumeBalance", payNewBean.getData().get(0).getConsumeBalance());
                        intent.putExtra("price",Double.parseDouble(evLifedetail2Amount.getText().toString().trim().replace(",", "")));
                        startActivity(intent);
                    } else {
                        // Any cash or balance due moves on to creating a payment for this
                        // consumeNo.
                        placeOrder(payNewBean.getData().get(0).getConsumeNo());
                    }
                }

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/life/good/pay.json", OilApi.getGoodPay(getUserId_2(), stationId, Double.parseDouble(evLifedetail2Amount.getText().toString().trim().replace(",", "")), getUserToken()));
    }






    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including the programmatic setText in getLifeInfoRequest.
        refreshEdText();
    }

    /**
     * Works out both after-subsidy prices from the typed amount and the two percentage fields; any
     * parse failure, such as empty text, shows 0.0 for both.
     */
    private void refreshEdText() {
        try {
            // Commas are removed so a value with grouping separators still parses; this local
            // price shadows the price field.
            double price = Double.parseDouble(evLifedetail2Amount.getText().toString().replace(",", ""));
            // Example: amount 100, consumeDiscount 10 and webRebate 20 give 100 × (1 − 0.10 ×
            // 0.80) = 92.
            double vipPrice = price * (1 - (consumeDiscount / 100)*(1-(InitParam.webRebate / 100)));//VIP价格
            Log.d("vips", "price: " + price + ">>>consumeDiscount:" + consumeDiscount + ">>>webRebate:" + InitParam.webRebate);
            // Example: amount 100, consumeDiscount 10 and userRebate 50 give 100 − 100 × 0.10 ×
            // 0.50 = 95.
            double allPrice = price - (price * (consumeDiscount / 100) * (userRebate / 100));
            vipMoney.setText("VIP会员补贴后实付：" + BalanceFormatUtils.toStandardBalance(vipPrice) + "元");
            allMoney.setText("普通会员补贴后实付：" + BalanceFormatUtils.toStandardBalance(allPrice) + "元");

        } catch (Exception e) {
            vipMoney.setText("VIP会员补贴后实付：" + 0.0 + "元");
            allMoney.setText("普通会员补贴后实付：" + 0.0 + "元");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void afterTextChanged(Editable editable) {

    }
    /**
     * Asks the server to create a payment for consumeNo with payment type 1; the reply either
     * confirms payment at once or carries the fields of a WeChat pay request.
     */
    private void placeOrder(String consumeNo){
        Log.e("chy","placeOrder: "+getUserId_2()+"  "+consumeNo);
        // The static flag is set to 4 before the request; onResume reacts only when it reads 40.
        WXPayEntryActivity.massage=4;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy","placeOrder_onSuccess: "+s);
                GoWeChatPayBean  weChatPayBean = new Gson().fromJson(s, GoWeChatPayBean.class);
                // A null data list means the payment was not created, and only the server's
                // message is shown.
                if (weChatPayBean.getData()==null) {
                    ToastUtil.showToast(weChatPayBean.getRespDescription());
                }else {
                    // A content of "true" means no WeChat step is needed, so the success screen
                    // opens with the details saved by payRequest.
                    if ( weChatPayBean.getData().get(0).getContent().equals("true")){
                        Intent intent = new Intent(getBaseContext(), PaySuccessNewActivity.class);
                        intent.putExtra("consumeNo", payNewBean.getData().get(0).getConsumeNo());
                        intent.putExtra("time", payNewBean.getData().get(0).getConsumeTime());
                        intent.putExtra("consumeCash", payNewBean.getData().get(0).getConsumeCash());
                        intent.putExtra("merchantName", stationName);
                        intent.putExtra("userType", 1);
                        intent.putExtra("rebate", payNewBean.getData().get(0).getRebateTicket());
                        intent.putExtra("consumeTicket", payNewBean.getData().get(0).getConsumeTicket());
                        intent.putExtra("consumeBalance", payNewBean.getData().get(0).getConsumeBalance());
                        intent.putExtra("price",Double.parseDouble(evLifedetail2Amount.getText().toString().trim().replace(",", "")));
                        startActivity(intent);
                    }else {
                        String content=weChatPayBean.getData().get(0).getContent();
                        // Otherwise content is a JSON string whose fields are copied one by one
                        // into the WeChat PayReq.
                        WXContentBean  wxContentBean= new Gson().fromJson(content,WXContentBean.class);
                        IWXAPI api= WXAPIFactory.createWXAPI(getBaseContext(), "YOUR_WECHAT_APP_ID");

                        // The app is registered with the WeChat API before sendReq, which hands
                        // the request to the WeChat app.
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq request = new PayReq();
                        request.appId = wxContentBean.getAppId();
                        request.partnerId = wxContentBean.getPartnerId();
                        request.prepayId= wxContentBean.getPrepayId();
                        request.packageValue = wxContentBean.getPackageX();
                        request.nonceStr= wxContentBean.getNonceStr();
                        request.timeStamp= wxContentBean.getTimeStamp();
                        request.sign= wxContentBean.getPaySign();
                        api.sendReq(request);

                    }
                }

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/payment/create.json", OilApi.paymentCreat(getUserId_2(),consumeNo,1,getUserToken()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start and after returning from WeChat; the flag gates this,
        // and the success screen is filled from payNewBean, so this branch relies on a pay
        // response having been stored.
        if(WXPayEntryActivity.massage==40){
            Intent intent = new Intent(this, PaySuccessNewActivity.class);
            intent.putExtra("consumeNo", payNewBean.getData().get(0).getConsumeNo());
            intent.putExtra("time", payNewBean.getData().get(0).getConsumeTime());
            intent.putExtra("consumeCash", payNewBean.getData().get(0).getConsumeCash());
            intent.putExtra("merchantName", stationName);
            intent.putExtra("userType", 1);
            intent.putExtra("rebate", payNewBean.getData().get(0).getRebateTicket());
            intent.putExtra("consumeTicket", payNewBean.getData().get(0).getConsumeTicket());
            intent.putExtra("consumeBalance", payNewBean.getData().get(0).getConsumeBalance());
            intent.putExtra("price",Double.parseDouble(evLifedetail2Amount.getText().toString().trim().replace(",", "")));
            startActivity(intent);
        }
    }
}
