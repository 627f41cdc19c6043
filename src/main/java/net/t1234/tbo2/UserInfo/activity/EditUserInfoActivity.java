/*
 * Serves as the base screen for editing one user field. Subclasses supply the title, the starting
 * value, the request parameters and the preference key, and this class wires the screen and runs
 * the request. Tapping sure trims the text, builds parameters from the stored user id, token and
 * type, and posts them. The reply is parsed as a ResultBean of RegistResultBean. Only a successful
 * reply whose first data item reports true closes the screen with result 708.
 */
package net.t1234.tbo2.UserInfo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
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
 * One field of the basic info (name, phone, mail, profile): shows the current value, sends the
 * trimmed new one to /api/user/info/modify.json, keeps it in the "user" preferences and answers
 * 708, on which JibenXinxiActivity reloads.
 */
public abstract class EditUserInfoActivity extends BaseActivity {
    private EditText etValue;
    /**
     * Kept as a field so the catch below can tell whether a reply was parsed; it holds the last
     * parse across taps.
     */
    private ResultBean result;

    protected abstract String getTitleText();

    /** The value shown when the screen opens. */
    protected abstract String getCurrentValue();

    protected abstract HttpParams getParams(int userId, String value, String token, int userType);

    /** The "user" preferences key that keeps the value, or null when none does. */
    protected abstract String getStorageKey();

    @Override
    protected int getContentView() {
        return R.layout.activity_edituserinfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_edituserinfo_title)).setText(getTitleText());
        etValue = findViewById(R.id.et_edituserinfo);
        etValue.setText(getCurrentValue());
        findViewById(R.id.edituserinfo_ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_edituserinfo_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editRequest();
            }
        });
    }

    private void editRequest() {
        // Trimmed once and captured, so the text sent and the text stored are the same even if the
        // box changes before the reply.
        final String value = etValue.getText().toString().trim();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                try {
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = new Gson().fromJson(data, type);
                    if (result.isSuccess()) {
                        // Reads the first data item. An empty list or an item of another type
                        // throws, and the catch below handles it.
                        if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                            // Saved with the "user_" prefix that getUserInfo reads back; commit
                            // writes the value before the screen finishes.
                            if (getStorageKey() != null) {
                                getSharedPreferences("user", MODE_PRIVATE).edit()
                                        .putString("user_" + getStorageKey(), value).commit();
                            }
                            ToastUtil.showToast("修改成功");
                            setResult(708);
                            finish();
                        } else {
                            ToastUtil.showToast("修改失败");
                        }
                    } else if (result.getRespCode() == 1004 || result.getRespCode() == 1005) {
                        // For codes 1004 and 1005, every stored user value is wiped before
                        // MainActivity opens.
                        getSharedPreferences("user", MODE_PRIVATE).edit().clear().commit();
                        startActivity(new Intent(EditUserInfoActivity.this, MainActivity.class));
                    } else {
                        ToastUtil.showToast(result.getRespDescription());
                    }
                } catch (Exception e) {
                    // If parsing fails while result is still null, the network message shows. Once
                    // any reply has been parsed, the system message shows instead.
                    ToastUtil.showToast(result != null ? "系统异常" : "网络错误,请检查网络连接");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.example/api/user/info/modify.json", getParams(getUserId_2(), value, getUserInfo("token"), getUserType()));
    }

    protected String getUserInfo(String key) {
        // Missing keys read as the empty string.
        return getSharedPreferences("user", MODE_PRIVATE).getString("user_" + key, "");
    }

    private int getUserId_2() {
        // Returns 0 when no id is stored.
        return getSharedPreferences("user", MODE_PRIVATE).getInt("user_id", 0);
    }

    private int getUserType() {
        // The type is stored as text; a missing value gives "0" and so 0.
        return Integer.valueOf(getSharedPreferences("user", MODE_PRIVATE).getString("user_type", "0"));
    }
}
