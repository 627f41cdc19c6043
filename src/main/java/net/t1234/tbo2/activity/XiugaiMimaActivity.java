/*
 * Lets a signed-in user change their password. The back button closes the screen, and the confirm
 * button sends the three password fields together with the user id and token stored in the "user"
 * preferences. The JSON reply is parsed into a ResultV2Bean. On success the server's message is
 * shown and the screen closes. Reply codes 1004 or 1005 wipe the same preferences and start
 * MainActivity, and any other failure shows a toast.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import net.t1234.tbo2.bean.base.ResultV2Bean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class XiugaiMimaActivity extends BaseActivity {

    /**
     * 修改密码界面：提供修改密码的服务
     * 涉及请求接口:
     * 1.处理用户修改密码请求
     */

    @BindView(R.id.xiugaimima_ib_back)
    ImageButton xiugaimimaIbBack;
    @BindView(R.id.oldpsw)
    EditText oldpsw;
    @BindView(R.id.newpwd)
    EditText newpwd;
    @BindView(R.id.newpwdagain)
    EditText newpwdagain;
    @BindView(R.id.confirmrevise)
    Button confirmrevise;

    /**
     * Holds the last parsed reply so the catch block can still read its code when parsing worked
     * but a later step threw; each onSuccess resets it to null first.
     */
    ResultV2Bean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked; until this runs the view fields
        // are null.
        ButterKnife.bind(this);

    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.xiugaimima_ib_back, R.id.oldpsw, R.id.newpwd, R.id.newpwdagain, R.id.confirmrevise})
    public void onViewClicked(View view) {
        // The three input ids are in the @OnClick list, so taps on them arrive here but fall into
        // empty cases; only back and confirm act.
        switch (view.getId()) {
            case R.id.xiugaimima_ib_back:
                finish();
                break;
            case R.id.oldpsw:
                break;
            case R.id.newpwd:
                break;
            case R.id.newpwdagain:
                break;
            case R.id.confirmrevise:
                revisePwdRequest();
                break;
        }
    }

    /**
     * 处理用户修改密码请求
     */
    private void revisePwdRequest() {
        // trim drops leading and trailing spaces, so "  abc " is sent as "abc"; the values are
        // passed on exactly as trimmed.
        String oldPwd = oldpsw.getText().toString().trim();
        String newPwd = newpwd.getText().toString().trim();
        String newPwdAgain = newpwdagain.getText().toString().trim();

        //数据联网请求并解析
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // ipUtils receives the callback, the endpoint and the body built by OilApi.revisePwd; all
        // logic sits in onSuccess, and the other three callbacks are empty, so a failed request
        // shows nothing here.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                result = null;
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds the
                    // data field as RegistResultBean and not as a map.
                    Type type = new TypeToken<ResultV2Bean<RegistResultBean>>() {
                    }.getType();
                    // Gson returns null for an empty body, so an empty reply makes
                    // result.isSuccess() throw; the catch then finds result null and shows the
                    // network message.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        ToastUtil.showToast(result.getRespDescription());
                        finish();
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Codes 1004 or 1005 clear every key in "user", including the id and token
                        // read below; commit writes synchronously before MainActivity starts, and
                        // the return skips the toast, while this activity is left unfinished.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            //重启
                            Intent intent = new Intent(XiugaiMimaActivity.this, MainActivity.class);
                            startActivity(intent);
                            return;
                        }
                        // Both branches show the server's own description.
                        if (respCode == 1) {
                            ToastUtil.showToast(respDescription);//接口错误提示信息
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    //后台数据异常
                    if (result != null) {
                        // Reached with a non-null result only if parsing worked and a later call
                        // threw; codes 1004/1005 get the same wipe and restart, code 1 shows the
                        // server text, and any other code shows a generic error.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            //重启
                            Intent intent = new Intent(XiugaiMimaActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);//接口错误提示信息
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                        e.printStackTrace();
                    } else {
                        // A null result means Gson threw or returned null, so the network message
                        // appears even though a reply did arrive.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        }, "https://api.shop.example/user/password/change", OilApi.revisePwd(getUserId_2(),
                oldPwd, newPwd, newPwdAgain, getUserToken()));
    }

    /**
     * 获取用户登录token
     *
     * @return
     */
    private String getUserToken() {
        // A missing token yields the literal string "null", and that string is sent to the server
        // as is.
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getString("user_token", "null");
    }

    /**
     * 获取用户ID
     *
     * @return
     */
    private int getUserId_2() {
        // A missing id yields 0.
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }

    @Override
    protected int getContentView() {
        // Every id bound by the ViewBinding must exist in this layout, or binding throws when the
        // screen opens.
        return R.layout.activity_xiugaimima;
    }
}
