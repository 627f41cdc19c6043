/*
 * Lets the user change their stored company name and saves the change on the server. The field is
 * prefilled from the "comanyName" intent extra. Confirm sends the trimmed text to the modify
 * endpoint with the user id, type and token from the "user" SharedPreferences, with no local
 * check. Success stores the name under "user_companyName", sets result code 708 and finishes.
 * Codes 1004 and 1005 clear all saved user data, open MainActivity and finish this screen.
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

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改公司名称的
 */
public class EditCompenynameActivity extends BaseActivity {


    @BindView(R.id.editname_ib_back)
    ImageButton editnameIbBack;
    @BindView(R.id.tv_editname_sure)
    TextView tvEditnameSure;
    @BindView(R.id.tv_editname_compenyname)
    EditText tvEditCompenyname;
    /**
     * Written by the response callback. A null value in the catch block leads to the network-error
     * toast.
     */
    ResultBean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvEditCompenyname.setText(getUserCurrentName());
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        // Layout id given to BaseActivity.
        return R.layout.activity_editcompenyname;
    }



    private String getUserCurrentName() {
        // The extra key is spelled "comanyName", and the caller must use the same key or the field
        // starts empty.
        String nickName = getIntent().getStringExtra("comanyName");
        return nickName;
    }

    @OnClick({R.id.editname_ib_back, R.id.tv_editname_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editname_ib_back:
                finish();
                break;
            case R.id.tv_editname_sure:
                // Any text, including an empty one, is sent, because no validation runs before the
                // request.
                editUserNameRequest();
                break;

        }
    }

    private void editUserNameRequest() {

        // Captured by the callback so the locally stored name matches what was sent.
        String companyName = tvEditCompenyname.getText().toString().trim();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(final String data, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type resultType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(data, resultType);
                    // Read before the success check. An empty data list throws into the catch
                    // block, which then handles the response by its code.
                    RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                    if (result.isSuccess()) {
                        if (registResultBean.isReturnStatus()) {
                            storageCompanyName(companyName);
                            ToastUtil.showToast("修改成功");
                            // Code 708 tells the calling screen the value changed.
                            setResult(708);
                            finish();
                        } else {
                            ToastUtil.showToast("修改失败");
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // On 1004 or 1005, all user data is cleared and MainActivity opened. This
                        // screen finishes after the try/catch.
                        if (respCode == 1004 || respCode == 1005) {
                            //删除保存的用户信息,返回主页面
                            SharedPreferences userInfo = EditCompenynameActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = userInfo.edit();
                            //清空保存的信息
                            edit.clear();
                            //提交修改
                            edit.commit();
                            Intent i = new Intent(EditCompenynameActivity.this, MainActivity.class);
                            startActivity(i);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            // Outside codes 1, 1004 and 1005, the main path shows the server's
                            // description. The catch path shows a generic error instead.
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //删除保存的用户信息,返回主页面
                            SharedPreferences userInfo = EditCompenynameActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = userInfo.edit();
                            //清空保存的信息
                            edit.clear();
                            //提交修改
                            edit.commit();
                            Intent i = new Intent(EditCompenynameActivity.this, MainActivity.class);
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
                // Runs after either path, so the screen closes whenever the saved user data was
                // wiped.
                if (result != null && (result.getRespCode() == 1004 || result.getRespCode() == 1005)) {
                    finish();
                }
            }

            // No handling on error, start or completion.
            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.example/api/user/info/modify.json", OilApi.editUsercomanyName(getUserId_2(), getUserType(), companyName,getUserInfo("token")));

    }

    public String getUserInfo(String key) {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing key returns the string "null", which would be sent as the token.
        return sp.getString("user_" + key, "null");
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id yields 0.
        int id = sp.getInt("user_id", 0);
        return id;
    }
    public int getUserType() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to "0", so a missing type parses to 0 instead of throwing.
        String type = sp.getString("user_type", "0");
        int type_int = Integer.valueOf(type).intValue();
        return type_int;
    }


    private void storageCompanyName(String companyName) {
        SharedPreferences userinfo = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userinfo.edit();
        // Saved with commit(), which writes synchronously before finish() runs.
        edit.putString("user_companyName", companyName);
        edit.commit();
    }
}
