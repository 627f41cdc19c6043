/*
 * Runs the launch screen. It fetches system parameters over HTTP and, independently, waits two
 * seconds before deciding where to go. A successful parameter reply is parsed into
 * ResultBean<ParamBean>, and the first item's rebate, fee and offset values are copied into static
 * fields of InitParam. After the delay, a user who has already accepted the terms goes straight to
 * MainActivity. On first start, a popup asks for agreement and then leads to LoginActivity or
 * closes this screen. The layout's own agree button, checkbox and links offer the same first-start
 * path.
 */
package net.t1234.tbo2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.Caiyi.util.PrefUtils;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.bean.ParamBean;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.FirstOpenPopupView;

import okhttp3.Call;
import okhttp3.Response;

public class SplashActivity extends Activity {
    private Handler handler;
    /**
     * Delay in milliseconds before the first-start check; the network request is not awaited, so
     * navigation may happen before the parameters arrive.
     */
    private final int SPLASH_DISPLAY_LENGHT = 2000;

    /**
     * Holds the parsed reply; the catch block checks it to tell a reply that could not be parsed
     * from one that parsed but could not be used.
     */
    private ResultBean<ParamBean> Result;

    private static final String TAG = "SplashActivity";

    @BindView(R.id.ll_first_xieyi)
    LinearLayout ll_first_xieyi;

    @BindView(R.id.bt_first_ok)
    Button bt_first_ok;

    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @BindView(R.id.tv_first_yonghuxieyi)
    TextView tv_first_yonghuxieyi;

    @BindView(R.id.tv_first_yinsizhengce)
    TextView tv_first_yinsizhengce;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  //隐藏状态栏


        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);


        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "Splash_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<ParamBean>>() {
                    }.getType();

                    // If s is empty, Gson returns null, so Result stays null, the next line
                    // throws, and the catch shows the network error toast.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess() && Result.getData() != null) {
                        // Only the first list item is used; an empty list throws here, which is
                        // caught, and since Result is already set no toast is shown.
                        ParamBean paramBean = Result.getData().get(0);
                        InitParam.dieselRebate = paramBean.getDieselRebate();
                        InitParam.fuelRebate = paramBean.getFuelRebate();
                        InitParam.gasolineRebate = paramBean.getGasolineRebate();
                        InitParam.webRebate = paramBean.getWebRebate();
                        InitParam.joinExpense = paramBean.getJoinExpense();
                        InitParam.promotionAward = paramBean.getPromotionAward();
                        InitParam.selRebate = paramBean.getSelfRebate();
                        InitParam.adFee = paramBean.getAdFee();
                        InitParam.quantityOffset = paramBean.getQuantityOffset();
                    }
                } catch (Exception e) {
                    // Any failure in parsing or copying lands here; the toast is shown only when
                    // nothing was parsed.
                    Log.e(TAG, "Splash_onSuccess: parse param failed", e);
                    if (Result == null) {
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

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "http://app.example/api/sys/param.json", OilApi.inquirySysFaction());


        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When the first-start flag is false the popup is skipped and MainActivity opens
                // directly.
                if (!PrefUtils.getFirstStart(SplashActivity.this)) {//如果isFirstOpen为false,会直接进入程序；
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    SplashActivity.this.finish();
                } else {
                    // The popup cannot be dismissed by tapping outside, so the user must answer
                    // through its buttons.
                    new XPopup.Builder(SplashActivity.this)
                            .dismissOnTouchOutside(false)
                            .asCustom(new FirstOpenPopupView(SplashActivity.this, new FirstOpenPopupView.FirstOpenListener() {
                                @Override
                                public void ok(boolean isOk) {
                                    if (isOk) {
                                        // The flag is cleared before leaving, so the next launch
                                        // goes straight to MainActivity.
                                        PrefUtils.putFirstStart(SplashActivity.this, false);
                                        Intent it = new Intent(SplashActivity.this, LoginActivity.class);
                                        it.putExtra(LoginActivity.IS_FROM_MAIN, false);
                                        startActivity(it);
                                        SplashActivity.this.finish();
                                    } else {
                                        // Declining closes the splash screen without changing the
                                        // flag, so the popup shows again on the next launch.
                                        SplashActivity.this.finish();
                                    }
                                }

                                @Override
                                public void xieyi() {
                                    Intent it = new Intent(SplashActivity.this, YonghuXieyiActivity.class);
                                    startActivity(it);
                                }

                                @Override
                                public void zhengce() {
                                    Intent it = new Intent(SplashActivity.this, YinsizhengceActivity.class);
                                    startActivity(it);
                                }
                            }))
                            .show();
                }
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removes the pending two-second runnable so it cannot start another activity or show
            // a popup after this one is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.bt_first_ok, R.id.tv_first_yonghuxieyi, R.id.tv_first_yinsizhengce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_first_ok:
                // The agree button works only when the checkbox is ticked; otherwise a toast asks
                // the user to read both documents.
                if (checkBox.isChecked()) {
                    PrefUtils.putFirstStart(this, false);
                    Intent it = new Intent(this, LoginActivity.class);
                    it.putExtra(LoginActivity.IS_FROM_MAIN, false);
                    startActivity(it);
                    SplashActivity.this.finish();
                } else {
                    ToastUtil.showToast("请阅读并同意《用户协议》和《隐私政策》");
                }

                break;
            case R.id.tv_first_yonghuxieyi:
                Intent intent1 = new Intent(SplashActivity.this, YonghuXieyiActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_first_yinsizhengce:
                Intent intent2 = new Intent(SplashActivity.this, YinsizhengceActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
