/*
 * Shows the result of a successful queue-number request and lets the user cancel it or leave.
 * onCreate fills the time, title, number and waiting count from the Intent extras sent by
 * PaiHaoActivity, and keeps the number and station id for the cancel call. The confirm button
 * calls quxiaoGo, which posts a cancel request and closes the screen when the server reports
 * success. The daohangguoqu button sets InitParam.isDaoHang and closes.
 */
package net.t1234.tbo2.aajhf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.bean.LifeNumberSetBean;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.util.ToastUtil;

public class PaiHaoSuccessActivity extends XxActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.paihaonumber)
    TextView paihaonumber;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.daohangguoqu)
    Button daohangguoqu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.time)
    TextView time;

    private int stationId;
    private int numberInt;
    private ResultBean<LifeNumberSetBean> result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // A missing time or title extra shows as empty text rather than the word null.
        String timeString = "排号时间：" + (null == getIntent().getStringExtra("time") ? "" : getIntent().getStringExtra("time"));
        String titleString = null != getIntent().getStringExtra("title") ? getIntent().getStringExtra("title") : "";

        time.setText(timeString);
        title.setText(titleString);

        // Missing ints default to 0, so a cancel would then be sent for number 0 at station 0.
        numberInt = getIntent().getIntExtra("number", 0);
        int wait = getIntent().getIntExtra("wait", 0);
        stationId = getIntent().getIntExtra("stationId", 0);

        paihaonumber.setText("预约成功，您的排号为：" + numberInt);
        number.setText("排在您前面的共有：" + wait + "人");
    }

    @OnClick({R.id.ib_back, R.id.bt_confirm, R.id.daohangguoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.bt_confirm:
                quxiaoGo();
                break;
            case R.id.daohangguoqu:
                // The shared flag is set before finishing; this screen does nothing else with it.
                InitParam.isDaoHang = true;
                finish();
                break;
        }
    }

    /**
     * Posts the user id, station id, token and stored number to the cancel endpoint. Only a
     * success response whose first data element has returnStatus true shows the success toast and
     * closes the screen. returnStatus false shows a failure toast and keeps the screen open, and
     * null data does nothing.
     */
    private void quxiaoGo() {
        HttpUtils.request(this, "https://api.example/api/life/number/cancel.json", new HttpRequestAb() {
            @Override
            public void success(String data, HttpUtils.HttpRequestCallBack httpRequestCallBack) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeNumberSetBean>>() {
                    }.getType();
                    result = gson.fromJson(data, type);

                    if (result.isSuccess()) {
                        if (null != result.getData()) {
                            if (result.getData().get(0).isReturnStatus()) {
                                ToastUtil.showToast("取消排号成功");
                                finish();
                            } else {
                                ToastUtil.showToast("取消排号失败");
                            }
                        }
                    } else {
                        // A non-success response goes to inCatch with the server code and
                        // description.
                        httpRequestCallBack.inCatch(result.getRespCode(), result.getRespDescription(), PaiHaoSuccessActivity.this, null);
                    }
                } catch (Exception e) {
                    // When no response has been stored there is no code to report, so a plain
                    // failure toast is shown; otherwise errors such as an empty data list reach
                    // inCatch along with the exception.
                    if (null != result) {
                        httpRequestCallBack.inCatch(result.getRespCode(), result.getRespDescription(), PaiHaoSuccessActivity.this, e);
                    } else {
                        ToastUtil.showToast("取消排号失败");
                    }
                }
            }
        }, OilApi.initLifeNumberConcel(getUserId_2(), stationId, getUserToken(), numberInt));

    }

    /**
     * User id from the private "user" preferences, 0 if it is absent.
     */
    private int getUserId_2() {
        return getSharedPreferences("user", MODE_PRIVATE).getInt("user_id", 0);
    }

    /**
     * A missing token is sent as the literal string null.
     */
    private String getUserToken() {
        return getSharedPreferences("user", MODE_PRIVATE).getString("user_token", "null");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_paihaosuccess;
    }
}
