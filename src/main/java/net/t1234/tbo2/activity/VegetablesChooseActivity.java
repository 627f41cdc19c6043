/*
 * Shows the items of a vegetable order fetched from a server, with totals for item count, weight
 * and price, and reacts to push messages delivered through EventBus. onCreate binds views,
 * registers for events, sets up the adapter and then requests the order. The response fills the
 * adapter and stores orderNo and doorSn, which later navigation and alarm reports use. Push types
 * either re-fetch the order, show a warning dialog or popup, or move to VegeOrderDetailActivity,
 * and that move waits until the screen is resumed through isResume and isNeedOver. Tapping
 * tv_error posts an alarm whose reply opens order details, asks for login or shows a toast.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesChooseAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.JpushGjMsgBean;
import net.t1234.tbo2.bean.VegeChooseAlarmBean;
import net.t1234.tbo2.bean.VegeChooseBean;
import net.t1234.tbo2.event.ErrorTypeEvent;
import net.t1234.tbo2.event.JPushEvent;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ErrorTypePopWin;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VegetablesChooseActivity extends AppCompatActivity {
    private VegetablesChooseAdapter mAdapter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_choose)
    RecyclerView rv_choose;
    @BindView(R.id.tv_choose_weight)
    TextView tv_choose_weight;
    @BindView(R.id.tv_choose_price)
    TextView tv_choose_price;
    /**
     * Holds the last parsed order response and is replaced on every successful initData() reply.
     */
    private VegeChooseBean infoBean;
    /**
     * Stays null until the first successful response, so any navigation before then passes a null
     * orderNo extra.
     */
    private String orderNo;
    private String doorSn;
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

        }
    };
    private AlertDialog alertDialog;
    /**
     * True only between onResume and onPause; it gates list refreshes and the move to order
     * details.
     */
    private boolean isResume = false;
    /**
     * Set when the order-detail move is requested while paused; upDataList checks it, and onResume
     * calls upDataList, so the move happens on the next resume.
     */
    private boolean isNeedOver = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetables_choose);
        // Must run before initAdapter, which uses the bound rv_choose.
        ButterKnife.bind(this);
        // Registered until onDestroy, so push events also arrive while paused, which is why
        // goOverActivity checks isResume.
        EventBus.getDefault().register(this);
        // The adapter must exist before initData, because its success callback writes into
        // mAdapter.
        initAdapter();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // Runs on every resume, including the first after onCreate, both to refresh the list and
        // to carry out a pending navigation.
        upDataList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    private void initData() {
        // Posts the user id and token to the order endpoint; the reply is handled in onSuccess
        // below.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils
                .ipUtils(new MyHttpUtilsInterface() {

                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("vege", "abc_onSuccess: " + s);
                        infoBean = new Gson().fromJson(s, VegeChooseBean.class);
                        // respCode 0 means success; any other code only shows the server's
                        // description, and a null data block leaves the screen unchanged.
                        if(infoBean.getRespCode() == 0){
                            if(infoBean.getData() != null){
                                List<VegeChooseBean.DataBean.DetailBean> detailList = infoBean.getData().getEquOrderDetailList();
                                mAdapter.setmData(detailList);
                                // Redraws only if the screen is resumed; otherwise onResume will
                                // redraw it.
                                upDataList();
                                orderNo = infoBean.getData().getOrderNo();
                                doorSn = infoBean.getData().getDoorSn();
                                // Example: two items weighing 1.5 and 2.0 with amounts 3.0 and 4.5
                                // give weight 3.5 and amount 7.5, which BalanceFormatUtils then
                                // formats for display.
                                float weight = 0;
                                float amount = 0;
                                for(VegeChooseBean.DataBean.DetailBean info : detailList){
                                    weight += info.getGoodsWeight();
                                    amount += info.getGoodsAmount();
                                }
                                // Only the item count is wrapped in a red font tag, which
                                // Html.fromHtml turns into styled text.
                                Spanned spanned = Html.fromHtml("共" + "<font color='#ff4444'>" + detailList.size() + "</font>" + "件商品, " + "共" + BalanceFormatUtils.toDot3(weight) + "斤");
                                tv_choose_weight.setText(spanned);
                                tv_choose_price.setText("合计: " + BalanceFormatUtils.toStandardBalance(amount) + "元");
                            }
                        }else{
                            ToastUtil.showToast(infoBean.getRespDescription());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failures are only logged, so the views keep their previous values.
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://api.vegeshop.example/vege/equ/order", OilApi.inquiryVegeChoose(CommonUtil.getUserId(), CommonUtil.getUserToken()));

    }

    private VegeChooseAlarmBean vegeChooseAlarmBean;
    /**
     * Set by the tv_error click before postAlarm runs; the success callback reads its type to
     * decide what to do.
     */
    ErrorTypeEvent errorTypeEvent;

    private void postAlarm(int type, String doorSn, String others) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils
                .ipUtils(new MyHttpUtilsInterface() {

                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("vege", "abc_onSuccess: " + s);
                        try {
                            vegeChooseAlarmBean = new Gson().fromJson(s, VegeChooseAlarmBean.class);
                            if (vegeChooseAlarmBean.getRespCode() == 0) {
                                //上报成功，执行自己流程
                                switch (errorTypeEvent.getType()) {
                                    case 1:
                                    case 2:
                                        ToastUtil.showToast(vegeChooseAlarmBean.getRespDescription());
                                        break;
                                    case 3:
                                        Intent intent = new Intent(VegetablesChooseActivity.this, VegeOrderDetailActivity.class);
                                        intent.putExtra("orderNo", orderNo);
                                        // Same extras as goOverActivity, so the detail screen
                                        // opens with its confirm button in both paths.
                                        intent.putExtra("needSureBtn", true);
                                        startActivity(intent);
                                        finish();
                                        break;
                                    case 4:
                                        ToastUtil.showToast(vegeChooseAlarmBean.getRespDescription());
                                        break;
                                }
                            } else if (vegeChooseAlarmBean.getRespCode() == 1003 || vegeChooseAlarmBean.getRespCode() == 1004 || vegeChooseAlarmBean.getRespCode() == 1005 || vegeChooseAlarmBean.getRespCode() == 1000) {
                                // Codes 1000 and 1003 to 1005 open login without finishing this
                                // screen. A parse exception is logged and shown as a toast.
                                Intent intent = new Intent(VegetablesChooseActivity.this, LoginActivity.class);
                                ToastUtil.showToast("登录已失效，请重新登录");
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(vegeChooseAlarmBean.getRespDescription());
                            }
                        } catch (Exception e) {
                            Log.e("vege", "postAlarm parse failed: " + e.toString());
                            ToastUtil.showToast("数据解析失败，请重试");
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://api.vegeshop.example/vege/equ/otherAlarm", OilApi.postAlarm(CommonUtil.getUserId(), CommonUtil.getUserToken(), type, doorSn, others));

    }

    private void initAdapter() {
        // Starts with no data; initData supplies the detail list once the order arrives.
        mAdapter = new VegetablesChooseAdapter(null,false);
        rv_choose.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_choose.setAdapter(mAdapter);
    }

    /**
     * Notifies the adapter only while resumed, then performs a navigation that was deferred while
     * paused.
     */
    private void upDataList() {
        if(isResume){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        if(isNeedOver){
            goOverActivity();
        }

    }

    /**
     * Trace: a type "2" push while paused sets isNeedOver; onResume sets isResume and calls
     * upDataList, which calls back here, and now the detail screen starts and this one finishes.
     */
    private void goOverActivity() {
        if(isResume){
            Intent intent = new Intent(this, VegeOrderDetailActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("needSureBtn", true);
            startActivity(intent);
            finish();
        }else{
            isNeedOver = true;
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The on-screen back icon is a way out, because onKeyDown swallows the hardware
                // back key.
                finish();

                break;
            case R.id.tv_error:
                // Stored before the request so the success callback sees type 3.
                errorTypeEvent = new ErrorTypeEvent(3, "");
                postAlarm(3, doorSn, errorTypeEvent.getOthers());
                break;
        }
    }

    /**
     * Runs on the main thread. The push extra is JSON whose extras_key holds a nested JSON string,
     * and that string is mapped to JpushGjMsgBean, whose type string selects the action. Unlisted
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JPushEvent jPushEvent) {
        String msg = jPushEvent.getContent();
        JSONObject json = JSON.parseObject(jPushEvent.getExtra());
        JSONObject extras = JSON.parseObject(json.getString("extras_key"));
        String jsonStr = extras.toJSONString();

        JpushGjMsgBean jpushDoorMsgBean = JsonUtils.obj(jsonStr, JpushGjMsgBean.class);
        if ("1".equals(jpushDoorMsgBean.getType())) {

            // The handler already runs on the main thread, so runOnUiThread executes the Runnable
            // at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();

                }
            });

        } else if ("2".equals(jpushDoorMsgBean.getType())) {
            goOverActivity();

        } else if ("3".equals(jpushDoorMsgBean.getType())) {
            // 重新刷新页面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
            // The dialog appears right after the re-fetch is sent, before its reply arrives.
            showDialogWarn(msg);

        } else if ("6".equals(jpushDoorMsgBean.getType())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The popup cannot be dismissed by touching outside it.
                    new XPopup.Builder(VegetablesChooseActivity.this).dismissOnTouchOutside(false).
                            asCustom(new ErrorTypePopWin(VegetablesChooseActivity.this)).show();
                }
            });
        }
    }
    private void showDialogWarn(String message) {
        // The dialog is created once and reused, so later messages replace the text in the same
        // dialog.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
        }
        alertDialog.show();
        // The custom layout is installed on the dialog's window after show(), and the title,
        // message and button are then looked up in that window.
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup_only_ok);
        TextView dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        dialog_title.setText("提示");
        TextView dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        dialog_message.setText(message);
        Button dialog_sure = (Button) window.findViewById(R.id.dialog_sure);
        // Neither outside taps nor the back key close it; only the button does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        dialog_sure.setText("确定");
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so that no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed without any action. Other keys return false and are reported as
        // unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
