/*
 * Shows the fund product G0001 and keeps it fresh by polling. onCreate binds the views and
 * requests the product once, then starts a Timer that posts message 1 to a main-thread Handler
 * after 1 s and every 5 s after that, and the Handler repeats the request. Each successful
 * response replaces finGoodsBean, which the buy button reads for the price and id it passes on.
 * onDestroy stops the timer and drops queued messages so no refresh runs after the screen is gone.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.Timer;
import java.util.TimerTask;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.FinGoodsBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class TunYouBaoActivity extends AppCompatActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_fund)
    TextView tvFund;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_tun_quan)
    TextView tvTunQuan;
    @BindView(R.id.tv_tun_buy)
    TextView tvTunBuy;
    @BindView(R.id.tv_tun_sell)
    TextView tvTunSell;

    /**
     * Holds the latest product response and is null until the first reply arrives; the buy click
     * checks it and its data before use.
     */
    private FinGoodsBean finGoodsBean;
    /**
     * Created in initData and cancelled in onDestroy; its task thread never touches views
     * directly.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tun_you_bao);
        ButterKnife.bind(this);
        queryTunYouBao();
        initData();
    }

    private void initData(){
        timer = new Timer();
        // Fixed-rate schedule: the first tick comes after 1000 ms and then every 5000 ms; the task
        // only sends a message, so the request and view updates start on the handler's thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }, 1000, 5000);
    }

    /**
     * Credentials are read from the "user" preferences on each call, so a changed login is picked
     * up on the next poll.
     */
    private void queryTunYouBao(){
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                        finGoodsBean = new Gson().fromJson(response, FinGoodsBean.class);
                        // Both a zero respCode and non-null data are needed before the name and
                        // labelled amount are shown; otherwise a busy toast appears, and it can
                        // repeat on every poll.
                        if (finGoodsBean.getRespCode() == 0 && finGoodsBean.getData() != null) {
                            tvFund.setText(finGoodsBean.getData().getName());
                            tvNumber.setText(finGoodsBean.getData().getLabel() + "：" + BalanceFormatUtils.toStandardBalance(finGoodsBean.getData().getAmount()) + "元");
                        } else {
                            ToastUtil.showToast("服务器忙，请稍等。");
                        }
            }

            // Failures are only logged, so the previous values stay on screen until a later poll
            // succeeds.
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String response, Exception e) {

            }
        }, "https://oil.shop.example/api/fin/goods/G0001", OilApi.checkUserInfo(getUserId_2(), getUserInfo("token")));
    }

    @OnClick({R.id.ib_back, R.id.tv_introduction, R.id.tv_tun_quan, R.id.tv_tun_buy, R.id.tv_tun_sell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_introduction://购买规则
                startActivity(new Intent(this,TunYouRuleActivity.class));
                break;
            case R.id.tv_tun_quan:
                startActivity(new Intent(this,TunYouQuanActivity.class));
                break;
            case R.id.tv_tun_buy:
                Intent intent = new Intent(this,TunYouBuyActivity.class);
                // The buy screen is not opened without a loaded product, since it needs the price
                // and id from the latest response.
                if (finGoodsBean != null && finGoodsBean.getData() != null) {
                    intent.putExtra("price",finGoodsBean.getData().getPrice());
                    intent.putExtra("id", finGoodsBean.getData().getId());
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("服务器忙，请稍等。");
                }
                break;
            case R.id.tv_tun_sell:
                startActivity(new Intent(this,TunYouSellActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it is tied to the main looper and queryTunYouBao runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            if (msg.what == 1) {
                queryTunYouBao();
            }
        }
    };

    //获取用户id
    private int getUserId_2() {
        // Returns 0 when no user id is stored.
        return getSharedPreferences("user", MODE_PRIVATE).getInt("user_id", 0);
    }

    public String getUserInfo(String str) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Keys are prefixed with "user_", and a missing value comes back as the literal string
        // "null", not a Java null.
        return sharedPreferences.getString("user_" + str, "null");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first so no new messages arrive, then
        // removeCallbacksAndMessages(null) clears any that are already queued.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
    }
}
