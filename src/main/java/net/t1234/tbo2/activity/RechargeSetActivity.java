/*
 * Lets a merchant account view and save its discount rates. onCreate reads the sub-account id from
 * the "user" preferences into stationId, and getData shows only the on-site payment row and
 * fetches the life-service discounts. The save button checks the fields for account type "2"
 * (station fuel rates) or "5" (life-service rates) before posting them. Each request goes through
 * OilApi.MyHttpUtils with a listener whose onSuccess parses a ResultBean with Gson and repeats the
 * same response-code switch: 1004 and 1005 wipe the stored login and open MainActivity, 1 shows
 * the server's message, 0 stays silent and anything else shows a generic toast.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.LifeDiscountBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationDiscountBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class RechargeSetActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_rechargeset_qiyou)
    EditText tvRechargesetQiyou;
    @BindView(R.id.tv_rechargeset_chaiyou)
    EditText tvRechargesetChaiyou;
    @BindView(R.id.tv_rechargeset_consumeDiscount)
    EditText tvRechargesetConsumeDiscount;
    @BindView(R.id.tv_rechargeset_life)
    EditText tvRechargesetLife;
    @BindView(R.id.bt_rechargeset_save)
    Button btRechargesetSave;
    @BindView(R.id.ll_rechargeset_qiyou)
    LinearLayout llRechargesetQiyou;
    @BindView(R.id.ll_rechargeset_chaiyou)
    LinearLayout llRechargesetChaiyou;
    @BindView(R.id.ll_rechargeset_consumeDiscount)
    LinearLayout llRechargesetConsumeDiscount;
    @BindView(R.id.ll_rechargeset_life)
    LinearLayout llRechargesetLife;
    Unbinder unbinder;
    /**
     * Last parsed station-query response. Because it is a field, the catch block can still read it
     * when display fails after parsing.
     */
    private ResultBean<StationDiscountBean> Result;
    private List<StationDiscountBean> stationDiscountBeanList;
    /**
     * Sub-account id, sent as the station id in every query and save.
     */
    private int stationId;
    /**
     * Plays the same role as Result for the life-service query.
     */
    private ResultBean<LifeDiscountBean> Result2;
    private List<LifeDiscountBean> lifeDiscountBeanList;
    /**
     * Raw-typed holder shared by both save requests; whichever response parsed last is what their
     * catch blocks report.
     */
    private ResultBean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // getUserInfo falls back to the text "null" when the key is missing, and parseInt rejects
        // that with NumberFormatException. A stored sub-account id is therefore a precondition for
        // opening this screen.
        stationId = Integer.parseInt(getUserInfo("subAccountId"));
        getData();
    }


    private void getData() {
        // Only the on-site payment row stays visible. The fuel rows and the fan-coupon row are
        // hidden, but the save checks still read their fields.
        llRechargesetQiyou.setVisibility(View.GONE);
        llRechargesetChaiyou.setVisibility(View.GONE);
        llRechargesetLife.setVisibility(View.GONE);
        llRechargesetConsumeDiscount.setVisibility(View.VISIBLE);
        // Only the life-service query is started here, whatever the stored account type.
        inquiryLifeDiscountRequest();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rechargeset;
    }


    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.bt_rechargeset_save)
    public void onViewClicked() {
        // The type is read fresh from preferences each time. "2" checks both fuel fields, "5"
        // checks both life-service fields, and any other value, including the "null" fallback,
        // does nothing.
        if (getUserInfo("type").equals("2")) {//加油站
            // Emptiness is tested on untrimmed text. A field holding only spaces passes this check
            // and is then sent trimmed, as an empty string.
            if (tvRechargesetQiyou.getText().toString() != null && !tvRechargesetQiyou.getText().toString().isEmpty()) {//汽油专用油票优惠
                if (tvRechargesetChaiyou.getText().toString() != null && !tvRechargesetChaiyou.getText().toString().isEmpty()) {//柴油专用油票优惠率
                    postSaveStationDiscountRequest();//加油站折扣管理保存
                } else {
                    ToastUtil.showToast("请设置柴油专用油票优惠率");
                }
            } else {
                ToastUtil.showToast("请设置汽油专用油票优惠率");
            }
        }
        if (getUserInfo("type").equals("5")) {//生活服务
            // The fan-coupon field sits in a row that getData hides, so it can pass this check
            // only after inquiryLifeDiscountRequest has filled it.
            if (tvRechargesetLife.getText().toString() != null && !tvRechargesetLife.getText().toString().isEmpty()) {//生活服务消费粉丝券优惠率
                if (tvRechargesetConsumeDiscount.getText().toString() != null && !tvRechargesetConsumeDiscount.getText().toString().isEmpty()) {//生活服务消费现场支付优惠率
                    postSaveLifeDiscountRequest();//生活服务折扣管理保存
                } else {
                    ToastUtil.showToast("消费现场支付优惠率");
                }
            } else {
                ToastUtil.showToast("请设置粉丝券优惠率");
            }
        }
    }


    /**
     * Fetches the station's fuel discount rates and writes the first returned entry's gasoline and
     * diesel values into the two fuel fields.
     */
    private void inquiryUserOrderListRequest() {//加油站折扣管理获取
        new OilApi.MyHttpUtils(RechargeSetActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationDiscountBean>>() {
                    }.getType();
                    // An empty body makes Gson return null. Result then becomes null, isSuccess
                    // throws, and the catch shows the network-error toast.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            stationDiscountBeanList = Result.getData();
                            // Only the first entry is used. An empty data list throws here, and
                            // the catch then reports Result's respCode through the same switch.
                            StationDiscountBean bean = stationDiscountBeanList.get(0);
                            tvRechargesetQiyou.setText(String.valueOf(bean.getSpecTicketDiscount()));
                            tvRechargesetChaiyou.setText(String.valueOf(bean.getSpecTicketDiscountDiesel()));
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // 1004 has no break and falls into 1005, so both codes take the logout
                        // branch.
                        switch (respCode) {
                            case 1004:

                            case 1005:
                                // clear wipes the whole "user" file, including token, id and
                                // account type. commit writes synchronously, so MainActivity
                                // starts with no stored login; this activity itself is not
                                // finished.
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RechargeSetActivity.this, MainActivity.class);
                                startActivity(intent);

                                break;
                            case 0:
                                break;

                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }

                    }
                } catch (Exception e) {
                    // A non-null Result means the body parsed but handling failed afterwards, so
                    // its code is reported the same way. If parsing itself threw, Result keeps
                    // whatever the previous station query stored, or null on the first call.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            case 1004:

                            case 1005:
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RechargeSetActivity.this, MainActivity.class);
                                startActivity(intent);

                                break;
                            case 0:
                                break;

                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        e.printStackTrace();

                    } else {

                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, and the user sees no message.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/station/discount/get.json",
                OilApi.inquiryStationDiscount(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Fetches the life-service discounts and fills the fan-coupon and on-site payment fields from
     * the first entry. Its parameters come from the same inquiryStationDiscount builder as the
     * station query, with stationId holding the sub-account id.
     */
    private void inquiryLifeDiscountRequest() {//生活服务折扣管理获取
        new OilApi.MyHttpUtils(RechargeSetActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeDiscountBean>>() {
                    }.getType();
                    // Result2 becomes null on an empty body, which sends the catch to its
                    // network-error toast.
                    Result2 = gson.fromJson(s, type);
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            lifeDiscountBeanList = Result2.getData();
                            LifeDiscountBean bean = lifeDiscountBeanList.get(0);
                            // The fan-coupon rate is shown as formatted by
                            // BalanceFormatUtils.toStandardBalance. The next line puts the cursor
                            // after that formatted text, so editing continues at the end.
                            tvRechargesetLife.setText(BalanceFormatUtils.toStandardBalance(String.valueOf(bean.getSpecTicketDiscount())));
                            tvRechargesetLife.setSelection(BalanceFormatUtils.toStandardBalance(String.valueOf(bean.getSpecTicketDiscount())).length());

                            // The on-site rate is shown as plain String.valueOf text, with no
                            // formatting.
                            tvRechargesetConsumeDiscount.setText(String.valueOf(bean.getConsumeDiscount()));
                        }
                    } else {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        // Uses the same mapping as the station query: 1004 and 1005 log out, 0 is
                        // silent, 1 shows the server text and any other code shows a query-failure
                        // toast.
                        switch (respCode) {
                            case 1004:

                            case 1005:
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RechargeSetActivity.this, MainActivity.class);
                                startActivity(intent);

                                break;
                            case 0:
                                break;

                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }

                    }
                } catch (Exception e) {
                    // A null Result2 means no parsed response. Otherwise a failure after parsing,
                    // such as an empty data list at get(0), is reported through the response code.
                    if (Result2 != null) {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        switch (respCode) {
                            case 1004:

                            case 1005:
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RechargeSetActivity.this, MainActivity.class);
                                startActivity(intent);

                                break;
                            case 0:
                                break;

                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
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
        }, "https://oil.example/api/life/discount/get.json",
                OilApi.inquiryStationDiscount(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Reads both fuel rates, trimmed, when the method is called, so what is posted is the field
     * text at the moment of the click.
     */
    private void postSaveStationDiscountRequest() {//加油站折扣管理保存
        String qiyou = tvRechargesetQiyou.getText().toString().trim();
        String chaiyou = tvRechargesetChaiyou.getText().toString().trim();
        new OilApi.MyHttpUtils(RechargeSetActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // result is raw-typed, so getData yields an unchecked list whose first element
                    // is treated as a RegistResultBean.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            List<RegistResultBean> list = result.getData();
                            // Only the first entry's returnStatus decides between the saved and
                            // failed toasts. A null data list shows no toast at all.
                            boolean status = list.get(0).isReturnStatus();
                            if (status == true) {
                                ToastUtil.showToast("保存成功");
                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Failure codes map as in the queries, except that the fallback toast
                        // reports a failed save.
                        switch (respCode) {
                            case 1004:

                            case 1005:
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RechargeSetActivity.this, MainActivity.class);
                                startActivity(intent);

                                break;
                            case 0:
                                break;

                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }

                    }
                } catch (Exception e) {
                    // result is also written by the life-service save. If parsing here threw, the
                    // switch reports the last code either save stored.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1004:

                            case 1005:
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RechargeSetActivity.this, MainActivity.class);
                                startActivity(intent);

                                break;
                            case 0:
                                break;

                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                        e.printStackTrace();

                    } else {

                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // As with the queries, network errors are only logged.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/station/discount/save.json",
                OilApi.postSaveStationDiscount(getUserId_2(), stationId, qiyou, chaiyou, getUserToken()));
    }

    /**
     * Posts the fan-coupon and on-site rates for a life-service account, trimmed, with the same
     * response handling as the station save.
     */
    private void postSaveLifeDiscountRequest() {//生活服务折扣管理保存
        String life = tvRechargesetLife.getText().toString().trim();
        String consume = tvRechargesetConsumeDiscount.getText().toString().trim();
        new OilApi.MyHttpUtils(RechargeSetActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Overwrites the result field shared with the station save.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            List<RegistResultBean> list = result.getData();
                            // The saved or failed toast again depends only on the first entry's
                            // returnStatus.
                            boolean status = list.get(0).isReturnStatus();
                            if (status == true) {
                                ToastUtil.showToast("保存成功");

                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1004:

                            case 1005:
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RechargeSetActivity.this, MainActivity.class);
                                startActivity(intent);

                                break;
                            case 0:
                                break;

                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }

                    }
                } catch (Exception e) {
                    // Same catch logic as the station save; a null result means nothing has parsed
                    // yet, and the network-error toast is shown.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1004:

                            case 1005:
                                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RechargeSetActivity.this, MainActivity.class);
                                startActivity(intent);

                                break;
                            case 0:
                                break;

                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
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
        }, "https://oil.example/api/life/discount/save.json",
                OilApi.LifeDiscountSave(getUserId_2(), stationId, life, consume, getUserToken()));
    }


    private String getUserToken() {
        String tag = "user_token";
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Returns the literal text "null" when no token is stored, so requests carry that string
        // instead of failing early.
        return sp.getString(tag, "null");
    }

    private int getUserId_2() {
        String tag = "user_id";
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Reads the id as an int, defaulting to 0. SharedPreferences.getInt throws
        // ClassCastException if the key holds another type.
        return sp.getInt(tag, 0);
    }



    /**
     * 读取保存的用户信息
     */
    public String getUserInfo(String tag) {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Keys are prefixed with "user_", so getUserInfo("type") reads "user_type". A missing key
        // yields the text "null", which matches neither "2" nor "5" in the save check.
        return sp.getString("user_" + tag, "null");
    }

    @OnClick(R.id.title)
    public void onTitleClicked() {

    }
}
