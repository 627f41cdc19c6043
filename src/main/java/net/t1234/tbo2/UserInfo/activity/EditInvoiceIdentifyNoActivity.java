/*
 * Lets the user change the stored invoice identification number, using the same flow as the
 * company-name screen. The field is pre-filled from the "user_invoiceIdentifyNo" entry of the
 * private "user" SharedPreferences file. The confirm view sends the trimmed text with the user id,
 * token and type to the modify endpoint. The reply is parsed as a ResultBean of RegistResultBean.
 * On success the new value is saved back and result code 708 is set. Codes 1004 and 1005 clear all
 * "user" entries and open MainActivity, and the success callback ends by finishing the screen.
 */
package net.t1234.tbo2.UserInfo.activity;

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

public class EditInvoiceIdentifyNoActivity extends BaseActivity {

    @BindView(R.id.editmail_ib_back)
    ImageButton editmailIbBack;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_editmail_sure)
    TextView tvEditmailSure;
    @BindView(R.id.tv_editmail_name)
    EditText tvEditmailName;
    /**
     * Holds the last parsed reply so the catch block can fall back to its code and description
     * when a later step throws.
     */
    ResultBean result;
    @Override
    protected int getContentView() {
        return R.layout.activity_editincoiceidentifyno;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the number saved by the last successful edit, or "" if none exists yet.
        tvEditmailName.setText(getUserCurrentName());
        ButterKnife.bind(this);
    }

    private String getUserCurrentName() {
        // Reads "user_invoiceIdentifyNo", the key storageincoiceIdentifyNo writes.
        return getUserInfo("invoiceIdentifyNo");
    }

    /**
     * 修改发票识别号用的请求
     */
    private void editUserMailRequest() {
        // Final, so the callback stores the same trimmed text that the request sent; for example,
        // " 12 " becomes "12".
        final String editUserName = tvEditmailName.getText().toString().trim();
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // Only onSuccess reacts to the reply; the other three callback methods are empty.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest headers) {

            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The TypeToken subclass keeps the generic parameter, so the data list is
                    // filled with RegistResultBean objects.
                    java.lang.reflect.Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(data, type);
                    // A missing or empty data list throws at this point, and the catch block then
                    // handles the already parsed result.
                    RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);

                    if (result.isSuccess()) {
                        if (registResultBean.isReturnStatus()) {
                            storageincoiceIdentifyNo(editUserName);
                            ToastUtil.showToast("修改成功");
                            // Sets code 708 without extra data, unlike the company-name screen,
                            // which adds editsuccess.
                            setResult(708);
                            finish();
                        } else {
                            ToastUtil.showToast("修改失败");
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // 1004 and 1005 end the session: the whole "user" file is cleared with a
                        // synchronous commit, then MainActivity is launched.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            // 从新登录
                            Intent intent = new Intent(EditInvoiceIdentifyNoActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            // Code 1 and all other codes just show the server's description.
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }

                    }

                } catch (Exception e) {
                    // Falls back to the parsed result's code when a later step threw. A null
                    // result means the reply could not be parsed, and a network error toast is
                    // shown.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            // 从新登录
                            Intent intent = new Intent(EditInvoiceIdentifyNoActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
                // Reached on every outcome of the callback, so the screen closes after any reply.
                finish();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api-server.example/api/user/info/modify.json", OilApi.editUserincoiceIdentifyNo(getUserId_2(), editUserName, getUserInfo("token"), getUserType()));

    }


    public int getUserType() {
        SharedPreferences sharedPreferences = getSharedPreferences("user",
                MODE_PRIVATE);

        // "user_type" is stored as a string and parsed to an int for the request.
        int user_type = Integer.valueOf(sharedPreferences.getString("user_type", ""));
        return user_type;
    }

    public String getUserInfo(String userInfo) {
        SharedPreferences sharedPreferences = getSharedPreferences("user",
                MODE_PRIVATE);
        // Builds the key as "user_" plus the argument, e.g. "token" becomes "user_token"; the
        // default is "".
        String token = sharedPreferences.getString("user_" + userInfo, "");
        return token;
    }

    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user",
                MODE_PRIVATE);
        // Read as an int; 0 when the entry is absent.
        int user_id = sharedPreferences.getInt("user_id", 0);
        return user_id;

    }

    private void storageUserName(String userName) {
        SharedPreferences sp = getSharedPreferences("user",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("user_name", userName);
        editor.commit();
    }

    /**
     * The text field is bound to this handler as well, but with no matching case its clicks have
     * no effect here.
     */
    @OnClick({R.id.editmail_ib_back, R.id.tv_editmail_sure, R.id.tv_editmail_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editmail_ib_back:
                finish();
                break;
            case R.id.tv_editmail_sure:
                editUserMailRequest();
                break;
        }
    }

    private void storageincoiceIdentifyNo(String invoiceIdentifyNo) {
        SharedPreferences sp = getSharedPreferences("user",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Uses the same key getUserCurrentName reads, so a reopened screen shows the new number.
        editor.putString("user_invoiceIdentifyNo", invoiceIdentifyNo);
        editor.commit();
    }


}
