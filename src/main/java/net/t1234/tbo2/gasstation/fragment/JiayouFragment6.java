/*
 * Shows a pull-to-refresh list of gas stations around a coordinate and lets the user open a
 * station's detail screen or start Baidu turn-by-turn navigation to it. A sticky EventBus event
 * carries the coordinate, search distance and sort order into fields, and inquiryStationRequest
 * sends them through OilApi, parses the JSON into ResultBean<GasStation> and refills the shared
 * gasStations list behind a freshly built JiaYouAdapter. onCreateView prepares the SD card folder
 * and initialises the navigation SDK, asking for storage and location permissions first on Android
 * M and later. A station's navigation button stores that station's coordinates in fields that
 * routeplanToNavi then reads. EventBus events arrive only between onStart and onStop.
 */
package net.t1234.tbo2.gasstation.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bmap.BNEventHandler;
import bmap.service.LocationService;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.PackageUtil;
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

import net.t1234.tbo2.R;
import net.t1234.tbo2.TboApplication;
import net.t1234.tbo2.activity.BNDemoGuideActivity;
import net.t1234.tbo2.activity.BmapActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.StationDetails;
import net.t1234.tbo2.adpter.JiaYouAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.GasStation;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.LocationServiceNo;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapters built in inquiryStationRequest get their own anonymous callbacks, so the interface
 * method this class implements is not what handles the navigation button.
 */
public class JiayouFragment6 extends Fragment implements JiaYouAdapter.Callback{
    private ProgressDialog progressDialog1;
    private ListView listView1;
    private AddressLngAndLatBean addressLngAndLatBean;
    /**
     * Static, so the value is shared by every instance and outlives a recreated fragment. It is
     * written by onEvent and read by the refresh, the visibility reload, the detail intent and
     * route planning.
     */
    private static double currentLatitude;    private TextView LocationResult;
    private View emptyview;
    private static JiayouFragment6 sInstance;
    /**
     * Asked for only when a route is planned, and only once per fragment instance, as tracked by
     * hasRequestComAuth.
     */
    private static final String[] authComArr = {"android.permission.READ_PHONE_STATE"};
    /**
     * Every entry must be granted before the navigation SDK is initialised on Android M and later.
     */
    private static final String[] authBaseArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Set only by the SDK's initSuccess callback; routeplanToNavi checks it before planning.
     */
    private boolean hasInitSuccess = false;
    private boolean hasRequestComAuth = false;
    String authinfo = null;
    private LocationService locationService;
    private String mSDCardPath = null;
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    private Handler handler = null;
    private PtrFrameLayout ptrFrame1;
    private JiaYouAdapter adapter = null;
    private List<GasStation> gasStations = new ArrayList<GasStation>();
    private ResultBean<GasStation> Result;
    private String mUserToken;
    private int mUserId;
    private String gasLatitude;
    private String gasLongitude;
    private TboApplication applacation;
    private double currentLongtitude;
    private String currentGasLatitude;
    private String currentGasLongitude;
    private String currentCity;
    /**
     * Reset to 1 in onCreateView and whenever a response has fewer than 10 stations; otherwise it
     * grows by 10 per successful response.
     */
    private int fromIndex = 1;
    /**
     * Sort order sent with each query; defaults to 1 until an AddressLngAndLatBean event supplies
     * one.
     */
    private int mSort = 1;
    private String city;
    /**
     * Set to 0 when a non-null station list arrives; setUserVisibleHint shows the "no merchants
     * nearby" toast only while it is 1.
     */
    private int listIsNull = 0;
    /**
     * Search range sent with each query; 30 until an event's distance string is parsed into it.
     */
    private int mdistance = 30;
    /**
     * 0代表这个fragment被隐藏,1代表这个fragment可见
     */
    private int shown;
    /**
     * Passed to the navigation SDK as its TTS message handler; every message type, including 1,
     * falls through without action.
     */
    private Handler ttsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                case 1:
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Passed to the SDK at init; both playback callbacks do nothing.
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
     * Records the coordinate type of the last routeplanToNavi call.
     */
    private BNRoutePlanNode.CoordinateType mCoordinateType = null;

    /**
     * Forwards every navigation event, with its arguments and bundle unchanged, to the
     * BNEventHandler singleton.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2,bundle);
        }
    };

    /**
     * Holds the start node of a planned route and opens the guidance screen once the SDK reports
     * that planning succeeded.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {

            // Scans the activities that BmapActivity tracks and returns early if a guidance
            // activity is already among them, matching on the class name suffix, so a second
            // guidance screen is not stacked.
            for (Activity ac : BmapActivity.activityList) {

                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {

                    return;
                }
            }
            Intent intent = new Intent(getActivity(), BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            // The guidance activity receives the start node as a Serializable under the key
            // "routePlanNode".
            bundle.putSerializable("routePlanNode", mBNRoutePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);

        }

        @Override
        public void onRoutePlanFailed() {
            ToastUtil.showToast("算路失败");
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("oncreate","被唤醒");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("oncreateView","被唤醒");
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_jiayoufragment_1,null);
        ptrFrame1 = (PtrFrameLayout)view.findViewById(R.id.ptr_frame1);
        listView1 = (ListView) view.findViewById(R.id.lv_jiayou1);

        // Inflated against the list's parent but not attached; it is later registered as the
        // list's empty view and appears only when the adapter has no rows.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup)listView1.getParent(),false);
        shown = 1;
        fromIndex = 1;
        // Navigation is initialised only when the SDK reports an SD card directory and the app
        // folder is present or could be created.
        if (initDirs()) {
            initNavi();
        }
        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.ptr_frame1);
        // The header and footer each get 15 dp of top padding and are registered both as views and
        // as UI handlers, so they animate with the pull state.
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(getActivity());
        ptrClassicDefaultHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(ptrClassicDefaultHeader);
        ptrFrame1.addPtrUIHandler(ptrClassicDefaultHeader);
        PtrClassicDefaultFooter ptrClassicDefaultFooter = new PtrClassicDefaultFooter(getActivity());
        ptrClassicDefaultFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(ptrClassicDefaultFooter);
        ptrFrame1.addPtrUIHandler(ptrClassicDefaultFooter);
        // PtrHandler2 handles both pull-down refresh and pull-up load-more on the same frame.
        ptrFrame1.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more is offered only when the list cannot scroll further down, using the
                // library's default test.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }


            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pull-up only ends the footer animation after 1.5 s; no further page is requested
                // here.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame1.refreshComplete();
                    }
                },1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // After 1.8 s the query is reissued with the stored coordinates. refreshComplete
                // runs right after the request is sent, so the header closes before the response
                // arrives.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryStationRequest(currentLatitude,currentLongtitude);
                        ptrFrame1.refreshComplete();
                    }
                },1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is offered only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        return view;
    }

    //接受坐标参数
    @Subscribe(threadMode=ThreadMode.MAIN, sticky = true)
    public void  onEvent(AddressLngAndLatBean addressLngAndLatBean){
        // Because the subscription is sticky, the most recent coordinate event is delivered as
        // soon as onStart registers the fragment, on the main thread. The progress dialog is
        // created once and reused across searches.
        if (progressDialog1 == null) {
            progressDialog1 = new ProgressDialog(getActivity());
        }
        progressDialog1.setMessage("正努力搜索，请稍候...");
        progressDialog1.show();
        // Latitude, longitude and distance are parsed from strings; a null or non-numeric value
        // throws before any request is sent.
        currentLatitude = Double.parseDouble(addressLngAndLatBean.getLat());
        currentLongtitude = Double.parseDouble(addressLngAndLatBean.getLng());
        mdistance = Integer.parseInt(addressLngAndLatBean.getDistance());
        mSort = addressLngAndLatBean.getSort();
        inquiryStationRequest(currentLatitude,currentLongtitude);
        Log.e("curr",String.valueOf(currentLatitude));

    }
    /**
     * 附近油站列表
     *
     */
    private void inquiryStationRequest(double lat,double lng) {
        // The query parameters come from OilApi.inquiryStationNew: user id, distance, longitude,
        // latitude, a literal 1, token, city and sort. The callbacks below handle the parsed
        // reply.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryStationRequest_onSuccess: " + s);
                // The dialog is dismissed before parsing, so it closes whether or not the body
                // parses.
                if (progressDialog1 != null) {
                    progressDialog1.dismiss();
                }
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<GasStation>>(){}.getType();
                    // Clearing Result before parsing lets the catch block tell a parse failure
                    // (Result still null) from a failure later in handling. Gson returns null for
                    // an empty body, so the isSuccess call then throws and the user sees the
                    // network-error toast.
                    Result = null;
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Clear plus addAll keeps the same list instance, which the adapters
                            // and click listeners all index into.
                            gasStations.clear();
                            gasStations.addAll(Result.getData());
                            Log.e("newList","newList");
                            Log.e("chy", "inquiryStationRequest_onSuccess: " + gasStations.size());
                            listIsNull = 0;
                            // A new adapter is built on every response. Its callback reads the
                            // clicked button's tag as a row position into gasStations.
                            adapter = new JiaYouAdapter(gasStations, getActivity(),new JiaYouAdapter.Callback(){

                                @Override
                                public void click(View v) {
                                    // The tag must be an Integer row index set by the adapter; a
                                    // missing tag would fail on the unboxing cast.
                                    int index = (int)v.getTag();
                                    GasStation station = gasStations.get(index);
                                    currentGasLatitude = station.getLatitude();
                                    currentGasLongitude = station.getLongitude();
                                    Log.e("sssssssssssss",currentGasLatitude+"   "+currentGasLongitude+station.getStationId());
                                    // Navigation is attempted only once the SDK has finished
                                    // initialising; otherwise the click just records the station's
                                    // coordinates.
                                    if (BaiduNaviManager.isNaviInited()) {
                                        routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                    }
                                }
                            });
                            listView1.setAdapter(adapter);
                            // Posts a redraw to the UI thread after the new adapter has already
                            // been set on the list.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            //上拉加载
                            if (fromIndex > 1) {
                                adapter.notifyDataSetChanged();
                            }
                            //刷新加载
                            if (gasStations.size() < 10) {
                                fromIndex = 1;
                            }else {
                                fromIndex += 10;
                            }
                        }else {
                            // With a successful reply but no data, the shared list is emptied and
                            // a new empty adapter is set, so the empty view shows.
                            if (gasStations!=null) {
                                gasStations.clear();
                                adapter = new JiaYouAdapter(gasStations, getActivity(),new JiaYouAdapter.Callback(){

                                    @Override
                                    public void click(View v) {
                                        int index = (int)v.getTag();
                                        GasStation station = gasStations.get(index);
                                        currentGasLatitude = station.getLatitude();
                                        currentGasLongitude = station.getLongitude();
                                        Log.e("sssssssssssss",currentGasLatitude+"   "+currentGasLongitude+station.getStationId());
                                        if (BaiduNaviManager.isNaviInited()) {
                                            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                        }
                                    }
                                });
                                listView1.setAdapter(adapter);
                                listView1.setEmptyView(emptyview);
                            }else {
                                listIsNull = 1;
                                if (adapter == null) {
                                    adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback(){

                                        @Override
                                        public void click(View v) {
                                            int index = (int)v.getTag();
                                            GasStation station = gasStations.get(index);
                                            currentGasLatitude = station.getLatitude();
                                            currentGasLongitude = station.getLongitude();
                                            Log.e("sssssssssssss",currentGasLatitude+"   "+currentGasLongitude+station.getStationId());
                                            if (BaiduNaviManager.isNaviInited()) {
                                                routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                            }
                                        }
                                    });
                                }
                                listView1.setAdapter(adapter);
                                listView1.setEmptyView(emptyview);
                            }
                        }
                        // The item listener is reassigned on every successful response and indexes
                        // the same list the adapter displays.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Log.e("我在onItemClick","进来了");
                                GasStation gasStation = gasStations.get(i);
                                int stationId = gasStation.getStationId();
                                String joinNo = gasStation.getJoinNo();
                                String stationName = gasStation.getStationName();
                                String stationPic = gasStation.getStationPic();
                                int charging = gasStation.getCharging();
                                int gas = gasStation.getGas();
                                int rebate = gasStation.getRebate();
                                String cityName = gasStation.getCityName();
                                String address = gasStation.getAddress();
                                String longitude = gasStation.getLongitude();
                                String latitude = gasStation.getLatitude();
                                String oilSource =  gasStation.getOilSource();
                                // The detail screen receives the station's fields plus the user's
                                // own coordinates under "myLatitude" and "myLongitude".
                                Intent intent = new Intent(getActivity(), StationDetails.class);
                                intent.putExtra("joinNo",joinNo);
                                intent.putExtra("stationName",stationName);
                                intent.putExtra("stationPic",stationPic);
                                intent.putExtra("charging",charging);
                                intent.putExtra("gas",gas);
                                intent.putExtra("rebate",rebate);
                                intent.putExtra("cityName",cityName);
                                intent.putExtra("address",address);
                                intent.putExtra("longitude",longitude);
                                intent.putExtra("latitude",latitude);
                                intent.putExtra("myLatitude",currentLatitude);
                                intent.putExtra("myLongitude",currentLongtitude);
                                intent.putExtra("stationId",stationId);
                                intent.putExtra("oilSource",oilSource);
                                startActivity(intent);
                                // After the detail screen starts, the row's navigation button gets
                                // a listener that only logs.
                                ImageButton ib_daohang = (ImageButton) view.findViewById(R.id.ib_daohang);
                                ib_daohang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Log.e("我在里面","被点击了");
                                    }
                                });
                            }
                        });
                    }else {
                        // Failure codes: 1004 and 1005 wipe the "user" preferences and open
                        // MainActivity, 1 shows the server's description, 0 shows nothing, and any
                        // other code shows a generic query-failed toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            // commit writes synchronously, so the cleared session is stored before
                            // MainActivity starts.
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        }else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //正常登录
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // A parsed Result means the failure happened while handling the data. The same
                    // code table is applied, except that code 0 here shows the generic failure
                    // toast. A null Result is reported as a network error.
                    if (Result!= null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        }else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //正常登录
                            ToastUtil.showToast("查询数据失败");
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    }else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Transport failures close the dialog and show the network-error toast; the list
                // keeps its previous contents.
                if (progressDialog1 != null) {
                    progressDialog1.dismiss();
                }
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://station.example/api/station/range/list.json", OilApi.inquiryStationNew(getUserId(), mdistance, lng, lat, 1, getUserToken(), city,mSort));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * 获取TOKEN
     */
    private String getUserToken() {
        // Returns the literal string "null" when no token is stored.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_token","null");
    }
    /**
     * 获取ID
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        // Returns 0 when no user id is stored.
        return sharedPreferences.getInt("user_id",0);
    }

    /**
     * Does anything only when LocationResult is set. It starts a thread whose sole job is to post
     * the text update through handler, and any exception is printed rather than thrown.
     */
    public void logMsg(final String str) {
        try {
            Log.e("我在logMsg",str);
            if (LocationResult != null) {
                Thread fixThread = new Thread() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LocationResult.setText(str);
                            }
                        });
                    }
                };
                fixThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private boolean initDirs() {
        // Returns false when the SDK reports no SD card directory or when creating the folder
        // throws; an existing folder returns true without any write.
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
    private void initNavi() {

        // On Android M and later, missing base permissions trigger a request and an early return;
        // onRequestPermissionsResult calls this method again once every permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }

        // The auth callback stores a readable status in authinfo (status 0 means the key check
        // passed); initSuccess sets hasInitSuccess and applies the navigation settings.
        BaiduNaviManager.getInstance().init(getActivity(), mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                if (0 == status) {
                    authinfo = "key校验成功!";
                } else {
                    authinfo = "key校验失败, " + msg;
                }
            }

            @Override
            public void initStart() {
            }

            @Override
            public void initSuccess() {
                hasInitSuccess = true;
                initSetting();
            }

            @Override
            public void initFailed() {

            }
        }, null, ttsHandler, ttsPlayStateListener);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the base request code re-enters initialisation, and only when all base permissions
        // were granted. A denial, or a result for the phone-state request, leaves the SDK
        // uninitialised.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth()) {
            initNavi();
        }
    }
    private boolean hasBasePhoneAuth() {
        // All-or-nothing: one missing permission returns false.
        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, getActivity().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    private void initSetting(){
        // Turns on the road-condition bar, voice mode 1 and real-time traffic, quits guidance on
        // arrival, and passes a tts_app_id entry to the SDK.
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
    }
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        // When initialisation has not finished, a toast is shown but execution continues to the
        // permission check and route launch.
        mCoordinateType = coType;
        if (!hasInitSuccess) {
            ToastUtil.showToast("还未初始化!");
        }

        // On Android M and later, a missing phone-state permission is requested on the first call
        // and the method returns, so the user must tap again. Later calls show a toast and
        // continue planning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasCompletePhoneAuth()) {
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }
        }

        // The start is the user's stored coordinate and the end is the clicked station's.
        // Double.valueOf throws if the station's coordinate string is null or not numeric.
        BNRoutePlanNode sNode = new BNRoutePlanNode(currentLongtitude, currentLatitude, "百度大厦", null, coType);
        BNRoutePlanNode eNode = new BNRoutePlanNode(Double.valueOf(currentGasLongitude), Double.valueOf(currentGasLatitude), "北京天安门", null, coType);

        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);
        // Launches route planning with both nodes; DemoRoutePlanListener opens guidance on success
        // and eventListerner receives the SDK's navigation events.
        BaiduNaviManager.getInstance().launchNavigator(getActivity(), list, 1, true, new DemoRoutePlanListener(sNode),eventListerner);
    }
    private boolean hasCompletePhoneAuth() {
        // Same all-or-nothing check as hasBasePhoneAuth, over the phone-state permission only.
        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, getActivity().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public String getUserInfo(String str){
        // The key is prefixed with "user_": getUserInfo("token") reads the same "user_token" entry
        // as getUserToken, and the literal "null" comes back when the key is absent.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_"+str,"null");
    }

    /**
     * Non-sticky: stops the location service only when one has been assigned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationServiceNo event){
        if (locationService != null) {
            locationService.stop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //fragment隐藏的时候hidden为true，显示的时候为false
        if(!hidden){
            shown = 1;
       }else{
            shown = 0;
       }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called by pager-style hosts. It returns early before the fragment is attached, and on
        // each switch to visible it repeats the last search. Before any coordinate event arrives,
        // the query uses 0.0 for latitude and longitude.
        super.setUserVisibleHint(isVisibleToUser);
        //判断当前fragment是否可见
        if (getActivity() == null)
            return;
        if (isVisibleToUser) {

            if (listIsNull==1) {
                ToastUtil.showToast("周边尚无商家入驻");
            }
            inquiryStationRequest(currentLatitude,currentLongtitude);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents a double registration, which EventBus rejects. Registering here is
        // also what delivers the sticky coordinate event.
        if (!EventBus.getDefault().isRegistered(this))  {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so no events arrive while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("resume","被唤醒");
    }

    /**
     * Does nothing; the adapters' anonymous callbacks handle the navigation button instead.
     */
    @Override
    public void click(View v) {

    }
}
