/*
 * Shows the signed-in user's friend statistics: on creation it binds the views and starts two
 * independent requests, one for consumption, subsidy and reward figures and one for system
 * parameters whose promotion award is written into the tip text. Each callback parses the JSON
 * body with Gson into a ResultBean field, uses only the first data element, and on failure
 * branches on respCode. Codes 1004 or 1005 wipe the stored "user" preferences and open
 * MainActivity. The user id and token sent with the statistics request are read from those same
 * preferences, so after a wipe getUserId_2 and getUserToken return their defaults.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.HaoyouTongjiBean;
import net.t1234.tbo2.bean.SysgoodRebateBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class HaoyouTongjiActivity extends BaseActivity {
    @BindView(R.id.haoyoutongji_ib_back)
    ImageButton haoyoutongjiIbBack;
    @BindView(R.id.tv_haoyouliebiao_consumeLastMonth)
    TextView tvHaoyouliebiaoConsumeLastMonth;
    @BindView(R.id.tv_haoyouliebiao_consumeThisMonth)
    TextView tvHaoyouliebiaoConsumeThisMonth;
    @BindView(R.id.tv_haoyouliebiao_consumeTotal)
    TextView tvHaoyouliebiaoConsumeTotal;
    @BindView(R.id.tv_haoyouliebiao_rewardLastMonth)
    TextView tvHaoyouliebiaoRewardLastMonth;
    @BindView(R.id.tv_haoyouliebiao_rewardThisMonth)
    TextView tvHaoyouliebiaoRewardThisMonth;
    @BindView(R.id.tv_haoyouliebiao_rewardTotal)
    TextView tvHaoyouliebiaoRewardTotal;
    @BindView(R.id.tv_haoyouliebiao_subsidyLastMonth)
    TextView tvHaoyouliebiaoSubsidyLastMonth;
    @BindView(R.id.tv_haoyouliebiao_subsidyThisMonth)
    TextView tvHaoyouliebiaoSubsidyThisMonth;
    @BindView(R.id.tv_haoyouliebiao_subsidyTotal)
    TextView tvHaoyouliebiaoSubsidyTotal;
    @BindView(R.id.tv_haoyouliebiao_total)
    TextView tvHaoyouliebiaoTotal;
    @BindView(R.id.tv_haoyoutongji_dec)
    TextView tvHaoyoutongjiDec;
    /**
     * Last parsed statistics response. It is a field so the catch block in onSuccess can still
     * read respCode after a later step throws. It is null until the first body parses.
     */
    private ResultBean<HaoyouTongjiBean> result;
    /**
     * First element of result's data list; any later elements are ignored.
     */
    private HaoyouTongjiBean bean;
    /**
     * Last parsed parameter response, kept for the catch block in the same way as result.
     */
    private ResultBean<SysgoodRebateBean> sysgoodResult;
    private SysgoodRebateBean sysgoodRebateBean;
    /**
     * Award amount from the first parameter element, formatted into the tip text; it stays 0.0
     * until that response succeeds.
     */
    private double promotionAward;

    @Override
    protected int getContentView() {
        return R.layout.activity_haoyoutongji;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before either request starts, so the callbacks that set text find the
        // bound TextViews.
        ButterKnife.bind(this);
        // Both requests run independently and may complete in either order; each callback updates
        // only its own fields and views.
        inquiryUserFriendStatisticsRequest();
        getSysGoodRebateRequest();
    }

    @OnClick(R.id.haoyoutongji_ib_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取明细
     */
    private void inquiryUserFriendStatisticsRequest() {
        // Sends the statistics request with the stored user id and token; a successful response
        // fills the consumption, subsidy, reward and total views.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // HaoyouTongjiBean elements rather than untyped maps.
                    Type type = new TypeToken<ResultBean<HaoyouTongjiBean>>() {
                    }.getType();
                    // If the body is not valid JSON this throws before result is reassigned, so
                    // the catch block sees either null or the previous response.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        // A success with a null or empty data list leaves every view unchanged.
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            bean = result.getData().get(0);

                            tvHaoyouliebiaoConsumeLastMonth.setText(BalanceFormatUtils.toStandardBalance(bean.getConsumeLastMonth()));
                            tvHaoyouliebiaoConsumeThisMonth.setText(BalanceFormatUtils.toStandardBalance(bean.getConsumeThisMonth()));
                            tvHaoyouliebiaoConsumeTotal.setText(BalanceFormatUtils.toStandardBalance(bean.getConsumeTotal()));

                            tvHaoyouliebiaoSubsidyLastMonth.setText(BalanceFormatUtils.toStandardBalance(bean.getSubsidyLastMonth()));
                            // Subsidy this month and subsidy total go through
                            // toStandardBalanceOneZero, while the other amounts use
                            // toStandardBalance, so these two may render differently.
                            tvHaoyouliebiaoSubsidyThisMonth.setText(BalanceFormatUtils.toStandardBalanceOneZero(bean.getSubsidyThisMonth()));
                            tvHaoyouliebiaoSubsidyTotal.setText(BalanceFormatUtils.toStandardBalanceOneZero(bean.getSubsidyTotal()));

                            tvHaoyouliebiaoRewardLastMonth.setText(BalanceFormatUtils.toStandardBalance(bean.getRewardLastMonth()));
                            tvHaoyouliebiaoRewardThisMonth.setText(BalanceFormatUtils.toStandardBalance(bean.getRewardThisMonth()));
                            tvHaoyouliebiaoRewardTotal.setText(BalanceFormatUtils.toStandardBalance(bean.getRewardTotal()));

                            // Total bypasses the balance formatters and shows the value exactly as
                            // String.valueOf renders its type.
                            tvHaoyouliebiaoTotal.setText(String.valueOf(bean.getTotal()));

                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // 1004 and 1005 are the codes that force a new login. Every key in the
                        // "user" preferences is removed, commit writes synchronously, and then
                        // MainActivity is started. This activity is not finished.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(HaoyouTongjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // When a response was parsed, the catch repeats the same respCode handling,
                    // which covers exceptions thrown after parsing, such as while filling views.
                    // If result is still null, the failure is reported as a network problem.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(HaoyouTongjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {//json解析失败时
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; the user sees no message and the views keep
                // their layout defaults.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.vendor.example/api/user/friend/statistics.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));

    }

    /**
     * 获取奖励
     */
    private void getSysGoodRebateRequest() {
        // Fetches system parameters and uses only the promotion award from the first data element,
        // to build the tip text.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<SysgoodRebateBean>>() {
                    }.getType();
                    sysgoodResult = gson.fromJson(s, type);
                    if (sysgoodResult.isSuccess()) {
                        if (sysgoodResult.getData() != null && !sysgoodResult.getData().isEmpty()) {
                        sysgoodRebateBean = sysgoodResult.getData().get(0);
                        promotionAward = sysgoodRebateBean.getPromotionAward();
                        // The whole tip text is rebuilt and replaced on each successful response;
                        // only the amount in its second point depends on the data.
                        String dec = "温馨提示：\n（1）采驿是一款社交型本地生活服务平台，为会员提供买菜、拼团、采摘、加油、逛街、度假等服务，各项业务使用规则不尽相同。\n"
                                + "（2）采驿会员每邀请1位好友注册，即可获得" + BalanceFormatUtils.toStandardBalance(promotionAward) + "元奖励，记入惠元券；累计邀请10位好友，即可升级为VIP会员。\n";
                        tvHaoyoutongjiDec.setText(dec);
                        }
                    } else {
                        // Unlike the statistics request, every failure code other than 1004 and
                        // 1005 shows the server description, including 0, which the statistics
                        // request handles silently.
                        int respCode = sysgoodResult.getRespCode();
                        String respDescription = sysgoodResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //需要重新登录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            // The intent is built from the application context but is started
                            // through this activity's startActivity.
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // Same fallback as the statistics catch: repeat the respCode handling if a
                    // response was parsed, otherwise report a network problem.
                    if (sysgoodResult != null) {
                        int respCode = sysgoodResult.getRespCode();
                        String respDescription = sysgoodResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //需要重新登录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {//json解析失败时
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged; the tip text keeps its layout default.
                Log.e("请求失败:", e.toString());
            }
        }, "http://oil.vendor.example/api/sys/param.json", OilApi.inquirySysFaction());

    }

    /**
     * 获取存储的user_token
     */
    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token falls back to the literal string "null", not a null reference.
        String user_token = sp.getString("user_token", "null");
        return user_token;
    }

    /**
     * 获取存储的user_id
     */
    private int getUserId_2() {
        SharedPreferences sp2 = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing user id falls back to 0.
        int user_id_2 = sp2.getInt("user_id", 0);
        return user_id_2;
    }
}
