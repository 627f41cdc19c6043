/*
 * Shows a pull-to-refresh list of vehicles for the order whose number arrives in the launching
 * intent, lets the user pick one row, and on confirm posts that row's logisticsId with the order
 * number as the tender selection. onCreate reads orderNo before the first list request, because
 * both requests build their parameters from it. Each request callback parses the body with Gson
 * into a ResultBean and branches on isSuccess. On failure codes it either toasts or, for 1004 and
 * 1005, wipes the "user" preferences and opens MainActivity. A successful selection posts
 * getResultOfDingbiao(1) on the default EventBus and closes the screen.
 */
package net.t1234.tbo2.oilcity.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getResultOfDingbiao;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.VehicleListBean;
import net.t1234.tbo2.oilcity.recycleradapter.GasStationVehicleListAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

//油城 --加油站 定标列表
public class GasStationOrderTenderSelectActivity extends BaseActivity {

    @BindView(R.id.ib_dingbiao_back)
    ImageButton ibDingbiaoBack;
    @BindView(R.id.tv_gasstation_ordertendersselect_sure)
    TextView tvGasstationOrdertendersselectSure;
    @BindView(R.id.rv_gasstation_ordertendersselect)
    RecyclerView rvGasstationOrdertendersselect;
    /**
     * Read once from the "orderNo" intent extra and sent with both the list request and the
     * selection request.
     */
    private String orderNo;
    /**
     * Paging cursor: 1 means the next list response replaces the rows, and any larger value means
     * it is appended. After each response with data it drops back to 1 when the list holds fewer
     * than 10 rows, and otherwise it rises by 10.
     */
    private int fromIndex;
    /**
     * Backing list for the adapter. The first response adopts the parsed list object itself, and
     * later first-page responses clear and refill that same object.
     */
    private List<VehicleListBean> vehicleListBeanList;
    /**
     * This holds the last parsed list response. It is cleared before each parse, so the catch block
     * reads it only when the current response parsed.
     */
    private ResultBean<net.t1234.tbo2.oilcity.bean.VehicleListBean> Result;
    /**
     * Parsed response of the selection request; the first element of its data list carries the
     * return status.
     */
    private ResultBean<RegistResultBean> result;
    /**
     * Rebuilt on every first-page response, while later pages only notify the current instance.
     */
    private net.t1234.tbo2.oilcity.recycleradapter.GasStationVehicleListAdapter adapter;
    /**
     * Looked up by id in initView rather than bound by ButterKnife, so it is ready before
     * initRefresh configures it.
     */
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Id from the last tapped row. It stays 0 until a tap, and the confirm handler treats 0 as no
     * selection.
     */
    private int logisticsId;

    @Override
    protected int getContentView() {
        return R.layout.activity_gasstation_ordertenderselect;
    }

    /**
     * The order of steps matters: fromIndex and orderNo are set before the first list request, and
     * the frame is found before initRefresh uses it. ButterKnife.bind runs last and fills the
     * three bound views and the two click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromIndex = 1;
        getData();
        initView();
        inquiryVehicleListRequest();
        initRefresh();
        ButterKnife.bind(this);
    }

    /**
     * getStringExtra gives null when the launching intent carries no "orderNo" extra.
     */
    private void getData() {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
    }

    private void initView() {
        ptrFrameLayout = findViewById(R.id.ptr_frame_youcheng_tenderselect);
    }

    /**
     * Installs a classic header and footer, each with 15dp top padding and registered as UI
     * handlers so they track the pull. It then sets a handler that allows refresh or load-more
     * only when the content can be pulled that way.
     */
    private void initRefresh() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        //监听刷新事件
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            // After a 1.5 s delay, requests again without touching fromIndex, so the cursor left
            // by the last response decides between appending and replacing. refreshComplete runs
            // right after the request is sent, not when its response arrives.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //获取服务器端更多数据
                        inquiryVehicleListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            // Same delayed pattern as load-more, but fromIndex is reset to 1 first so the response
            // replaces the list instead of appending to it.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //从服务器端获取数据
                        fromIndex = 1;
                        inquiryVehicleListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    /**
     * Sends the list request with user id, orderNo and token, then merges the rows according to
     * fromIndex. Example: a first response of 10 rows sets fromIndex to 11, so the next pull-up
     * appends; 5 more rows make 15, which is still 10 or more, so fromIndex becomes 21. A first
     * response of 7 rows leaves fromIndex at 1, so a pull-up reloads and replaces the list.
     */
    private void inquiryVehicleListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(GasStationOrderTenderSelectActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    try {
                                        Gson gson = new Gson();
                                        Type beanType = new TypeToken<ResultBean<net.t1234.tbo2.oilcity.bean.VehicleListBean>>() {
                                        }.getType();
                                        // Result is cleared first, so it stays null if fromJson
                                        // throws.
                                        Result = null;
                                        Result = gson.fromJson(s, beanType);

                                        if (Result.isSuccess()) {  //网络请求响应正确
                                            if (Result.getData() != null) { //有返回数据
                                                // Each first-page response builds a new layout
                                                // manager and adapter around the list and reattaches
                                                // the tap listener.
                                                if (fromIndex == 1) {//第一页刷新来的数据
                                                    if (vehicleListBeanList != null) { //List<VehicleListBean>不为空
                                                        vehicleListBeanList.clear();
                                                        vehicleListBeanList.addAll(Result.getData());
                                                        Log.e("newList", "newList");
                                                    } else { //List<VehicleListBean>为空
                                                        Log.e("oldList", "newList");
                                                        // Only the first time: later appends then go into
                                                        // the list object Gson created.
                                                        vehicleListBeanList = Result.getData();
                                                    }
                                                    rvGasstationOrdertendersselect.setLayoutManager(new LinearLayoutManager(GasStationOrderTenderSelectActivity.this));
                                                    adapter = new GasStationVehicleListAdapter(R.layout.item_youcheng_vehiclelist, vehicleListBeanList);
                                                    // A tap records the tapped row's logisticsId and
                                                    // sets every bean's selected flag to false. It then
                                                    // checks the RadioButton inside the tapped view, sets
                                                    // the tapped bean's flag to true and refreshes.
                                                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                        @Override
                                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                            // The position indexes vehicleListBeanList directly,
                                                            // because the adapter was built on that same list.
                                                            VehicleListBean vehicleListBean = vehicleListBeanList.get(position);
                                                            // The confirm button later sends this stored id.
                                                            logisticsId = vehicleListBean.getLogisticsId();
                                                            Log.e("logisticsId", String.valueOf(logisticsId));
                                                            RadioButton rb_vehicle = view.findViewById(R.id.rb_vehicle);
                                                            for (VehicleListBean allVehicleListBean : vehicleListBeanList) {
                                                                allVehicleListBean.setSelected(false);
                                                            }
                                                            rb_vehicle.setChecked(true);
                                                            vehicleListBean.setSelected(true);
                                                            adapter.notifyDataSetChanged();
                                                        }
                                                    });
                                                    rvGasstationOrdertendersselect.setAdapter(adapter);
                                                    // runOnUiThread runs the refresh at once when
                                                    // already on the main thread and otherwise posts it
                                                    // there.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() { //onResponse (运行子线程但是在主线程更新UI)
                                                            adapter.notifyDataSetChanged();
                                                        }
                                                    });
                                                }
                                                // fromIndex exceeds 1 only after a first-page
                                                // response has set both the list and the adapter.
                                                // The first-page block leaves fromIndex unchanged,
                                                // so the two blocks never both run for one response.
                                                if (fromIndex > 1) {  //不是第一页刷新来的数据
                                                    vehicleListBeanList.addAll(Result.getData());
                                                    adapter.notifyDataSetChanged();
                                                }
                                                // The test counts the whole accumulated list, not
                                                // just the rows in this response.
                                                if (vehicleListBeanList.size() < 10) { //说明没有你更多数据了,fromIndex = 1
                                                    fromIndex = 1;
                                                } else {                              // fromIndex + 10
                                                    fromIndex = fromIndex + 10;
                                                }

                                            } else {  //网络请求正常,没有返回数据
                                                // A successful response without data hides the
                                                // pull-to-refresh frame.
                                                ptrFrameLayout.setVisibility(View.GONE);
                                            }
                                        } else {   //网络请求响应不正确
                                            // Codes 1 and any unlisted code toast the server
                                            // description, and 0 shows nothing. Codes 1004 and
                                            // 1005 clear every entry in the "user" preferences
                                            // with a synchronous commit and start MainActivity,
                                            // without finishing this screen.
                                            int respCode = Result.getRespCode();
                                            String respDescription = Result.getRespDescription();
                                            switch (respCode) {
                                                case 1:

                                                    ToastUtil.showToast(respDescription);
                                                    break;
                                                case 0:

                                                    break;
                                                case 1004:  //重新登录
                                                case 1005: {
                                                    SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                                    edit.clear();
                                                    edit.commit();
                                                    //跳到登录界面
                                                    Intent intent = new Intent(GasStationOrderTenderSelectActivity.this, MainActivity.class);
                                                    GasStationOrderTenderSelectActivity.this.startActivity(intent);
                                                    break;
                                                }
                                                default:
                                                    ToastUtil.showToast(respDescription);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any exception from parsing or from the handling above
                                        // lands here. If Result parsed, the same respCode switch
                                        // runs on it before the stack trace is printed.
                                        if (Result != null) {
                                            int respCode = Result.getRespCode();
                                            String respDescription = Result.getRespDescription();
                                            switch (respCode) {
                                                case 1:

                                                    ToastUtil.showToast(respDescription);
                                                    break;
                                                case 0:

                                                    break;
                                                case 1004:  //重新登录
                                                case 1005: {
                                                    SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                                    edit.clear();
                                                    edit.commit();
                                                    //跳到Main登录界面
                                                    Intent intent = new Intent(GasStationOrderTenderSelectActivity.this, MainActivity.class);
                                                    GasStationOrderTenderSelectActivity.this.startActivity(intent);
                                                    break;
                                                }
                                                default:
                                                    ToastUtil.showToast(respDescription);
                                            }
                                            e.printStackTrace();
                                        } else {
                                            // Reached when the current list response did not
                                            // parse.
                                            ToastUtil.showToast("网络错误,请检查网络连接");
                                        }
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // A transport failure is logged and shown to the user.
                                    Log.e("请求失败:", e.toString());
                                    ToastUtil.showToast("网络错误,请检查网络连接");
                                }

                                // The start and after hooks are empty, so no progress view is tied
                                // to the request.
                                @Override
                                public void onStart(BaseRequest request) {

                                }

                                @Override
                                public void onAfter(String s, Exception e) {

                                }
                            }, "https://app.example/api/order/tender/price/list.json",
                OilApi.inquiryTenderPriceList(getUserId_2(), orderNo, getUserToken()));
    }

    /**
     * Back finishes the screen. Confirm toasts and sends nothing while logisticsId is 0, which
     * also covers a tapped row whose own id is 0.
     */
    @OnClick({R.id.ib_dingbiao_back, R.id.tv_gasstation_ordertendersselect_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_dingbiao_back:
                finish();
                break;
            case R.id.tv_gasstation_ordertendersselect_sure:   //确认
                if (logisticsId == 0) {
                    ToastUtil.showToast("请选择车辆");
                    break;
                }
                postOrderTenderSelectRequest();
                break;
        }
    }

    /**
     * Sends orderNo with the logisticsId from the last row tap. It is not called before a row is tapped.
     */
    private void postOrderTenderSelectRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(GasStationOrderTenderSelectActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {   //定标
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    try {
                                        Gson gson = new Gson();
                                        Type beanType = new TypeToken<ResultBean<RegistResultBean>>() {
                                        }.getType();
                                        result = gson.fromJson(s, beanType);
                                        // The screen closes only when data is non-null and its
                                        // first element's return status is true. A false status
                                        // only toasts and keeps the screen open.
                                        if (result.isSuccess()) {  //网络响应正确
                                            if (result.getData() != null) {  //有正常数据返回
                                                // An empty data list makes get(0) throw, and the
                                                // catch then handles the already-set result by its
                                                // respCode.
                                                RegistResultBean data = result.getData().get(0);
                                                boolean status = data.isReturnStatus();
                                                if (status) {
                                                    EventBus.getDefault().post(new getResultOfDingbiao(1));  //定标成功回传
                                                    ToastUtil.showToast("定标成功");
                                                    finish();
                                                } else {
                                                    ToastUtil.showToast("定标失败");
                                                }
                                            }
                                        } else {
                                            // Same code handling as the list request, except that
                                            // unlisted codes show a fixed save-failure text rather
                                            // than the server description.
                                            int respCode = result.getRespCode();
                                            String respDescription = result.getRespDescription();
                                            switch (respCode) {
                                                case 1:

                                                    ToastUtil.showToast(respDescription);
                                                    break;
                                                case 0:

                                                    break;
                                                case 1004:  //重新登录
                                                case 1005: {
                                                    SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                                    edit.clear();
                                                    edit.commit();
                                                    //跳到登录界面
                                                    Intent intent = new Intent(GasStationOrderTenderSelectActivity.this, MainActivity.class);
                                                    GasStationOrderTenderSelectActivity.this.startActivity(intent);
                                                    break;
                                                }
                                                default:
                                                    ToastUtil.showToast("保存失败");
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Unlike the list handler, result is not reset before
                                        // parsing, so here it can still hold the previous
                                        // selection response.
                                        if (result != null) {
                                            int respCode = result.getRespCode();
                                            String respDescription = result.getRespDescription();
                                            switch (respCode) {
                                                case 1:

                                                    ToastUtil.showToast(respDescription);
                                                    break;
                                                case 0:

                                                    break;
                                                case 1004:  //重新登录
                                                case 1005: {
                                                    SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                                    edit.clear();
                                                    edit.commit();
                                                    //跳到登录界面
                                                    Intent intent = new Intent(GasStationOrderTenderSelectActivity.this, MainActivity.class);
                                                    GasStationOrderTenderSelectActivity.this.startActivity(intent);
                                                    break;
                                                }
                                                default:
                                                    ToastUtil.showToast("保存失败");
                                            }
                                            e.printStackTrace();
                                        }else{
                                            ToastUtil.showToast("网络错误,请检查网络连接");
                                        }
                                    }
                                }

                                // Only logged: a failed selection request shows no toast, unlike
                                // the list request.
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onStart(BaseRequest request) {

                                }

                                @Override
                                public void onAfter(String s, Exception e) {

                                }
                            }, "https://app.example/api/order/tender/select.json",
                OilApi.postOrderTenderSelect(getUserId_2(), orderNo, logisticsId, getUserToken()));
    }

    /**
     * When user_token is absent, the literal four-letter string "null" is returned and sent as the
     * token.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_token = sharedPreferences.getString("user_token", "null");
        return user_token;
    }

    /**
     * Returns 0 when user_id is absent, for example after a 1004 or 1005 response has cleared the
     * store.
     */
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        return userId;
    }
}
