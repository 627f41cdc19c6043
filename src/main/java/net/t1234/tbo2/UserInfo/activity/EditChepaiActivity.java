/*
 * Lets the user change their license plate and saves the change on the server. The field is
 * prefilled from the "license" intent extra. On confirm, isCar checks the text, and only a match
 * sends a modify request carrying the user id, token and type read from the "user"
 * SharedPreferences. A successful response stores the trimmed plate under "user_license", sets
 * result code 708 and finishes. Response codes 1004 and 1005 clear all saved user data, open
 * MainActivity and finish this screen.
 */
package net.t1234.tbo2.UserInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.DialogHelper;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改车牌号
 */
public class EditChepaiActivity extends BaseActivity {
    @BindView(R.id.editchepai_ib_back)
    ImageButton editchepaiIbBack;
    @BindView(R.id.tv_editchepai_sure)
    TextView tvEditchepaiSure;
    @BindView(R.id.tv_editchepai_name)
    EditText tvEditchepaiName;
    /**
     * Set by the response callback. The catch path uses a null here to show the network-error
     * toast instead of handling a response code.
     */
    ResultBean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvEditchepaiName.setText(getUserCurrentName());
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        // Layout id given to BaseActivity.
        return R.layout.activity_editchepai;
    }

    private String getUserCurrentName() {
        // Returns null when the caller passed no "license" extra.
        return getIntent().getStringExtra("license");
    }

    private void editUserLicenceRequest() {

        // Trimmed once and captured by the callback, so the stored value is the same one sent.
        // isCar checks the untrimmed text, so surrounding spaces already failed validation.
        String carNumber = tvEditchepaiName.getText().toString().trim();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(final String data, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type resultType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(data, resultType);
                    // get(0) runs before the success check. An empty or missing data list throws,
                    // and the catch block then handles the response by its code.
                    RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                    if (result.isSuccess()) {
                        if (registResultBean.isReturnStatus()) {
                            storageLicense(carNumber);
                            ToastUtil.showToast("修改成功");
                            // Code 708 tells the calling screen the plate changed.
                            setResult(708);
                            finish();
                        } else {
                            ToastUtil.showToast("修改失败");

                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Codes 1004 and 1005 wipe every key in the "user" prefs and go to
                        // MainActivity. The finish() for this case happens after the try/catch.
                        if (respCode == 1004 || respCode == 1005) {
                            //删除保存的用户信息,返回主页面
                            SharedPreferences userInfo = EditChepaiActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = userInfo.edit();
                            //清空保存的信息
                            edit.clear();
                            //提交修改
                            edit.commit();
                            Intent i = new Intent(EditChepaiActivity.this, MainActivity.class);
                            startActivity(i);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }

                    }
                } catch (Exception e) {
                    // Reached if decoding or the data access threw. A non-null result means a
                    // response was decoded, so its code is handled as in the main branch.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //删除保存的用户信息,返回主页面
                            SharedPreferences userInfo = EditChepaiActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = userInfo.edit();
                            //清空保存的信息
                            edit.clear();
                            //提交修改
                            edit.commit();
                            Intent i = new Intent(EditChepaiActivity.this, MainActivity.class);
                            startActivity(i);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
                // Placed after the try/catch so both paths close this screen once the saved user
                // data has been cleared.
                if (result != null && (result.getRespCode() == 1004 || result.getRespCode() == 1005)) {
                    finish();
                }
            }

            // Errors, start and completion have no handling here, so only onSuccess gives the user
            // feedback.
            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.example/api/user/info/modify.json", OilApi.editUserLicence(getUserId_2(), carNumber, getUserInfo("token"), getUserType()));
    }

    public int getUserType() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // The default is an empty string, so a missing "user_type" makes Integer.valueOf throw
        // NumberFormatException.
        String type = sp.getString("user_type", "");
        int type_int = Integer.valueOf(type).intValue();
        return type_int;
    }

    public String getUserInfo(String key) {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Keys are stored with a "user_" prefix. A missing key yields the literal string "null",
        // not Java null.
        return sp.getString("user_" + key, "null");
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id yields 0.
        int id = sp.getInt("user_id", 0);
        return id;
    }

    @OnClick({R.id.editchepai_ib_back, R.id.tv_editchepai_sure, R.id.tv_editchepai_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editchepai_ib_back:
                finish();
                break;
            case R.id.tv_editchepai_sure:

                // The request is sent only when the text matches the plate pattern. Otherwise a
                // dialog asks for a valid plate.
                if (isCar(tvEditchepaiName.getText().toString())) {
                    editUserLicenceRequest();
                } else {
                    DialogHelper.getConfirmDialog(EditChepaiActivity.this, "错误", "请输入正确的车牌号!").show();
                }
                break;
            // The name field has a click binding but no action, so control just leaves the switch.
            case R.id.tv_editchepai_name:

        }
    }

    private void storageLicense(String license) {
        SharedPreferences userinfo = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userinfo.edit();
        // Saves a local copy matching what the server accepted. commit() writes synchronously.
        edit.putString("user_license", license);
        edit.commit();
    }

    public static boolean isCar(String carNum) {
        /*
         * 新能源车牌：省份简称或字母 + 字母 + 5位数字加D/F，或D/F + 1位字母或数字 + 4位数字
         * 普通车牌：省份简称或字母 + 字母 + 4位字母或数字 + 1位字母、数字或挂、学、警、港、澳
         */
        String carRegex = "^([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}(([0-9]{5}[DF])|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]{1})$";

        Pattern pattern = Pattern.compile(carRegex);
        Matcher matcher = pattern.matcher(carNum);

        return matcher.matches();
    }


}
