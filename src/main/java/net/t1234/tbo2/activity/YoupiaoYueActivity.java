/*
 * Shows the user's current balance fetched from the finance account endpoint. onCreate binds the
 * views and passes OilApi.MyHttpUtils a request built from the user id and token in the user
 * SharedPreferences. onSuccess parses a ResultBean of BalanceBean and shows the first entry's
 * formatted balance. Any parsing or data failure goes to one catch block, which uses the response
 * code to choose a message or a logout. onError and onAfter are empty, so failures reported there
 * show nothing on this screen.
 */
package net.t1234.tbo2.activity;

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
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.account.bean.BalanceBean;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 *  用户余额页
 */
public class YoupiaoYueActivity extends BaseActivity {
    @BindView(R.id.youpiaoyue_ib_back)
    ImageButton youpiaoyueIbBack;
    @BindView(R.id.tv_youpiaobalance_current)
    TextView tvYoupiaobalanceCurrent;
    /**
     * Set before the data is read, so the catch block can tell an unparsed reply (still null) from
     * one that parsed but held no usable balance.
     */
    private ResultBean<BalanceBean> Result;
    /**
     * Holds the balance list from the last reply; only its first element is displayed.
     */
    private List<BalanceBean> balanceBeans;

    @Override
    protected int getContentView() {
        return R.layout.activity_youpiaoyue;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        checkBalanceRequest();
    }

    /**
     * 查询余额数据
     */
    private void checkBalanceRequest() {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(YoupiaoYueActivity.this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String string, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the BalanceBean type argument, so
                    // Gson builds BalanceBean objects for the data list.
                    Type type = new TypeToken<ResultBean<BalanceBean>>() {
                    }.getType();
                    Result = gson.fromJson(string, type);
                    // getData may return null; the next line then throws, and that also lands in
                    // the catch block.
                    balanceBeans = Result.getData();
                    // 列表为空时抛出异常, 转入错误处理
                    BalanceBean balanceBean = balanceBeans.get(0);
                    // Only the first list entry is shown, formatted by BalanceFormatUtils.
                    tvYoupiaobalanceCurrent.setText(BalanceFormatUtils.toStandardBalance(balanceBean.getBalance()));
                    Log.e("查询余额成功", string);
                } catch (Exception e) {
                    // Null means the body never parsed into a ResultBean, for example because it
                    // was not JSON, so the problem is reported as a network error.
                    if (Result == null) {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 clear every stored user value, including id and
                        // token, and open MainActivity; this activity is not finished here.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(YoupiaoYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // 无数据, 不提示
                        } else {
                            // Any other code gets a generic failure toast.
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String string, Exception e) {
            }
        }, "https://api.oilapp.example/finance/account", OilApi.checkBalance(getUserId_2(), getUserToken()));

    }
    @OnClick(R.id.youpiaoyue_ib_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * If no token is stored, this returns the literal text "null", so the request still carries a
     * value.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getString("user_token", "null");
    }
    /**
     * If no id is stored, this returns 0.
     */
    private int getUserId_2(){
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getInt("user_id",0);
    }

}
