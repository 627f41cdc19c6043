/*
 * Runs a cow-adoption screen. Each onResume fetches the station's data, stores the unit price, the
 * user's adopted count and the limits in fields, and resets the count field to 1. The plus and
 * minus buttons move that count within those limits and update the shown price. Pay asks for
 * confirmation and then calls buyCowRequest, which creates an order. A GeMsgPopupView then returns
 * a string that payCowRequest sends with the order number. A successful payment opens
 * CowBuySuccessActivity with the order as JSON and closes this screen.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.CowBuyBean;
import net.t1234.tbo2.bean.CowStationBean;
import net.t1234.tbo2.bean.base.ResultV2Bean;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.GeMsgPopupView;
import net.t1234.tbo2.widget.SureOnlyOkPopupView;
import net.t1234.tbo2.widget.SurePopupView;

import okhttp3.Call;
import okhttp3.Response;

public class YangNiuChangActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pintuan_add)
    ImageView ivAdd;
    @BindView(R.id.iv_pintuan_remove)
    ImageView ivRemove;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.et_pintuan_number)
    EditText etNumber;
    @BindView(R.id.tv_already_buy)
    TextView tv_already_buy;
    @BindView(R.id.tv_ync_num)
    TextView tv_ync_num;
    @BindView(R.id.tv_ync_price)
    TextView tv_ync_price;
    /**
     * Stays null until a reply with code 0 and data arrives; the pay confirmation refuses to go on
     * without it.
     */
    private CowStationBean cowStationBean = null;
    /**
     * These values stay 0 until the first successful load; with allCow at 0, every press of add is
     * refused.
     */
    private double price = 0;
    private int currentCow = 0;//用户当前认领的奶牛数量
    private int mostCow = 0;//能认领的小区总量
    private int allCow = 0;//站点新分配的奶牛认领总量
    /**
     * Set by buyCowRequest and read later by the popup callback and on payment success, so both
     * refer to the most recent order.
     */
    private CowBuyBean cowBuyBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_yangniuchang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("奶牛认养");
    }

    @OnClick({R.id.ll_back, R.id.iv_pintuan_add, R.id.iv_pintuan_remove, R.id.ll_pay})
    public void onViewClicked(View view) {
        // This parse runs for every click, back included. Empty or non-numeric text counts as 0.
        int n;
        try {
            n = Integer.parseInt(etNumber.getText().toString());
        } catch (NumberFormatException e) {
            n = 0;
        }
        // n is assigned in two places, so it cannot be captured by the anonymous SureListener
        // below; this single-assignment copy can.
        int buyCow = n;//确定好要购买的奶牛数量
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_pintuan_add:
                // 每个用户最多认养1头
                if (mostCow > 1) {
                    mostCow = 1;
                }
                // Example: with currentCow 0, mostCow 1 and the field showing 1 (as set after
                // loading), 1+0+1 = 2 > 1, so the toast shows "当前可认养1头奶牛" and the count stays 1.
                if (n + currentCow + 1 > mostCow) {
                    ToastUtil.showToast("当前可认养" + mostCow + "头奶牛");
                    return;
                }
                // Example: allCow 2, currentCow 1, field 1 gives 3 > 2, so the request is refused
                // with the station's remaining count.
                if ((n + currentCow + 1) > allCow) {
                    ToastUtil.showToast("网点仅有" + allCow + "头奶牛可认养");
                    return;
                }
                etNumber.setText((n + 1) + "");
                // The label shows unit price times the new count, for example 2 cows at 100 is
                // formatted from 200.
                tv_ync_price.setText(BalanceFormatUtils.toStandardBalanceOneZero(price * (n + 1)));
                break;
            case R.id.iv_pintuan_remove:
                // Text at 0 or below, such as "-3", is rewritten as 0, and in that branch the
                // price label keeps its previous value.
                if (n - 1 < 0) {
                    etNumber.setText(0 + "");
                } else {
                    etNumber.setText((n - 1) + "");
                    tv_ync_price.setText(BalanceFormatUtils.toStandardBalanceOneZero(price * (n - 1)));
                }
                break;
            case R.id.ll_pay:
                // Empty or non-numeric text has already been parsed as 0 above, so it stops here.
                if (buyCow <= 0) {
                    ToastUtil.showToast("认养奶牛应当大于0");
                    return;
                }
                new XPopup.Builder(this).asCustom(new SurePopupView(this, "您确定要支付" + buyCow + "头奶牛吗?", new SureListener() {
                    @Override
                    public void isOK() {
                        // The station data is missing if the load failed or has not come back yet.
                        if (cowStationBean == null || cowStationBean.getData() == null) {
                            ToastUtil.showToast("网点信息获取失败，请稍后再试");
                            return;
                        }
                        buyCowRequest(cowStationBean.getData().getStationId(), buyCow);
                    }
                })).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which also resets the count field to "1" and refreshes the
        // limits.
        getCowInfoRequest();
    }

    /**
     * 获取认领奶牛情况请求
     */
    private void getCowInfoRequest() {
        //数据联网请求并解析
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "getCowInfoRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    CowStationBean body = gson.fromJson(s, CowStationBean.class);
                    // Success needs code 0 and non-null data; otherwise the server text goes into
                    // an OK-only popup whose OK does nothing, and the fields keep their earlier
                    // values.
                    if (body.getRespCode() == 0 && body.getData() != null) {
                        cowStationBean = body;
                        price = cowStationBean.getData().getPrice();//奶牛单价
                        currentCow = cowStationBean.getData().getUserAdopted();//用户当前认领的奶牛数量
                        // Example: 1 adopted plus 0 not adopted gives mostCow 1.
                        mostCow = cowStationBean.getData().getUserNotAdopted() + currentCow;//能认领的小区总量
                        allCow = cowStationBean.getData().getStationNotAdopted();//站点新分配的奶牛认领总量

                        tv_already_buy.setText("您已认养" + currentCow + "头奶牛");
                        etNumber.setText("1");
                        // Html.fromHtml turns the font tag into a colored span around the count.
                        Spanned spanned = Html.fromHtml("您所在的小区仅剩<font color='#ff4444'>" + allCow + "</font>头奶牛可供认养！");
                        tv_ync_num.setText(spanned);
                        // Shows the unit price to match the count of 1 set above; the buttons use
                        // toStandardBalanceOneZero instead.
                        tv_ync_price.setText(BalanceFormatUtils.toStandardBalance(price));
                    } else {
                        new XPopup.Builder(YangNiuChangActivity.this).
                                asCustom(new SureOnlyOkPopupView(YangNiuChangActivity.this, body.getRespDescription(), new SureListener() {
                                    @Override
                                    public void isOK() {
                                    }
                                })).show();
                    }
                } catch (Exception e) {
                    // Parse or view errors are only logged; the user sees nothing.
                    Log.e("dev", "getUserInfoRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are only logged.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/cow/station", OilApi.inquiryCowStation(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * 购买奶牛请求
     */
    private void buyCowRequest(int stationId, int buyCount) {
        //数据联网请求并解析
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "buyCowRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    // Kept in a field so the popup callback and the payment success can reach the
                    // order number and pass the whole bean on.
                    cowBuyBean = gson.fromJson(s, CowBuyBean.class);
                    if (cowBuyBean.getRespCode() == 0 && cowBuyBean.getData() != null) {
                        // dismissOnTouchOutside(false) means the popup closes only through its own
                        // controls; the string it returns goes to payCowRequest with this order's
                        // number.
                        new XPopup.Builder(YangNiuChangActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new GeMsgPopupView(YangNiuChangActivity.this, new GetDataListener() {
                                    @Override
                                    public void data(String data) {
                                        payCowRequest(cowBuyBean.getData().getOrderNo(), data);
                                    }
                                })).show();
                    } else {
                        ToastUtil.showToast(cowBuyBean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    Log.e("dev", "getUserInfoRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/cow/adopt", OilApi.inquiryBuyCow(CommonUtil.getUserId(), CommonUtil.getUserToken(), stationId, buyCount));
    }

    /**
     * 支付奶牛订单请求
     */
    private void payCowRequest(String orderNo, String payPwd) {
        //数据联网请求并解析
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "payCowRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultV2Bean<String>>() {
                    }.getType();
                    // Code 0 alone is not enough; a reply with null data falls to the toast
                    // branch.
                    ResultV2Bean<String> body = gson.fromJson(s, type);
                    if (body.getRespCode() == 0 && body.getData() != null) {
                        // The bean from buyCowRequest travels as JSON under "DATA_BEAN", and
                        // finish() removes this screen so that back does not return to a paid
                        // order.
                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), CowBuySuccessActivity.class);
                        intent.putExtra("DATA_BEAN", JsonUtils.toJson(cowBuyBean));
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.showToast(body.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    Log.e("dev", "getUserInfoRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/cow/pay", OilApi.inquiryPayCow(CommonUtil.getUserId(), CommonUtil.getUserToken(), orderNo, payPwd));
    }
}
