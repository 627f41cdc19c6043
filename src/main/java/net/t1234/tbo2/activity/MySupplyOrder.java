/*
 * Shows the signed-in user's supply orders as a paged list with pull-to-refresh and pull-up
 * load-more, and can start turn-by-turn navigation from the current position to a row's address.
 * Each list request sends the user id, token and a page number with page size 10, and its reply
 * either replaces the rows (refresh) or appends them (load-more) in the shared lists, which the
 * adapter renders. mPageNum and haveMore carry the paging state between the gesture callbacks and
 * the network callbacks. Navigation needs the storage folder, the location and phone-state
 * permissions and a finished SDK init before a route can be planned. The start point comes from
 * sticky location events, and the end point from the tapped row.
 */
package net.t1234.tbo2.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import bmap.BNEventHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.PackageUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesShipAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.RefundReasonBean;
import net.t1234.tbo2.bean.VegeOrderBean;
import net.t1234.tbo2.bean.VegetableSendListBean;
import net.t1234.tbo2.event.ReasonTypeEvent;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.LocationUtils;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;
import net.t1234.tbo2.widget.ReasonTypePopWin;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的供货订单
 */
public class MySupplyOrder extends BaseActivity {

    private static final String TAG = "SupplyOrderList";
    public static final String ROUTE_PLAN_NODE = "routePlanNode";

    /**
     * Static, so it is shared by every instance; the route-plan listener scans it so that it does
     * not open a second guide screen while one is already listed.
     */
    public static List<Activity> activityList = new LinkedList<>();
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * 刷新
     */
    private final static int TYPE_PULLREFRESH = 1;
    /**
     * 加载
     */
    private final static int TYPE_UPLOADREFRESH = 2;
    /**
     * 1-based number of the page last asked for; pull-to-refresh and a returning RESULT_OK reset
     * it to 1, and load-more advances it.
     */
    private int mPageNum = 1;
    /**
     * Cleared only when a page comes back empty, and set again by every refresh; while false,
     * pull-up just closes the footer.
     */
    private boolean haveMore = true;
    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    private VegetablesShipAdapter adapter;
    private List<VegetableSendListBean.DataBean> lists;
    Unbinder unbinder;
    private int indexOrder = -1;
    private int indexGoods = -1;
    /**
     * Filled by initDirs and handed to the navigation init as its storage root; it stays null when
     * no SD card directory is found.
     */
    private String mSDCardPath = null;
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";

    /**
     * Request codes that tell permission results apart; only the base code leads back into
     * initNavi.
     */
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    /**
     * Holds the text of the last key check from the navigation init callback.
     */
    String authinfo = null;

    /**
     * Both of these must be granted before initNavi will start the navigation SDK.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Checked before every route plan in routeplanToNavi.
     */
    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration delivers any sticky AddressLngAndLatBean at once, so the start point can be
        // set before the first route plan; onDestroy must unregister it.
        EventBus.getDefault().register(this);
    }

    /**
     * Fetches the dictionary list of type "refund_reason" for this user and token. On respCode 0
     * with data, it opens a popup listing the reasons together with the given order detail, and
     * the popup cannot be closed by tapping outside it.
     */
    private void inquiryRefundReason(VegeOrderBean.DataInfo.DataBean.EquOrderDetailList bean) {

        loadingDialog.show();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "inquiryTypeRequest_onSuccess: " + s);
                try {
                    // Dismissed before parsing, so a malformed reply that lands in the catch still
                    // closes the loading dialog.
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    RefundReasonBean refundReasonBean = gson.fromJson(s, RefundReasonBean.class);
                    if (refundReasonBean.getRespCode() == 0) {
                        // 解析数据成功
                        if (refundReasonBean.getData() != null) {
                            // 解析数据成功
                            new XPopup.Builder(MySupplyOrder.this)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new ReasonTypePopWin(MySupplyOrder.this, refundReasonBean.getData(), bean))
                                    .show();
                        }
                    } else if (refundReasonBean.getRespCode() == 1003 || refundReasonBean.getRespCode() == 1004 || refundReasonBean.getRespCode() == 1005 || refundReasonBean.getRespCode() == 1000) {
                        // Response codes 1000, 1003, 1004 and 1005 are all treated as an expired
                        // login and open the login screen.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent mIntent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(mIntent);
                    } else {
                        ToastUtil.showToast(refundReasonBean.getRespDescription());
                    }
                } catch (Exception e) {
                    // Parse failures are only logged; the user sees no message.
                    Log.e("dev", "inquiryTypeRequest_onSuccess_error: " + e);
                }

            }

            @Override
            public void onAfter(String o, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                loadingDialog.dismiss();
            }
        }, "https://api.shop.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "refund_reason", CommonUtil.getUserToken()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; a RESULT_OK from any child screen reloads from page 1.
        if (resultCode == RESULT_OK) {
            mPageNum = 1;
            haveMore = true;
            inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
        }
    }

    /**
     * Requests one page of 10 rows; type picks between replacing the rows (TYPE_PULLREFRESH) and
     * appending them (TYPE_UPLOADREFRESH).
     */
    private void inquiryPinTuanListRequest(int pageNum, final int type) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s.toString());
                    Gson gson = new Gson();
                    VegetableSendListBean vegetableSendListBean = gson.fromJson(s, VegetableSendListBean.class);
                    if (vegetableSendListBean.getRespCode() == 0) {
                        // 解析数据成功
                        if (vegetableSendListBean.getData() != null) {
                            // On TYPE_PULLREFRESH the old rows are dropped only after a
                            // successful reply, so a failed refresh keeps the current list on
                            // screen.
                            if (type == TYPE_PULLREFRESH) {
                                // 刷新
                                lists.clear();
                            }
                            List<VegetableSendListBean.DataBean> list = vegetableSendListBean.getData();
                            // Example with 25 orders: pages 1 and 2 hold 10 rows each and page 3
                            // holds 5, so haveMore stays true; only an empty page 4 clears it.
                            if (list == null || list.size() == 0) {
                                haveMore = false;
                            }
                            lists.addAll(list);
                            // Whole-list notify, because a refresh may have changed every
                            // position.
                            adapter.notifyDataSetChanged();
                        }
                    } else if (vegetableSendListBean.getRespCode() == 1003 || vegetableSendListBean.getRespCode() == 1004 || vegetableSendListBean.getRespCode() == 1005 || vegetableSendListBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent mIntent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(mIntent);
                    } else {
                        ToastUtil.showToast(vegetableSendListBean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Runs after every onSuccess outcome, parse errors included, so the header or
                // footer spinner always stops.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String o, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Example: a load-more for page 3 fails, mPageNum drops back to 2, and the next
                // pull-up asks for page 3 again. A failed refresh leaves the page at 1.
                if (type == TYPE_UPLOADREFRESH && mPageNum > 1) {
                    mPageNum--;
                }
                ptrFrame.refreshComplete();
            }
        }, "https://api.shop.example/vege/order/send/list", OilApi.inquiryVegeMySupplyList(CommonUtil.getUserId(), CommonUtil.getUserToken(), pageNum, 10));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_my_supply_list;
    }

    @Override
    protected void initData() {
        // Navigation setup is attempted first; with no SD card directory, initNavi is skipped and
        // row taps do nothing because the SDK is never inited.
        if (initDirs()) {
            initNavi();
        }

        lists = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getApplication()));
        // The empty view shows while lists has no rows, including before the first reply arrives.
        rvList.setEmptyView(emptyview);
        adapter = new VegetablesShipAdapter(MySupplyOrder.this, lists);

        adapter.setmItemOnClickListener(new VegetablesShipAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String lng, String lat, String address) {
                // Taps are ignored until the navigation SDK reports it is inited. The tapped row's
                // coordinates and name are kept in fields, where routeplanToNavi and initSetting
                // read them.
                if (BaiduNaviManager.isNaviInited()) {
                    mlo = lng;
                    mla = lat;
                    addressName = address;
                    // After this toast routeplanToNavi still runs, but with an empty coordinate it
                    // builds no destination node and launches nothing.
                    if (TextUtils.isEmpty(mla) || TextUtils.isEmpty(mlo)) {
                        ToastUtil.showToast("该地址未设置定位");
                    }
                    routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                    Log.e("dev", "onItemChildClick: 目的地");
                }
            }
        });

        rvList.setAdapter(adapter);

        // First load of page 1; mPageNum already starts at 1, so it stays in step with this
        // request.
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);

        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);

        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // 15 dp of top padding separates the footer text from the last row.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);

        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Horizontal drags do not start a pull, so sideways gestures inside rows are not taken as
        // refreshes.
        ptrFrame.disableWhenHorizontalMove(true);
        // 关闭自动加载更多
        ptrFrame.autoLoadMore(false);

        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh can only start when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPageNum = 1;
                haveMore = true;
                inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more can only start when the list is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (haveMore) {
                    // Pre-increment: after page 1 has loaded, the first load-more asks for page 2.
                    // mPageNum advances before the reply arrives and is stepped back if the request fails.
                    inquiryPinTuanListRequest(++mPageNum, TYPE_UPLOADREFRESH);
                } else {
                    // With no more pages, the footer must still be told to finish, or it would
                    // stay in its loading state.
                    ptrFrame.refreshComplete();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a base-permission result where both permissions are now granted retries initNavi; a
        // refusal leaves navigation uninitialised.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth()) {
            initNavi();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is bound, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReasonTypeEvent event) {
    }


    private static double currentLatitude;
    private double currentLongtitude;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean addressUpdataEvent) {
        // Sticky delivery also covers events posted before registration. A latitude or longitude
        // string that is not a number makes parseDouble throw NumberFormatException.
        currentLatitude = Double.parseDouble(addressUpdataEvent.getLat());
        currentLongtitude = Double.parseDouble(addressUpdataEvent.getLng());
    }

    /**
     * Returns false only when no SD card directory is found or mkdir throws; otherwise the app
     * folder under it exists or has been attempted.
     */
    private boolean initDirs() {
        mSDCardPath = PackageUtil.getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }
        return true;
    }

    /**
     * On Android 6.0 and later both base permissions must already be granted; on earlier versions
     * init starts at once.
     */
    private void initNavi() {

        // 申请权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                // Asks for storage and fine-location permission and returns. Navigation init is
                // skipped on this call and runs again from the permission result once both are granted.
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }

        // Starts the SDK with the storage root and folder name, the TTS handler and the play-state
        // listener defined below; progress arrives through the listener callbacks.
        BaiduNaviManager.getInstance().init(this, mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 means the key check passed; for any other status the SDK's message is
                // appended to the failure text.
                if (0 == status) {
                    authinfo = "key校验成功!";
                } else {
                    authinfo = "key校验失败, " + msg;
                }
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void initSuccess() {
                // Settings are applied only after a successful init, because they go to the inited
                // SDK.
                hasInitSuccess = true;
                initSetting();
            }

            @Override
            public void initStart() {
            }

            @Override
            public void initFailed() {
            }


        }, null, ttsHandler, ttsPlayStateListener);

    }

    private String mla;
    private String mlo;

    String addressName = "";

    /**
     * True only when every permission in authComArr is granted to this package; a single denial
     * returns false.
     */
    private boolean hasCompletePhoneAuth() {

        PackageManager pm = this.getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same check for authBaseArr: both storage and fine location must be granted.
     */
    private boolean hasBasePhoneAuth() {

        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Created while the activity is constructed, so with no Looper given it runs on the
     * constructing thread; it is passed to the navigation init as its TTS handler.
     */
    private Handler ttsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int type = msg.what;
            if (type != 1) {
            }
        }
    };

    /**
     * 内部TTS播报状态回传handler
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
     * Turns on the road-condition bar, real-time road conditions and auto-quit on arrival, and
     * sets the voice mode and the TTS app id. It then plans a route at once when a destination is
     * already set.
     */
    private void initSetting() {
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
        if (BaiduNaviManager.isNaviInited()) {
            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
        }
    }

    // 要确保已经设置好起点目的地，在回调中发起诱导，下个页面才能沿用上个页面的算路结果
    private BNRoutePlanNode.CoordinateType mCoordinateType = null;

    /**
     * Plans a route from the current position to the stored destination and, once planning
     * succeeds, opens the guide screen through DemoRoutePlanListener.
     */
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        mCoordinateType = coType;
        // 申请权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!hasCompletePhoneAuth()) {

                // Phone-state permission is requested at most once per activity instance; this
                // call returns, and the route is planned on a later tap.
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;

                } else {
                    // After the one request, planning goes ahead without the permission and only
                    // shows this toast.
                    ToastUtil.showToast("没有完备的权限!");

                }
            }

        }

        // Longitude comes before latitude in the node constructor. Both values are 0.0 until a
        // location event or getaddress has set them.
        BNRoutePlanNode sNode = new BNRoutePlanNode(currentLongtitude, currentLatitude, "我的位置", null, coType);
        BNRoutePlanNode eNode = null;
        // Both coordinate strings must be non-empty; otherwise eNode stays null and nothing is
        // launched.
        if (!TextUtils.isEmpty(mla) && !TextUtils.isEmpty(mlo)) {
            eNode = new BNRoutePlanNode(Double.parseDouble(mlo), Double.parseDouble(mla), "目标-" + addressName, null, coType);
        }
        if (sNode != null && eNode != null) {

            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
            list.add(sNode);
            list.add(eNode);
            // The node list is ordered start, then destination.
            BaiduNaviManager.getInstance().launchNavigator(this, list, 1, true, new DemoRoutePlanListener(sNode));
        }
    }

    private boolean hasInitSuccess = false;
    /**
     * Set when the phone-state permission request is first made; it is never reset in this class.
     */
    private boolean hasRequestComAuth = false;

    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };

    /**
     * Keeps the start node, so the guide screen receives it once planning succeeds.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
            // If a guide screen is already in activityList, the method returns so a second one is
            // not stacked.
            for (Activity ac : activityList) {

                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {

                    return;
                }
            }
            Intent intent = new Intent(MySupplyOrder.this, BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            // The start node travels as a Serializable extra under ROUTE_PLAN_NODE.
            bundle.putSerializable(ROUTE_PLAN_NODE, mBNRoutePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);

        }

        @Override
        public void onRoutePlanFailed() {
            // Planning failure only shows a toast; no guide screen opens.
            ToastUtil.showToast("算路失败");
        }
    }

    /**
     * Reads a one-off location into the start-point fields, as another source besides the sticky
     * event.
     */
    private void getaddress() {

        // getInstance must run before the static getLocation, which reads from that instance.
        LocationUtils.getInstance(this);
        Map<String, String> map = LocationUtils.getLocation();
        // With no location available, the previous coordinates are kept.
        if (map == null) {
            return;
        }
        String longitude = map.get("longitude");
        String latitude = map.get("latitude");
        // A missing key gives null, and parseDouble(null) throws NullPointerException.
        double latDouble = Double.parseDouble(latitude);
        currentLatitude = latDouble;
        double lonDouble = Double.parseDouble(longitude);
        currentLongtitude = lonDouble;
    }
}
