/*
 * Shows a station's queue status and lets the user request a queue number there. onCreate reads
 * the station id and title from the launching Intent. It then starts a background thread that
 * posts a message to the main-thread handler once a second to refresh the clock label, and calls
 * initPageDate to fetch the day's status. A click on the paihao view shows a progress dialog and
 * calls paihaoGo, which on success opens PaiHaoSuccessActivity with the returned number and closes
 * this screen. onDestroy sets the shared volatile flag that ends the clock thread and clears
 * pending handler messages.
 */
package net.t1234.tbo2.aajhf.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.bean.LifeStatusBean;
import net.t1234.tbo2.aajhf.bean.UserSubBean;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.util.DialogHelper;

public class PaiHaoActivity extends XxActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;
    @BindView(R.id.bar)
    LinearLayout bar;
    @BindView(R.id.yuyuezhuangtai)
    TextView yuyuezhuangtai;
    @BindView(R.id.qianmianrenshu)
    TextView qianmianrenshu;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.paihao)
    LinearLayout paihao;
    @BindView(R.id.title)
    TextView title;
    /**
     * Stop flag for the clock thread; volatile so the write made in onDestroy on the main thread
     * is seen by the loop running on the background thread.
     */
    private volatile boolean isFinnish = false;
    private String titleStr = "";
    private int stationId;
    private ResultBean<LifeStatusBean> result;
    /**
     * Last parsed create response, kept as a field so the catch block in paihaoGo can tell whether
     * any response was parsed and report its code and description.
     */
    private ResultBean<UserSubBean> result2;
    private ProgressDialog progressDialog;

    /**
     * Created while the activity is constructed on the main thread, so it is tied to the main
     * looper and handleMessage may update views; only messages with what == 1 do anything.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String dateTime = sdf.format(new Date());
                // The pattern puts the 10-character date and a space first, so index 11 is where
                // the hour starts: a string of the form yyyy-MM-dd HH:mm:ss leaves HH:mm:ss.
                String clockTime = dateTime.substring(11, dateTime.length());
                time.setText(clockTime);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Shows a waiting count of 0, with the number colored, until initPageDate replaces it with
        // the server value.
        String iniString = "前面已有<font color=\"#ffa630\">" + 0 + "</font>人";
        qianmianrenshu.setText(Html.fromHtml(iniString));

        // Missing extras give station id 0 and a null title.
        stationId = getIntent().getIntExtra("stationId", 0);
        titleStr = getIntent().getStringExtra("title");

        title.setText(titleStr);


        // Ticks once a second until isFinnish is set; each tick only posts a message so the label
        // update runs on the main thread, and an interrupt is printed while the loop carries on.
        new Thread() {
            @Override
            public void run() {
                while (!isFinnish) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    handler.sendMessage(msg);
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
        initPageDate();
    }

    /**
     * Posts the user id, station id and token to the status endpoint. On a success response with
     * data, the first element fills the used/total count and the waiting count, hides the noSet
     * view and shows the paihao view. A non-success response, null data, an empty list or any
     * parse error leaves the initial display unchanged, because the exception is caught and
     * dropped.
     */
    private void initPageDate() {
        HttpUtils.request(this, "https://api.example/api/life/number/status.json", new HttpRequestAb() {
            @Override
            public void success(String data, HttpUtils.HttpRequestCallBack httpRequestCallBack) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeStatusBean>>() {
                    }.getType();
                    result = gson.fromJson(data, type);

                    if (result.isSuccess()) {
                        if (null != result.getData()) {
                            LifeStatusBean u = result.getData().get(0);
                            yuyuezhuangtai.setText("今日预约状态：" + u.getUse() + "/" + u.getTotal());
                            String iniString = "前面已有<font color=\"#ffa630\">" + u.getWait() + "</font>人";
                            qianmianrenshu.setText(Html.fromHtml(iniString));
                            findViewById(R.id.noSet).setVisibility(View.GONE);
                            paihao.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }, OilApi.initLifeNumberStatus(getUserId_2(), stationId, getUserToken()));

        Log.d("TgA", "店铺id:" + stationId + "用户id:" + getUserId_2());
    }

    @OnClick({R.id.ib_back, R.id.paihao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.paihao:
                // The dialog is kept in a field so both the success and error callbacks of
                // paihaoGo can dismiss it.
                progressDialog = DialogHelper.getProgressDialog(this, "正在申请排号...");

                progressDialog.show();
                paihaoGo();
                break;
        }
    }

    /**
     * Posts the same user id, station id and token to the create endpoint.
     */
    private void paihaoGo() {
        HttpUtils.request(this, "https://api.example/api/life/number/create.json", new HttpRequestAb() {
            @Override
            public void success(String data, HttpUtils.HttpRequestCallBack httpRequestCallBack) {
                // Dismissed before parsing so the dialog closes whatever the parsing outcome.
                progressDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserSubBean>>() {
                    }.getType();
                    result2 = gson.fromJson(data, type);

                    if (result2.isSuccess()) {
                        if (null != result2.getData()) {
                            UserSubBean u = result2.getData().get(0);
                            // Passes the title and station id, plus the first data element's time,
                            // number and wait, to the success screen; finish then removes this
                            // screen so going back from there does not return here.
                            Intent intent = new Intent(PaiHaoActivity.this, PaiHaoSuccessActivity.class);
                            intent.putExtra("title", titleStr);
                            intent.putExtra("time", u.getTime());
                            intent.putExtra("number", u.getNumber());
                            intent.putExtra("wait", u.getWait());
                            intent.putExtra("stationId", stationId);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // A non-success response is handed to the callback's inCatch with the
                        // server code and description.
                        httpRequestCallBack.inCatch(result2.getRespCode(), result2.getRespDescription(), PaiHaoActivity.this, null);
                    }
                } catch (Exception e) {
                    // result2 is null when no response has been parsed yet, so there is no code to
                    // report and the exception is only printed.
                    if (result2 != null) {
                        httpRequestCallBack.inCatch(result2.getRespCode(), result2.getRespDescription(), PaiHaoActivity.this, e);
                    } else {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(Exception e) {
                // Network errors go to the base handling first and then close the dialog, so the
                // spinner does not stay up after a failed request.
                super.error(e);
                progressDialog.dismiss();
            }
        }, OilApi.initLifeNumberCreate(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * User id from the private "user" preferences, 0 if it is absent.
     */
    private int getUserId_2() {
        return getSharedPreferences("user", MODE_PRIVATE).getInt("user_id", 0);
    }

    /**
     * Token from the same preferences; a missing token yields the literal string null, which is
     * sent as is.
     */
    private String getUserToken() {
        return getSharedPreferences("user", MODE_PRIVATE).getString("user_token", "null");
    }

    @Override
    protected void onDestroy() {
        // Setting the flag makes the clock loop exit after its current sleep, and removing all
        // handler messages drops ticks already queued so none of them runs after destruction.
        isFinnish = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_paihao;
    }
}
