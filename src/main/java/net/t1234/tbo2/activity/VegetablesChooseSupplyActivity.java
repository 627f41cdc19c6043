/*
 * Shows the user's current supply session. initData queries the server, fills a purchase list and
 * a supply list, sums each list's amounts into a total and puts the place name in the title. Push
 * messages arriving over EventBus can rerun that query, open a detail screen, show a dialog or
 * popup, or show or hide loadingDialog. Navigation to the supply detail screen goes through
 * goOverActivity. While the activity is paused, that method defers itself by setting isNeedOver,
 * and the next onResume reaches it through upDataList. The tv_error button posts an alarm, and a
 * successful alarm also opens the detail screen and closes this one.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesChooseSupplyAdapter;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesChooseSupplyLostAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.JpushGjMsgBean;
import net.t1234.tbo2.bean.VegeChooseAlarmBean;
import net.t1234.tbo2.bean.VegeChooseSupplyBean;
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

public class VegetablesChooseSupplyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_choose)
    RecyclerView rv_choose;
    @BindView(R.id.rv_supply)
    RecyclerView rv_supply;
    @BindView(R.id.tv_buy_count)
    TextView tv_buy_count;
    @BindView(R.id.tv_supply_count)
    TextView tv_supply_count;
    @BindView(R.id.ll_buy_title)
    LinearLayout ll_buy_title;
    @BindView(R.id.ll_supply_title)
    LinearLayout ll_supply_title;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private VegetablesChooseSupplyLostAdapter mAdapter;
    private VegetablesChooseSupplyAdapter mSupplyAdapter;

    private AlertDialog alertDialog;
    /**
     * True only between onResume and onPause; upDataList and goOverActivity check it so that
     * adapters are notified and screens are started only while this activity is in front.
     */
    private boolean isResume = false;
    /**
     * Set by goOverActivity when it is called while paused, so that the next onResume performs the
     * deferred navigation through upDataList.
     */
    private boolean isNeedOver = false;
    ErrorTypeEvent errorTypeEvent;
    /**
     * Order number of the current purchase order; it stays null when the response has no order,
     * and it is passed to whichever detail screen is opened.
     */
    private String orderNo;


    boolean goOver = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so push events also arrive while paused;
        // this is why goOverActivity has to be able to defer.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // Shows data that was set on the adapters while paused, and performs any navigation that
        // goOverActivity deferred.
        upDataList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vegetables_choose_supply;
    }


    /**
     * Most recent parsed response of the supply query; each successful refresh replaces it.
     */
    private VegeChooseSupplyBean infoBean;

    @Override
    protected void initData() {
        // Views must be bound before initAdapter, because initAdapter sets layout managers on
        // rv_choose and rv_supply.
        ButterKnife.bind(this);
        initAdapter();
        // Asynchronous query for the current purchase order and supply record. onEvent reruns
        // initData for push types 1, 3 and 7, and each run binds the views again and replaces both
        // adapters.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("chy", "abc_onSuccess: " + response);
                infoBean = new Gson().fromJson(response, VegeChooseSupplyBean.class);
                // The screen is updated only for respCode 0 with non-null data. Other codes show
                // the server's description as a toast, and null data leaves the screen as it was.
                if (infoBean.getRespCode() == 0) {
                    if (infoBean.getData() != null) {

                        // The purchase section is hidden first, so after a refresh it stays hidden
                        // unless an order with a positive total is present.
                        ll_buy_title.setVisibility(View.GONE);
                        rv_choose.setVisibility(View.GONE);


                        VegeChooseSupplyBean.DataBean.EquOrder orderData = infoBean.getData().getEquOrder();
                        if (orderData != null) {//当前采购
                            List<VegeChooseSupplyBean.DataBean.EquOrder.EquOrderDetailList> mOrderList = infoBean.getData().getEquOrder().getEquOrderDetailList();
                            mAdapter.setmData(mOrderList);
                            upDataList();
                            orderNo = infoBean.getData().getEquOrder().getOrderNo();
                            // Adds getGoodsAmount over every line in double and stores the sum as
                            // a float; for example, 12.5 and 7.5 give 20.0, which is shown after a
                            // minus sign and followed by 元.
                            float buyCount = 0;
                            for (VegeChooseSupplyBean.DataBean.EquOrder.EquOrderDetailList bean : mOrderList) {
                                bean.getGoodsWeight();
                                double weight = buyCount;
                                double amount = weight + bean.getGoodsAmount();
                                buyCount = (float) amount;
                            }

                            // A zero total keeps the section hidden even when the order has lines.
                            if (buyCount > 0) {
                                ll_buy_title.setVisibility(View.VISIBLE);
                                rv_choose.setVisibility(View.VISIBLE);
                            }

                            tv_buy_count.setText("-" + BalanceFormatUtils.toStandardBalance(buyCount) + "元");
                        }

                        // The supply list goes to the adapter even when it is null; the total and
                        // the visibility check below treat null like an empty list.
                        List<VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList> mSupplyList = infoBean.getData().getEquSupplyRecord().getEquSupplyDetailList();
                        mSupplyAdapter.setmData(mSupplyList);
                        upDataList();
                        // The record's id and doorSn are kept for postAlarm and for the intents
                        // that open the supply detail screen.
                        supplyId = infoBean.getData().getEquSupplyRecord().getId();
                        doorSn = infoBean.getData().getEquSupplyRecord().getDoorSn();
                        // Sums getDeliveryAmount the same way; for example, 3.0 and 4.5 give 7.5,
                        // which is shown after a plus sign.
                        float supplyCount = 0;
                        if (mSupplyList != null) {
                            for (VegeChooseSupplyBean.DataBean.EquSupplyRecord.EquSupplyDetailList bean : mSupplyList) {
                                double weight = supplyCount;
                                double amount = weight + bean.getDeliveryAmount();
                                supplyCount = (float) amount;
                            }
                        }
                        if (mSupplyList != null && mSupplyList.size() > 0) {
                            ll_supply_title.setVisibility(View.VISIBLE);
                            rv_supply.setVisibility(View.VISIBLE);
                        } else {
                            ll_supply_title.setVisibility(View.GONE);
                            rv_supply.setVisibility(View.GONE);
                        }
                        tv_supply_count.setText("+" + BalanceFormatUtils.toStandardBalance(supplyCount) + "元");
                        tv_title.setText(infoBean.getData().getEquSupplyRecord().getPlaceName());
                    }
                } else {
                    ToastUtil.showToast(infoBean.getRespDescription());
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request is only logged, and the screen keeps its previous contents.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

        }, "https://api.vegeshop.example/vege/equ/supply",
                OilApi.inquiryVegeChoose(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    private VegeChooseAlarmBean vegeChooseAlarmBean;

    /**
     * Sends an alarm for doorSn with the given flag and an optional description. On respCode 0 it
     * shows the server message and replaces this screen with the supply detail screen, passing the
     * orderNo and supplyId that the last query stored.
     */
    private void postAlarm(int flag, String doorSn, String desc) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("chy", "abc_onSuccess: " + response);
                try {
                    vegeChooseAlarmBean = new Gson().fromJson(response, VegeChooseAlarmBean.class);
                    if (vegeChooseAlarmBean.getRespCode() == 0) {
                        ToastUtil.showToast(vegeChooseAlarmBean.getRespDescription());
                        Intent intent = new Intent(VegetablesChooseSupplyActivity.this, VegeOrderSupplyDetailActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("needSureBtn", true);
                        intent.putExtra("supplyId", supplyId);
                        startActivity(intent);
                        finish();


                    } else if (vegeChooseAlarmBean.getRespCode() == 1003 || vegeChooseAlarmBean.getRespCode() == 1004 || vegeChooseAlarmBean.getRespCode() == 1005 || vegeChooseAlarmBean.getRespCode() == 1000) {//登录失效，重进登录
                        Intent intent = new Intent(VegetablesChooseSupplyActivity.this, LoginActivity.class);
                        ToastUtil.showToast("登录已失效，请重新登录");
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(vegeChooseAlarmBean.getRespDescription());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

        }, "https://api.vegeshop.example/vege/equ/otherAlarm",
                OilApi.postAlarm(CommonUtil.getUserId(), CommonUtil.getUserToken(), flag, doorSn, desc));
    }

    /**
     * Both adapters start without data and receive it through setmData in the query callback; both
     * lists use a vertical LinearLayoutManager.
     */
    private void initAdapter() {
        mAdapter = new VegetablesChooseSupplyLostAdapter(null, false);
        rv_choose.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_choose.setAdapter(mAdapter);

        mSupplyAdapter = new VegetablesChooseSupplyAdapter();
        rv_supply.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_supply.setAdapter(mSupplyAdapter);
    }

    /**
     * Notifies both adapters only while resumed, so data set while paused appears on the next
     * onResume; afterwards it retries any navigation that was deferred. runOnUiThread posts the
     * work when called from another thread and runs it at once on the main thread.
     */
    private void upDataList() {
        if (isResume) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSupplyAdapter.notifyDataSetChanged();
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        if (isNeedOver) {
            goOverActivity();
        }
    }


    /**
     * Opens the supply detail screen with orderNo, needSureBtn set to true and supplyId, then
     * finishes. This happens only while resumed; otherwise it sets isNeedOver so that onResume
     * repeats the call.
     */
    private void goOverActivity() {
        if (isResume) {
            Intent intent = new Intent(VegetablesChooseSupplyActivity.this, VegeOrderSupplyDetailActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("needSureBtn", true);
            intent.putExtra("supplyId", supplyId);
            startActivity(intent);
            finish();
        } else {
            isNeedOver = true;
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_error})
    public void onViewClicked(View view) {
        // The back arrow closes the screen. The error button posts an alarm with flag 3, the
        // stored doorSn (null until a query has succeeded) and no description.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_error:
                postAlarm(3, doorSn, null);
                break;
        }
    }

    private String doorSn;
    private int supplyId;

    /**
     * Runs on the main thread. The push's extra JSON holds a string under extras_key, which is
     * parsed again into JpushGjMsgBean, and its type selects the action; types not listed are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JPushEvent event) {
        String message = event.getContent();
        String extras = event.getExtra();
        com.alibaba.fastjson.JSONObject extrasObject = JSON.parseObject(extras);
        String extrasKey = extrasObject.getString("extras_key");
        JpushGjMsgBean pushBean = JsonUtils.obj(JSON.parseObject(extrasKey).toJSONString(), JpushGjMsgBean.class);
        if ("1".equals(pushBean.getType())) {
            // The subscriber already runs on the main thread, so these runOnUiThread calls run
            // their bodies at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        } else if ("2".equals(pushBean.getType())) {
            // Unlike goOverActivity, this opens the order detail screen, passes no supplyId and
            // does not wait for onResume.
            Intent intent = new Intent(VegetablesChooseSupplyActivity.this, VegeOrderDetailActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("needSureBtn", true);
            startActivity(intent);
            finish();
        } else if ("3".equals(pushBean.getType())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
            // Refreshes the data, then shows the push content in the shared warning dialog.
            showDialogWarn(message);
        } else if ("6".equals(pushBean.getType())) {//异常弹框
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The popup cannot be dismissed by touching outside it.
                    new XPopup.Builder(VegetablesChooseSupplyActivity.this)
                            .dismissOnTouchOutside(false)
                            .asCustom(new ErrorTypePopWin(VegetablesChooseSupplyActivity.this))
                            .show();
                }
            });
        } else if ("7".equals(pushBean.getType())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        } else if ("8".equals(pushBean.getType())) {
            // Hides the loading dialog that type 9 shows, then goes to the supply detail screen,
            // which is deferred if the activity is paused.
            loadingDialog.dismiss();
            goOverActivity();
        } else if ("9".equals(pushBean.getType())) {
            loadingDialog.show();
        }
    }

    /**
     * Reuses one AlertDialog across calls. show() comes before setContentView so that the custom
     * layout replaces the window content after the dialog has set itself up, and every call
     * installs the layout and message again.
     */
    private void showDialogWarn(String msg) {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(VegetablesChooseSupplyActivity.this).create();
        }
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup_only_ok);
        TextView title = window.findViewById(R.id.tv_dialog_title);
        title.setText("提示");
        TextView tvMsg = window.findViewById(R.id.tv_dialog_message);
        tvMsg.setText(msg);
        Button btnOk = window.findViewById(R.id.dialog_sure);
        // Back and outside touches cannot cancel the dialog, so only the OK button closes it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return false;
        }
    }
}
