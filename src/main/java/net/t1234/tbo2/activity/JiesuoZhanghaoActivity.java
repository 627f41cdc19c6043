/*
 * Lets the signed-in user unlock their member account in two steps: request an SMS verification
 * code for the stored mobile number, then submit that code with the stored user id and token. All
 * clicks go through onViewClicked. When a code is sent successfully, a 60-second countdown starts
 * and disables the get-code button until it finishes. Both responses are parsed with Gson into the
 * shared result field. Response codes 1004 or 1005 wipe the "user" preferences and open
 * MainActivity, and code 1 shows the server's own description. User details come from the "user"
 * SharedPreferences file under keys prefixed "user_".
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class JiesuoZhanghaoActivity extends BaseActivity {
    @BindView(R.id.jiesuozhanghu_ib_back)
    ImageButton jiesuozhanghuIbBack;
    @BindView(R.id.et_jiesuozhanghu_code)
    EditText etJiesuozhanghuCode;
    @BindView(R.id.bt_jiesuozhanghu_getcode)
    Button btJiesuozhanghuGetcode;
    @BindView(R.id.bt_jiesuozhanghu_confirm)
    Button btJiesuozhanghuConfirm;
    /**
     * Created only after a successful code send and null until then, which is why onDestroy checks
     * it before cancelling.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Holds the last parsed response from either request; the catch blocks test it for null to
     * choose between the network-error toast and the response-code handling.
     */
    ResultBean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the activity's window, so the views must already be there
        // when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its onTick and onFinish no longer touch the button after
        // the activity is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tiedcard;
    }

    @OnClick({R.id.jiesuozhanghu_ib_back, R.id.bt_jiesuozhanghu_getcode, R.id.bt_jiesuozhanghu_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jiesuozhanghu_ib_back:
                finish();
                break;
            case R.id.bt_jiesuozhanghu_getcode:
                getVerifyCode();
                break;
            case R.id.bt_jiesuozhanghu_confirm:
                // Input that is empty or only whitespace stops here with a toast asking for the
                // code, so the unlock request is never sent.
                String verifyCode = etJiesuozhanghuCode.getText().toString().trim();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                postUnlockUserMemberRequest();
                break;
        }
    }

    private void postUnlockUserMemberRequest() {
        // Read again here rather than passed in; the value goes through Integer.parseInt and is
        // sent together with getUserId_2() and getUserToken().
        String verifyCode = etJiesuozhanghuCode.getText().toString().trim(); //校验码
        // The request posts to the unlock endpoint with parameters built by
        // OilApi.postUnlockUserMember; only onSuccess and onError do any work.
        new OilApi.MyHttpUtils(JiesuoZhanghaoActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "postUnlockUserMemberRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // If the body is not valid JSON for ResultBean, fromJson throws and result
                    // keeps whatever value it held before.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first data element is examined; its returnStatus decides
                            // between the success toast, which also closes the screen, and the
                            // failure toast.
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            boolean registStatus = registResultBean.isReturnStatus();
                            if (registStatus) {
                                ToastUtil.showToast("解锁成功");
                                finish();
                            } else {
                                ToastUtil.showToast("解锁失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Both codes clear every entry in the "user" preferences with commit,
                        // which writes synchronously, and then start MainActivity; this activity
                        // itself is not finished.
                        if (respCode == 1004 || respCode == 1005) {
                            //重新登录
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(JiesuoZhanghaoActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // A non-null result means parsing got far enough to set it, so the same
                    // response-code handling is applied; otherwise a network error is reported.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //重新登录
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(JiesuoZhanghaoActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failed requests are only logged; the user sees no toast here.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.backend.example/api/user/member/unlock.json", OilApi.postUnlockUserMember(getUserId_2(), Integer.parseInt(verifyCode), getUserToken()));
    }

    private void getVerifyCode() {
        // 请求入参
        String tel = getUserInfo("mobile");
        new OilApi.MyHttpUtils(JiesuoZhanghaoActivity.this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    // The first data element is read before isSuccess is checked, so a response
                    // without data throws into the catch block, which applies the respCode
                    // handling.
                    RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                    if (result.isSuccess()) {
                        if (registResultBean.isReturnStatus()) {
                            // A total of 60000 ms with a tick every 1000 ms makes the button count
                            // down from about 60 seconds.
                            myCountDownTimer = new MyCountDownTimer(60000, 1000);
                            myCountDownTimer.start();
                            ToastUtil.showToast("获取验证码成功");
                        } else {
                            ToastUtil.showToast("获取验证码失败");
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //重新登录
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(JiesuoZhanghaoActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int statusCode = result.getRespCode();
                        String message = result.getRespDescription();
                        if (statusCode == 1004 || statusCode == 1005) {
                            //重新登录
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(JiesuoZhanghaoActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (statusCode == 1) {
                            ToastUtil.showToast(message);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                        Log.e("登陆异常", "ssssssss");
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
                // Runs after either the try or the catch path, so the raw response is always
                // logged.
                Log.e("veriycode", s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.backend.example/sms/code/send", OilApi.getVerify(tel, 9));
    }

    public String getUserInfo(String info) {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        // The key is built by prefixing "user_", so getUserInfo("mobile") reads "user_mobile"; a
        // missing key returns the string "null", not Java null.
        String spInfo = user.getString("user_" + info, "null");
        return spInfo;
    }

    // - - 倒计时对象
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时过程显示
        @Override
        public void onTick(long l) {
            // Each tick sets the waiting color, disables the button and shows the remaining whole
            // seconds, so l = 45300 displays "45s".
            int color = getResources().getColor(R.color.getcodebtbg);
            btJiesuozhanghuGetcode.setBackgroundColor(color);
            btJiesuozhanghuGetcode.setClickable(false);
            btJiesuozhanghuGetcode.setText(l / 1000 + "s");

        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button is re-enabled with a retry label and the second
            // background color.
            btJiesuozhanghuGetcode.setText("重新获取验证码");
            btJiesuozhanghuGetcode.setClickable(true);
            int color = getResources().getColor(R.color.getcodebtbg2);
            btJiesuozhanghuGetcode.setBackgroundColor(color);

        }
    }

    private String getUserToken() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        // A missing token yields the string "null", which is then sent to the server.
        String token = user.getString("user_token", "null");
        return token;
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // A missing id yields 0.
        int id = sp.getInt("user_id", 0);
        return id;
    }
}
