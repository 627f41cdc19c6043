/*
 * Shows the logistics user's won-tender orders in a pull-to-refresh list and lets each row start
 * navigation, change the assigned vehicle or confirm departure. onCreateView sends the order-list
 * and vehicle-list requests and sets up the Baidu navigation SDK when a storage folder is
 * available. Each order-list response either rebuilds the adapter or appends to it, depending on
 * fromIndex. Row clicks store target coordinates in mlo/mla and call routeplanToNavi, which also
 * depends on the current position kept up to date by EventBus location events. Departure and
 * vehicle changes go through their own requests.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bmap.BNEventHandler;
import bmap.service.LocationService;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.PackageUtil;
import com.bigkoo.pickerview.OptionsPickerView;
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

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BNDemoGuideActivity;
import net.t1234.tbo2.activity.BmapActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.LocationServiceNo;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.CarChangeBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsCyhdItemBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsTenderVehicleNewBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter.LogisticscyhdAdapter;
import net.t1234.tbo2.util.DialogHelper;
import net.t1234.tbo2.util.LocationUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物流中标订单
 */

public class ZhongBiaoDingDanFragment extends BaseFragment {

    /**
     * Rows behind the order adapter; item clicks index into this list by adapter position, so it
     * must stay the list the adapter shows.
     */
    private List<LogisticsCyhdItemBean> logisticsCyhdItemBeanList;
    /**
     * Vehicles offered by the change-vehicle picker; null until the vehicle-list request succeeds,
     * and showPicker does nothing while it is null.
     */
    private List<LogisticsTenderVehicleNewBean.DataBean> cars;
    private LogisticscyhdAdapter adapter = null;
    /**
     * Current position used as the route start node; both stay 0 until a location event arrives.
     * The latitude is static, so every instance of this fragment shares it.
     */
    private double currentLongtitude;
    private LocationService locationService;
    private static double currentLatitude;
    private ResultBean<LogisticsCyhdItemBean> Result;
    private RecyclerView rvYouchenglogisticsCyhd;
    private ResultBean result;
    private View emptyview;
    /**
     * Target longitude (mlo) and latitude (mla) as strings, set by a row click just before
     * routeplanToNavi reads them; an empty or null value means no end node is built.
     */
    private String mlo;
    private String mla;
    /**
     * Decides whether the next order-list response replaces the list (value 1) or is appended
     * (above 1); it is not sent with the request.
     */
    private int fromIndex;
    private PtrFrameLayout ptrFrameLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views are looked up in the root view returned by the base class.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        rvYouchenglogisticsCyhd = (RecyclerView) rootView.findViewById(R.id.rv_youcheng_logistics_cyhd);
        // Inflated against the RecyclerView's parent only for layout params (attach is false); it
        // is shown later through adapter.setEmptyView when the server returns no data.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvYouchenglogisticsCyhd.getParent(), false);

        // Makes the first response rebuild the adapter instead of appending.
        fromIndex = 1;

        //初始化导航
        if (initDirs()) {
            // Navigation is only set up when the SDK storage folder exists or could be created;
            // otherwise the row navigation buttons do nothing, because
            // BaiduNaviManager.isNaviInited() stays false.
            initNavi();
        }

        //请求数据
        inquiryLogisticsOrderListRequest();

        //获取车辆信息
        getCars();

        // Header and footer both get 15 dp top padding and are registered as UI handlers, so they
        // draw the pull-down and pull-up progress states.
        ptrFrameLayout = (PtrFrameLayout) rootView.findViewById(R.id.ptr_frame_youcheng_logistics_cyhd);
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(getActivity());
        ptrClassicDefaultHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(ptrClassicDefaultHeader);
        ptrFrameLayout.addPtrUIHandler(ptrClassicDefaultHeader);
        PtrClassicDefaultFooter ptrClassicDefaultFooter = new PtrClassicDefaultFooter(getActivity());
        ptrClassicDefaultFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(ptrClassicDefaultFooter);
        ptrFrameLayout.addPtrUIHandler(ptrClassicDefaultFooter);
        // Pull-down is allowed only when the content is scrolled to its top, and pull-up load-more
        // only when it is at its bottom.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                Log.e("检查是否是下拉", "是");
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                Log.e("检查是否是下拉", "否");
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After a 1500 ms delay the order list is requested again. refreshComplete runs
                // right after the request is sent, not when its asynchronous response arrives.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryLogisticsOrderListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryLogisticsOrderListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_cyhd;
    }

    /**
     * Loads the vehicles for the change-vehicle picker; it runs alongside the order request, so
     * cars may still be null when a row is first clicked.
     */
    private void getCars() {

        inquiryOrderTenderVehicleListRequest();

    }

    /**
     * Fetches the user's logistics orders with the stored user id and token, then updates the list
     * as described in onSuccess. Server error codes and parse failures are turned into toasts or a
     * forced return to MainActivity.
     */
    private void inquiryLogisticsOrderListRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("dev", "onSuccess: 111" + json);
                try {
                    Gson gson = new Gson();
                    Type t = new TypeToken<ResultBean<LogisticsCyhdItemBean>>() {
                    }.getType();
                    // Parsed into the Result field, which the catch block below reads to choose a
                    // message if a later step throws.
                    Result = gson.fromJson(json, t);
                    if (Result.isSuccess()) {

                        if (Result.getData() != null) {

                            // First page: replace the list contents, build a new layout manager
                            // and adapter, and rewire the row-button listener.
                            if (fromIndex == 1) {

                                if (logisticsCyhdItemBeanList != null) {
                                    logisticsCyhdItemBeanList.clear();
                                    logisticsCyhdItemBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    logisticsCyhdItemBeanList = Result.getData();
                                }

                                // From here on the field holds this response's data list, and the
                                // new adapter is built around it.
                                logisticsCyhdItemBeanList = Result.getData();
                                rvYouchenglogisticsCyhd.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new LogisticscyhdAdapter(R.layout.item_youcheng_logistics_cyhd, logisticsCyhdItemBeanList);
                                rvYouchenglogisticsCyhd.setAdapter(adapter);
                                // Each row button is told apart by its view id; position refers to
                                // logisticsCyhdItemBeanList.
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        switch (view.getId()) {
                                            case R.id.ib_daohang:
                                                if (BaiduNaviManager.isNaviInited()) {
                                                    // The coordinates come from the shown list's
                                                    // item at this position and are stored in mlo and
                                                    // mla, which routeplanToNavi reads. They must be set
                                                    // before that call.
                                                    mlo = logisticsCyhdItemBeanList.get(position).getDepotLongitude();
                                                    mla = logisticsCyhdItemBeanList.get(position).getDepotLatitude();
                                                    // The toast does not stop the call below;
                                                    // routeplanToNavi then finds an empty coordinate and
                                                    // launches nothing.
                                                    if (TextUtils.isEmpty(mla) || TextUtils.isEmpty(mlo)) {
                                                        ToastUtil.showToast("该地址未设置定位");
                                                    }
                                                    routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                                    Log.e("dev", "onItemChildClick: 油厂");
                                                }
                                                break;
                                            // Same flow as the depot button, but the target is the
                                            // customer's stored position.
                                            case R.id.ib_daohang1:
                                                if (BaiduNaviManager.isNaviInited()) {
                                                    mlo = logisticsCyhdItemBeanList.get(position).getUserLongitude();
                                                    mla = logisticsCyhdItemBeanList.get(position).getUserLatitude();
                                                    if (TextUtils.isEmpty(mla) || TextUtils.isEmpty(mlo)) {
                                                        ToastUtil.showToast("该地址未设置定位");
                                                    }
                                                    routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                                    Log.e("dev", "onItemChildClick: 目的地");
                                                }
                                                break;
                                            case R.id.iv_logistics_cyhd_carinfo:
                                                Log.e("dev", "onItemChildClick: 换车");
                                                // Opens the vehicle picker for this row's order
                                                // number; if cars has not loaded yet, nothing
                                                // appears.
                                                showPicker(cars, logisticsCyhdItemBeanList.get(position).getOrderNo()); //重新选择车辆
                                                break;
                                            case R.id.bt_cyhd_fache://发车
                                                String orderNo = logisticsCyhdItemBeanList.get(position).getOrderNo();
                                                showOderDepartTip(orderNo);
                                                break;

                                        }
                                    }
                                });
                                // Posts the redraw onto the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            // Later pages are appended to the current list and the adapter is
                            // redrawn.
                            if (fromIndex > 1) {
                                logisticsCyhdItemBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                            // Page bookkeeping on the total list size: a first response of 12 rows
                            // gives size 12, so fromIndex becomes 11 and the next response, from
                            // either gesture, is appended. A first response of 4 rows resets it to
                            // 1, so the next one replaces the list.
                            if (logisticsCyhdItemBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex += 10;
                            }

                        } else {
                            // A successful response without data attaches an adapter (built now if
                            // none exists yet, possibly over a null list) and shows the empty
                            // view.
                            rvYouchenglogisticsCyhd.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new LogisticscyhdAdapter(R.layout.item_youcheng_logistics_cyhd, logisticsCyhdItemBeanList);
                            }
                            rvYouchenglogisticsCyhd.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // 1004 or 1005 wipes the "user" preferences and opens MainActivity. Code 1
                        // shows the server's own description, any other nonzero code shows a
                        // generic failure toast, and 0 shows nothing.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().
                                    getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the success path, such as a parse error or a null field, is
                    // handled with the same code mapping when Result holds a response. If Result
                    // was never set, a network-error toast is shown instead.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005 ) {
                            SharedPreferences.Editor editor = getActivity().
                                    getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/order/logistics/list.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));
    }

    /**
     * Asks for confirmation before departure. Only the confirm button sends the depart request for
     * orderNo; cancel just closes the dialog.
     */
    private void showOderDepartTip(String orderNo) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // show() comes before setContentView because an AlertDialog installs its own layout when
        // first shown, which would replace content set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("信息");
        TextView tv_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = (Button) window.findViewById(R.id.dialog_sure);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before the dialog is dismissed; its result arrives later in
                // the request callback.
                postOrderDepartRequest(orderNo);
                dialog.dismiss();
            }
        });
        tv_message.setText("确定发车吗");
    }

    /**
     * Posts the departure for one order. On success the order list is reloaded, and the response
     * codes are handled like the list request, with "save failed" as the generic message.
     */
    private void postOrderDepartRequest(String orderNo) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String json, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type t = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(json, t);
                    if (result.isSuccess()) {

                        if (result.getData() != null) {

                            // Only the first data element decides success. The reload starts
                            // from the first page, so it replaces the list.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                DialogHelper.showSuccessTips("发车成功", getActivity());
                                fromIndex = 1;
                                inquiryLogisticsOrderListRequest();
                            } else {
                                DialogHelper.showFailTips("发车失败", getActivity());
                            }
                        }
                    } else {
                        // Same code mapping as the order list: 1004/1005 log out to MainActivity,
                        // 1 shows the server text, other nonzero codes a generic toast.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().
                                    getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().
                                    getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/order/depart.json", OilApi.postOrderDepart(getUserId(), orderNo, getUserToken()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives the route-planning result for one route and opens the guidance screen with the
     * start node it was given.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
            // If any activity in BmapActivity.activityList has a class name ending in
            // BNDemoGuideActivity, no second guidance screen is started.
            for (Activity ac : BmapActivity.activityList) {
                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {
                    return;
                }
            }
            Intent intent = new Intent(getActivity(), BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            // The guidance activity receives the start node under the "routePlanNode" key.
            bundle.putSerializable("routePlanNode", mBNRoutePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void onRoutePlanFailed() {
            ToastUtil.showToast("算路失败");
        }
    }

    /**
     * Token from the "user" preferences; when absent, the literal string "null" is sent with
     * requests.
     */
    private String getUserToken() {
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
    }

    /**
     * User id from the same preferences, 0 when absent.
     */
    private int getUserId() {
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }

    /**
     * Lists each vehicle as name plus licence and, after a pick, sends the change request for
     * order s using the picked vehicle's id.
     */
    private void showPicker(List<LogisticsTenderVehicleNewBean.DataBean> list, String s) {
        final List<LogisticsTenderVehicleNewBean.DataBean> list2 = list;
        final String bill = s;
        final List<String> request = new ArrayList<>();
        // Vehicles not loaded yet: no picker is shown.
        if (list2 == null) {
            return;
        }
        for (int i = 0; i < list2.size(); i++) {
            // Labels are built in list order, so a picker index maps straight back to list2.
            request.add(list2.get(i).getName() + "  " + list2.get(i).getLicence());
        }

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen label and therefore of the vehicle in list2.
                int vehicleId = list2.get(options1).getId();
                changeCar(vehicleId, bill);
            }

        }).build();
        pvOptions.setPicker(request);//添加数据源
        pvOptions.show();
    }

    /**
     * Sends the vehicle change for one order. Success is judged only by respDescription being
     * exactly "Success", and exceptions, including a null description, are dropped without a
     * message.
     */
    private void changeCar(int id, String orderNo) {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String json, Call call, Response response) {
                try {
                    CarChangeBean result = new Gson().fromJson(json, CarChangeBean.class);
                    if (result.getRespDescription().equals("Success")) {
                        ToastUtil.showToast("修改成功", Toast.LENGTH_LONG);
                    } else {
                        ToastUtil.showToast("修改失败，请重试", Toast.LENGTH_LONG);
                    }
                    // Redraws the rows from the current list; the order list is not fetched again,
                    // so changed vehicle data appears only after the next reload.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/order/vehicle/change.json", OilApi.postOrderCarChange(getUserId(), orderNo, id, getUserToken()));
    }

    /**
     * Fetches the tender vehicles (with the constant argument 1) into cars; a parse failure leaves
     * cars unchanged and shows a server-data toast.
     */
    private void inquiryOrderTenderVehicleListRequest() {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("dev", "onSuccess: " + json);
                try {
                    Gson gson = new Gson();
                    LogisticsTenderVehicleNewBean result = gson.fromJson(json, LogisticsTenderVehicleNewBean.class);
                    // Replaces the whole picker source with this response's data.
                    cars = result.getData();
                } catch (Exception e) {
                    ToastUtil.showToast("服务器数据异常", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/order/tender/vehicle/list.json", OilApi.inquiryTenderVehicleList(getUserId(), getUserToken(), 1));
    }

    // 主要看`WRITE_EXTERNAL_STORAGE`权限是否打开了
    private static final String[] authBaseArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
            .ACCESS_FINE_LOCATION};
    /**
     * Request code 1 asks for storage plus fine location before SDK init; code 2 asks for phone
     * state before route planning. Only code 1 is handled in onRequestPermissionsResult.
     */
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    // 主要看`READ_PHONE_STATE`权限是否打开了
    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};

    /**
     * 内置tts
     */
    private Handler ttsHandler = new Handler() {
        // Receives TTS play messages from the navigation SDK by msg.what; every case currently
        // does nothing.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                case BaiduNaviManager.TTSPlayMsgType.PLAY_START_MSG:
                    break;
                case BaiduNaviManager.TTSPlayMsgType.PLAY_END_MSG: {
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * 内置tts播报状态回调接口
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };
    /**
     * Last coordinate type passed to routeplanToNavi.
     */
    private BNRoutePlanNode.CoordinateType mCoordinateType = null;
    private boolean hasInitSuccess = false;
    /**
     * Makes the phone-state permission request happen at most once per fragment instance; later
     * attempts only show a toast.
     */
    private boolean hasRequestComAuth = false;
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    private String mSDCardPath = null;
    String authinfo = null;

    /**
     * Resolves the SDK storage root and makes sure APP_FOLDER_NAME exists under it. It returns
     * false only when no root is found or folder creation throws.
     */
    private boolean initDirs() {
        mSDCardPath = PackageUtil.getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                // The boolean result of mkdir is not checked, so a folder that could not be
                // created still returns true.
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * On Android M and later, missing storage or location permission triggers a request and
     * returns; onRequestPermissionsResult resumes initialisation after the grant. Otherwise the
     * SDK is initialised with the folder from initDirs and the TTS handler and listener.
     */
    private void initNavi() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                // Initialisation stops here until the permission result comes back.
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }

        BaiduNaviManager.getInstance().init(getActivity(), mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager
                .NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 means the key check passed; the text is stored in authinfo and nothing
                // shows it.
                if (0 == status) {
                    authinfo = "key校验成功!";
                } else {
                    authinfo = "key校验失败, " + msg;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            // Applies navigation settings only after the SDK reports success.
            public void initSuccess() {
                hasInitSuccess = true;
                initSetting();
            }

            public void initStart() {
            }

            public void initFailed() {

            }
        }, null, ttsHandler, ttsPlayStateListener);

    }

    /**
     * Only the base request (code 1) retries: initialisation resumes when both permissions are now
     * granted and the folder is ready. A denial or a code 2 result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth() && initDirs()) {
            initNavi();
        }
    }

    /**
     * False on the first permission in authBaseArr that is not granted to this package.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, getActivity().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }

        }
        return true;
    }

    /**
     * Sets road-condition bar, voice mode, real-time traffic and auto-quit on arrival, then passes
     * a TTS app id bundle to the SDK.
     */
    private void initSetting() {
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
        // Right after startup mlo and mla are still null unless a row was tapped, so this call
        // builds no end node and launches nothing.
        if (BaiduNaviManager.isNaviInited()) {
            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
        }
    }

    /**
     * Builds a two-node route from the current position to the point in mlo/mla and launches the
     * SDK navigator. Routing output arrives through DemoRoutePlanListener.
     */
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        this.mCoordinateType = coType;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The first call without phone-state permission asks for it and returns, and the user
            // must tap again after granting. Later calls without it show a toast and still go on
            // to plan the route.
            if (!hasCompletePhoneAuth()) {
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }
        }
        BNRoutePlanNode sNode = null;
        BNRoutePlanNode eNode = null;
        // Start node uses the fields set by location events, with longitude first; it is (0, 0) if
        // no event has arrived yet.
        sNode = new BNRoutePlanNode(currentLongtitude, currentLatitude, "百度大厦", null, coType);
        if (!TextUtils.isEmpty(mla) && !TextUtils.isEmpty(mlo)) {
            // End node needs both strings non-empty; a non-numeric value makes Double.parseDouble
            // throw NumberFormatException, which is not caught here.
            eNode = new BNRoutePlanNode(Double.parseDouble(mlo), Double.parseDouble(mla), "北京天安门", null, coType);
        }
        if (sNode != null && eNode != null) {
            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
            list.add(sNode);
            list.add(eNode);
            // The navigator is handed the start node's listener, which opens the guidance screen
            // once route planning succeeds.
            BaiduNaviManager.getInstance().launchNavigator(getActivity(), list, 1, true, new DemoRoutePlanListener(sNode));
        }
    }

    /**
     * Same check as hasBasePhoneAuth, over authComArr.
     */
    private boolean hasCompletePhoneAuth() {
        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, getActivity().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }

        }
        return true;
    }

    /**
     * Reads one position from LocationUtils, whose instance must be created with a context first,
     * and stores it in the current coordinates. It returns early when no location map is
     * available.
     */
    private void getaddress() {
        // 拿到我们的LocationUtils,必须要传入上下文
        LocationUtils.getInstance(getContext());
        // 获取当前位置的经纬度
        Map<String, String> stringStringMap = LocationUtils.getLocation();
        // 判断是否为空
        if (stringStringMap == null) {
            return;
        }
        // 通过key取出对应值
        // 经度
        String longitude = stringStringMap.get("longitude");
        // A missing "latitude" or "longitude" entry makes parseDouble throw, because only the
        // whole map is null-checked.
        currentLatitude = Double.parseDouble(stringStringMap.get("latitude"));
        currentLongtitude = Double.parseDouble(longitude);
    }

    /**
     * 使用bus订阅位置信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean lngAndLatBean) {
        //获取最新位置
        currentLatitude = Double.parseDouble(lngAndLatBean.getLat());
        // Sticky and on the main thread, so the last posted position is delivered as soon as
        // onStart registers. Both coordinates come as strings and must parse as doubles.
        currentLongtitude = Double.parseDouble(lngAndLatBean.getLng());
    }

    /**
     * bus订阅关闭定位信息
     *
     * @param locationServiceNo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationServiceNo locationServiceNo) {
        // Stops the location service only when one has been assigned.
        if (locationService != null) {
            locationService.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice. Events are received only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering on stop pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards every navigation SDK event to the shared BNEventHandler instance unchanged.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {
        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };
}
