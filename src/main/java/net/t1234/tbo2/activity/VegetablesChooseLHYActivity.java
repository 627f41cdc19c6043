/*
 * Shows the tally detail rows for the signed-in user and moves on to the order-detail screen when
 * work here ends. Rows are fetched in onCreate and fetched again for each push event of type "4".
 * A type "5" push, or a successful error report, leaves for the order-detail screen. Network
 * callbacks and EventBus events feed the adapter and the fields doorSn and id. isResume and
 * isNeedOver together hold back navigation until the screen is in the foreground.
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
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesChooseLHYAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.JpushGjMsgBean;
import net.t1234.tbo2.bean.VegeChooseAlarmBean;
import net.t1234.tbo2.bean.VegeChooseLHYBean;
import net.t1234.tbo2.event.JPushEvent;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VegetablesChooseLHYActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_choose)
    RecyclerView rv_choose;
    /**
     * Record id from the last successful tally response, passed as the "id" extra to the
     * order-detail screen; it stays 0 until a response with data arrives.
     */
    private int id;
    private VegetablesChooseLHYAdapter mAdapter;
    private VegeChooseLHYBean infoBean;
    /**
     * Door serial from the tally response; a report sent before the first response carries null
     * here.
     */
    private String doorSn;
    private AlertDialog alertDialog;
    private VegeChooseAlarmBean vegeChooseAlarmBean;
    /**
     * True only between onResume and onPause; it gates list redraws and navigation so neither runs
     * while the screen is hidden.
     */
    private boolean isResume = false;
    /**
     * Set when a move to the detail screen is asked for while paused; upDataList, called from
     * onResume, checks it so the move runs on return.
     */
    private boolean isNeedOver = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetables_choose_lhy);
        // Binding must come before initAdapter, which uses rv_choose.
        ButterKnife.bind(this);
        // Registered here and unregistered only in onDestroy, so push events still arrive while
        // the screen is paused.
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
        // Redraws the list and also runs any navigation deferred while the screen was paused.
        upDataList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * Requests the tally for the current user id and token. On respCode 0 with data, it copies the
     * door serial, id, community name and rows into the fields and adapter, redraws, and sets the
     * title to the place name. On any other respCode it toasts the server description.
     */
    private void initData() {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(VegetablesChooseLHYActivity.this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "abc_onSuccess: " + s);
                infoBean = new Gson().fromJson(s, VegeChooseLHYBean.class);
                if (infoBean.getRespCode() == 0) {
                    // With respCode 0 but null data, nothing on screen changes.
                    if (infoBean.getData() != null) {
                        List<VegeChooseLHYBean.DataBean.DetailBean> dataList = infoBean.getData().getEquTallyDetailList();
                        doorSn = infoBean.getData().getDoorSn();
                        id = infoBean.getData().getId();
                        mAdapter.setCommName(infoBean.getData().getCommName());
                        mAdapter.setmData(dataList);
                        // If the response lands while paused, the redraw is skipped; onResume
                        // redraws with the new rows.
                        upDataList();
                        tv_title.setText(infoBean.getData().getPlaceName());
                    }

                } else {
                    ToastUtil.showToast(infoBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged, and the list keeps what it showed before.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegeshop.example/vege/equ/tally",
                OilApi.inquiryVegeChooseTally(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    private void initAdapter() {
        mAdapter = new VegetablesChooseLHYAdapter();
        rv_choose.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_choose.setAdapter(mAdapter);
    }

    /**
     * Runs on the main thread. The extra is parsed twice: first the event JSON, then the string
     * stored under "extras_key", which is mapped to a message bean. Type "4" reloads the tally,
     * "5" leaves for the order-detail screen, and "3" shows the event content in a dialog; other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JPushEvent event) {
        String title = event.getContent();
        JSONObject allObject = JSON.parseObject(event.getExtra());
        String bodyStr = allObject.getString("extras_key");
        JSONObject bodyObject = JSON.parseObject(bodyStr);
        String bodyObjectStr = bodyObject.toJSONString();
        JpushGjMsgBean jpushGjMsgBean = JsonUtils.obj(bodyObjectStr, JpushGjMsgBean.class);
        if ("4".equals(jpushGjMsgBean.getType())) {
            initData();
        } else if ("5".equals(jpushGjMsgBean.getType())) {
            goOverActivity();
        } else if ("3".equals(jpushGjMsgBean.getType())) {
            showDialogWarn(title);
        }
    }

    /**
     * Redraws only while resumed, then runs any deferred navigation. goOverActivity checks
     * isResume again, so while paused it only sets the flag once more.
     */
    private void upDataList() {
        if (isResume) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null && mAdapter.getmData() != null) {
                        mAdapter.getmData().size();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        if (isNeedOver) {
            goOverActivity();
        }
    }

    /**
     * When resumed, opens the order-detail screen with the current id and finishes this one;
     * otherwise it sets isNeedOver. Example: a type "5" push arrives while paused and sets the
     * flag, and the next onResume calls upDataList, which navigates.
     */
    private void goOverActivity() {
        if (isResume) {
            Intent intent1 = new Intent(VegetablesChooseLHYActivity.this, VegeOrderDetailLHYActivity.class);
            intent1.putExtra("id", id);
            startActivity(intent1);
            finish();
        } else {
            isNeedOver = true;
        }
    }

    /**
     * iv_back is the only way out, since the back key is swallowed; tv_error reports with alarm
     * type 3, the current doorSn and no remark.
     */
    @OnClick({R.id.iv_back, R.id.tv_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_error:
                postAlarm(3, doorSn, null);
                break;
        }
    }

    /**
     * 上报异常
     *
     * @param alarmType 异常类型
     * @param doorSn    sn码
     * @param remark    备注
     */
    private void postAlarm(int alarmType, String doorSn, String remark) {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "abc_onSuccess: " + s);
                try {
                    vegeChooseAlarmBean = new Gson().fromJson(s, VegeChooseAlarmBean.class);
                    // On respCode 0, the server message is toasted and this screen is replaced by
                    // the order-detail screen for the current id.
                    if (vegeChooseAlarmBean.getRespCode() == 0) {
                        ToastUtil.showToast(vegeChooseAlarmBean.getRespDescription());
                        Intent intent = new Intent(VegetablesChooseLHYActivity.this, VegeOrderDetailLHYActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        finish();
                    } else if (vegeChooseAlarmBean.getRespCode() == 1003 || vegeChooseAlarmBean.getRespCode() == 1004 || vegeChooseAlarmBean.getRespCode() == 1005 || vegeChooseAlarmBean.getRespCode() == 1000) {
                        Intent intent = new Intent(VegetablesChooseLHYActivity.this, LoginActivity.class);
                        ToastUtil.showToast("登录已失效，请重新登录");
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(vegeChooseAlarmBean.getRespDescription());
                    }

                } catch (Exception e) {
                    // A body that Gson cannot parse, or a null parse result, ends up here with a
                    // generic toast.
                    Log.e("请求失败:", e.toString());
                    ToastUtil.showToast("请求失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; no toast is shown.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegeshop.example/vege/equ/otherAlarm",
                OilApi.postAlarm(CommonUtil.getUserId(), CommonUtil.getUserToken(), alarmType, doorSn, remark));
    }

    //预警提示框
    private void showDialogWarn(String content) {
        // One dialog is created lazily and reused; each call shows it again and rewrites its title
        // and message.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
        }
        alertDialog.show();
        // The content view is set after show(), so the custom layout's views exist for the lookups
        // below.
        Window window = alertDialog.getWindow();
        //加载自定义的xml文件
        window.setContentView(R.layout.dialog_pickup_only_ok);
        ((TextView) window.findViewById(R.id.tv_dialog_title)).setText("提示");
        ((TextView) window.findViewById(R.id.tv_dialog_message)).setText(content);
        Button sure_btn = window.findViewById(R.id.dialog_sure);
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog can't be cancelled by the back key or an outside touch, so the confirm button
        // is the only way to close it.
        alertDialog.setCancelable(false);
        sure_btn.setText("确定");
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; without it EventBus keeps a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen closes only through iv_back or
        // navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //禁用返回键
            return true;
        }
        return false;
    }
}
