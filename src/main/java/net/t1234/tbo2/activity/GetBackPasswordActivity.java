/*
 * Runs a password-recovery screen where the user enters a phone number, requests an SMS code, then
 * submits the code with a new password typed twice. onViewClicked routes taps: the get-code button
 * leads to getVerifyCode, and the confirm button checks the fields before findPasswordRequest
 * posts them. getVerifyCode starts MyCountDownTimer only on a reply with respCode 0 and a true
 * data result, and the timer then locks the get-code button for sixty seconds while the time field
 * records how much is left. Both requests parse replies into the shared result field as
 * GetSmsCodeBean. Both also treat respCode 1004 or 1005 by clearing the "user" preferences and
 * opening MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GetSmsCodeBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class GetBackPasswordActivity extends BaseActivity {

    /**
     * Last parsed reply of either request; it is written only inside the two onSuccess callbacks,
     * each of which first resets it to null.
     */
    GetSmsCodeBean result;

    @BindView(R.id.ib_getbackpw_back)
    ImageButton ibGetbackpwBack;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.et_getbackpw_phone)
    EditText etGetbackpwPhone;
    @BindView(R.id.et_getbackpw_code)
    EditText etGetbackpwCode;
    @BindView(R.id.et_getbackpw_newpw)
    EditText etGetbackpwNewpw;
    @BindView(R.id.et_getbackpw_confirmpw)
    EditText etGetbackpwConfirmpw;
    @BindView(R.id.tv_getbackpw_lxkf)
    TextView tvGetbackpwLxkf;
    @BindView(R.id.bt_getbackpw_confirm)
    Button btGetbackpwConfirm;
    @BindView(R.id.bt_getbackpw_getcode)
    Button btGetbackpwGetcode;

    /**
     * A new timer is created on each successful code request; it is kept here so onDestroy can
     * cancel it.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Milliseconds left on the running countdown as of its last tick, or 0 when none runs; the
     * get-code click guard reads it.
     */
    private long time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls, which would otherwise keep writing to the
        // button's text and colour after the activity is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        // Paint.setFlags replaces all of the paint's existing flags with the underline flag alone
        // rather than adding it to them.
        tvGetbackpwLxkf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_getbackpassword;
    }

    /**
     * All ten bound views send their clicks here, but taps on the login and register links and on
     * the four input fields match no action and do nothing.
     */
    @OnClick({R.id.ib_getbackpw_back, R.id.tv_login, R.id.tv_regist, R.id.et_getbackpw_phone, R.id.et_getbackpw_code, R.id.et_getbackpw_newpw, R.id.et_getbackpw_confirmpw, R.id.tv_getbackpw_lxkf, R.id.bt_getbackpw_confirm, R.id.bt_getbackpw_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_getbackpw_back:
                finish();
                break;
            case R.id.tv_login:
                break;
            case R.id.tv_regist:
                break;

            case R.id.tv_getbackpw_lxkf:
                // ACTION_DIAL opens the dialer with the fixed number filled in and leaves placing
                // the call to the user.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:000-0000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.bt_getbackpw_confirm:
                // Each field is trimmed, so input made only of spaces counts as empty in the
                // checks below.
                String phone = etGetbackpwPhone.getText().toString().trim();
                String code = etGetbackpwCode.getText().toString().trim();
                String newPassword = etGetbackpwNewpw.getText().toString().trim();
                String confirmPassword = etGetbackpwConfirmpw.getText().toString().trim();

                // Checks run in order and stop at the first failure with its toast; for example, a
                // valid phone with an empty code field shows the enter-code prompt and sends
                // nothing. The two passwords are not compared here, and both go to the server as
                // typed.
                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入手机号");
                } else if (!CommonUtil.isMobile(phone)) {
                    ToastUtil.showToast("请输入有效手机号");
                } else if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                } else if (newPassword.isEmpty()) {
                    ToastUtil.showToast("请输入新密码");
                } else if (confirmPassword.isEmpty()) {
                    ToastUtil.showToast("请确认新密码");
                } else {
                    findPasswordRequest();
                }
                break;
            case R.id.bt_getbackpw_getcode:
                // countdown still running
                if (time > 2000L) {
                    // A tap with, say, 45000 ms left returns here; once a tick has set time to
                    // 2000 or less, or onFinish has reset it to 0, the request path opens again.
                    return;
                }
                // The button is disabled before the request goes out, so repeated taps cannot send
                // duplicates; it is enabled again here on an invalid number, or later by the
                // request's onError.
                btGetbackpwGetcode.setClickable(false);
                if (CommonUtil.isMobile(etGetbackpwPhone.getText().toString().trim())) {
                    getVerifyCode();
                } else {
                    btGetbackpwGetcode.setClickable(true);
                    ToastUtil.showToast("请输入正确的手机号码");
                }
                break;
        }
    }

    private void getVerifyCode() {
        // The phone is read from the field again rather than passed in, so the request uses
        // whatever the field holds at this moment.
        String phone = etGetbackpwPhone.getText().toString().trim();
        // Posts to the SMS send endpoint with the parameters built by OilApi.getVerify; of the
        // callbacks only onSuccess and onError hold logic.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onStart(BaseRequest request) {
                                                 }

                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     try {
                                                         Gson gson = new Gson();
                                                         Type type = new TypeToken<GetSmsCodeBean>() {
                                                         }.getType();
                                                         result = null;
                                                         // Gson maps the raw body onto GetSmsCodeBean; a
                                                         // malformed body throws and lands in the catch
                                                         // block.
                                                         result = gson.fromJson(s, type);
                                                         GetSmsCodeBean.Data data = result.getData();
                                                         // Success needs both respCode 0 and a true data
                                                         // result, and only then does the countdown start.
                                                         if (result != null && result.getRespCode() == 0) {
                                                             if (data.getResult()) {
                                                                 // 60 * 1000L gives 60000 ms with a tick every 1000
                                                                 // ms, so the button label counts down in whole
                                                                 // seconds for one minute.
                                                                 myCountDownTimer = new MyCountDownTimer(60 * 1000L, 1000L);
                                                                 myCountDownTimer.start();
                                                                 ToastUtil.showToast("获取验证码成功");
                                                             } else {
                                                                 ToastUtil.showToast("获取验证码失败");
                                                             }
                                                         } else {
                                                             int loginstate = result.getRespCode();
                                                             String respDescription = result.getRespDescription();
                                                             // respCode 1004 or 1005 wipes the stored user
                                                             // preferences and opens MainActivity; respCode 1
                                                             // shows the server's description, and any other code
                                                             // shows a generic system-error toast.
                                                             if (loginstate == 1004 || loginstate == 1005) {
                                                                 // commit() writes
                                                                 // synchronously, so the cleared "user" preferences
                                                                 // are on disk before MainActivity starts.
                                                                 SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                                                 editor.clear();
                                                                 editor.commit();
                                                                 Intent intent = new Intent(GetBackPasswordActivity.this, MainActivity.class);
                                                                 startActivity(intent);
                                                             } else if (loginstate == 1) {
                                                                 ToastUtil.showToast(respDescription);
                                                             } else {
                                                                 ToastUtil.showToast("系统异常");
                                                             }
                                                         }
                                                     } catch (Exception e) {
                                                         // result is cleared before the parse, so here it holds
                                                         // the response parsed just before the throw, if any.
                                                         // Only when it is null is the failure reported as a
                                                         // network error.
                                                         if (result != null) {
                                                             // This applies the same code-to-action mapping as
                                                             // the success path, reached when handling an already
                                                             // parsed reply throws.
                                                             int loginstate = result.getRespCode();
                                                             String respDescription = result.getRespDescription();
                                                             if (loginstate == 1004 || loginstate == 1005) {
                                                                 SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                                                 editor.clear();
                                                                 editor.commit();
                                                                 Intent intent = new Intent(GetBackPasswordActivity.this, MainActivity.class);
                                                                 startActivity(intent);
                                                             } else if (loginstate == 1) {
                                                                 ToastUtil.showToast(respDescription);
                                                             } else {
                                                                 ToastUtil.showToast("系统异常");
                                                             }
                                                             e.printStackTrace();
                                                         } else {
                                                             ToastUtil.showToast("网络错误,请检查网络连接");
                                                         }
                                                     }
                                                     // Logs the raw response body after either path of
                                                     // every onSuccess.
                                                     Log.e("veriycode", s);
                                                 }

                                                 @Override
                                                 public void onError(Call call, Response response, Exception e) {
                                                     // Enables the button again, which the click handler
                                                     // disabled, when the request fails at the transport
                                                     // level.
                                                     btGetbackpwGetcode.setClickable(true);
                                                 }

                                                 @Override
                                                 public void onAfter(String s, Exception e) {
                                                 }
                                             }, "https://api.shop.example/sms/code/send",
                OilApi.getVerify(phone, 2));
    }

    /**
     * Drives the get-code button. Each tick shows the seconds left and stores the remainder in
     * time, and onFinish restores the label, clickability and colour and resets time.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Colour and the disabled state are set again on every tick, not just once, so the
            // button stays locked for the whole countdown.
            btGetbackpwGetcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg));
            btGetbackpwGetcode.setClickable(false);

            // Integer division drops the fraction, so 45300 ms left shows "45s".
            btGetbackpwGetcode.setText(millisUntilFinished / 1000 + "s");
            time = millisUntilFinished;
        }

        @Override
        public void onFinish() {
            btGetbackpwGetcode.setText("重新获取验证码");
            btGetbackpwGetcode.setClickable(true);
            btGetbackpwGetcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg2));
            // Resetting to 0 lets the click guard pass the next code request.
            time = 0;
        }
    }

    /**
     * Sends the phone, code, new password and confirmation to the password-forget endpoint through
     * OilApi.findPassword; it is called only after the confirm handler's checks pass.
     */
    private void findPasswordRequest() {
        String phone = etGetbackpwPhone.getText().toString().trim();
        String yanzhengma = etGetbackpwCode.getText().toString().trim();
        String newPassword = etGetbackpwNewpw.getText().toString().trim();
        String querenPassword = etGetbackpwConfirmpw.getText().toString().trim();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onStart(BaseRequest request) {

                                                 }

                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     try {
                                                         Gson gson = new Gson();
                                                         Type type = new TypeToken<GetSmsCodeBean>() {
                                                         }.getType();
                                                         result = null;
                                                         result = gson.fromJson(s, type);

                                                         int loginstate = result.getRespCode();
                                                         String respDescription = result.getRespDescription();
                                                         // respCode 0 shows the server's description and
                                                         // closes the screen, and 1004 or 1005 clears the
                                                         // "user" preferences and opens MainActivity. Any
                                                         // other code, 1 included, shows the server's
                                                         // description and keeps the screen open.
                                                         if (result.getRespCode() == 0) {
                                                             ToastUtil.showToast(respDescription);
                                                             finish();
                                                         } else if (loginstate == 1004 || loginstate == 1005) {
                                                             SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                                             editor.clear();
                                                             editor.commit();
                                                             Intent intent = new Intent(GetBackPasswordActivity.this, MainActivity.class);
                                                             startActivity(intent);
                                                         } else if (loginstate == 1) {
                                                             ToastUtil.showToast(respDescription);
                                                         } else {
                                                             ToastUtil.showToast(respDescription);
                                                         }
                                                     } catch (Exception e) {
                                                         // This is reached when parsing or handling throws. A
                                                         // reply parsed before the throw is handled by code
                                                         // as above but with a save-failed toast for unlisted
                                                         // codes, while a null result gives the network-error
                                                         // toast.
                                                         if (result != null) {
                                                             int loginstate = result.getRespCode();
                                                             String respDescription = result.getRespDescription();
                                                             if (loginstate == 1004 || loginstate == 1005) {
                                                                 SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                                                 editor.clear();
                                                                 editor.commit();
                                                                 Intent intent = new Intent(GetBackPasswordActivity.this, MainActivity.class);
                                                                 startActivity(intent);
                                                             } else if (loginstate == 1) {
                                                                 ToastUtil.showToast(respDescription);
                                                             } else {
                                                                 ToastUtil.showToast("保存失败");
                                                             }
                                                             Log.e("登陆异常", "ssssssss");
                                                             e.printStackTrace();
                                                         } else {
                                                             ToastUtil.showToast("网络错误,请检查网络连接");
                                                         }
                                                     }
                                                     // Logs the raw body after either path, under the
                                                     // same tag as the code request.
                                                     Log.e("veriycode", s);
                                                 }

                                                 @Override
                                                 public void onError(Call call, Response response, Exception e) {
                                                 }

                                                 @Override
                                                 public void onAfter(String s, Exception e) {
                                                 }
                                             }, "https://api.shop.example/user/password/forget",
                OilApi.findPassword(phone, yanzhengma, newPassword, querenPassword));

    }
}
