/*
 * Lists fuel stations near a searched location and can start turn-by-turn navigation to one of
 * them. A sticky EventBus event carries the search point, radius and sort order. These are stored
 * in fields and passed to inquiryStationRequest, which posts the query through the OkGo-based
 * OilApi helper and parses the JSON reply with Gson into a ResultBean of GasStation. The reply
 * either fills the ListView, shows the empty view, or triggers error handling. A row tap opens the
 * details screen, while the adapter callback plans a route with the Baidu navigation SDK. That SDK
 * is only initialised after the SD-card folder exists and storage and location permissions are
 * granted.
 */
package net.t1234.tbo2.gasstation.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
 * Also implements JiaYouAdapter.Callback, but its own click does nothing; each adapter built in
 * inquiryStationRequest gets a separate anonymous callback that does the navigation work.
 */
public class JiayouFragment2 extends Fragment implements JiaYouAdapter.Callback{


    /**
     * Set to true only in the navigation SDK's initSuccess callback, right before initSetting
     * runs.
     */
    private boolean hasInitSuccess = false;
    /**
     * Guards routeplanToNavi so READ_PHONE_STATE is requested at most once per fragment instance.
     * Later calls without the grant show a toast and plan the route anyway.
     */
    private boolean hasRequestComAuth = false;

    /**
     * Request code for authBaseArr; onRequestPermissionsResult retries initNavi only for this
     * code.
     */
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    /**
     * Static, so the value is shared by every instance of this fragment. It stays 0.0 until the
     * first address event, and a query sent before then uses 0.0.
     */
    private static double currentLatitude;
    private double currentLongtitude;
    private String city;
    private int mUserId;
    private String mUserToken;
    private LocationService locationService;
    private TextView LocationResult;

    /**
     * All of these must be granted, checked by hasBasePhoneAuth, before initNavi hands the SD-card
     * folder to the navigation SDK.
     */
    private static final String[] authBaseArr = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Checked by hasCompletePhoneAuth before each route is planned.
     */
    private static final String[] authComArr = {
            Manifest.permission.READ_PHONE_STATE
    };
    String authinfo = null;
    private Handler handler = null;
    private PtrFrameLayout ptrFrame1;
    private JiaYouAdapter adapter = null;
    /**
     * Paging counter, reset to 1 in onCreateView. After a result with 10 or more stations it grows
     * by 10 (12 stations: 1 to 11); after a shorter result it falls back to 1. It is not among the
     * request parameters built in inquiryStationRequest.
     */
    private int fromIndex = 1;
    /**
     * Folder created under the SD-card root by initDirs and given to the navigation SDK as its
     * working directory.
     */
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    private String mSDCardPath = null;
    /**
     * Kept as the same list object while non-null: new results are cleared into it instead of
     * replacing it. It is set to null when a successful reply carries no data, and both click
     * handlers index into it.
     */
    private List<GasStation> gasStations;
    private ListView listView1;
    private TboApplication applacation;
    private ResultBean<GasStation> Result;
    private String currentGasLatitude;
    private String currentGasLongitude;
    /**
     * Sort mode sent with every query; 1 until an address event supplies another value.
     */
    private int mSort=1;
    private View emptyview;
    /**
     * 1 while the fragment is visible and 0 while hidden, driven by onHiddenChanged.
     */
    private int shown;
    /**
     * Becomes 1 when a successful reply has no data and no earlier list exists; becomes 0 whenever
     * data arrives. setUserVisibleHint reads it to warn that nothing is nearby.
     */
    private int listIsNull=0;
    private String currentCity;
    private ProgressDialog progressDialog1;
    private String gasLatitude;
    private String gasLongitude;
    private AddressLngAndLatBean addressLngAndLatBean;
    /**
     * Search radius sent with each query; 30 until an address event replaces it with its parsed
     * distance.
     */
    private int mdistance = 30;
    private static JiayouFragment2 sInstance;

    /**
     * Passed to the navigation SDK's init as its TTS message handler; no message type triggers any
     * action here.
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
     * Passed to the navigation SDK's init along with ttsHandler; both callbacks are empty.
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
     * Records the coordinate type of the most recent route request.
     */
    private BNRoutePlanNode.CoordinateType mCoordinateType = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            Log.e("oncreate","被唤醒");
    }




    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("oncreateView","被唤醒");
        // Inflated without a parent, so the root's layout_ parameters are not applied; the
        // fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_jiayoufragment_1, null);
        ptrFrame1 = view.findViewById(R.id.ptr_frame1);
        listView1 = view.findViewById(R.id.lv_jiayou1);
        // Inflated against the list's parent only to get correct layout params (attachToRoot
        // false). It is set as the list's empty view only when a query returns no stations.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) listView1.getParent(), false);

        shown = 1;
        fromIndex = 1;
        // The navigation SDK needs a writable SD-card folder, so it is not initialised at all when
        // initDirs fails.
        if (initDirs()) {
            initNavi();
        }

        ptrFrame1 = view.findViewById(R.id.ptr_frame1);
        // Header and footer both get 15 dp of top padding and are registered as UI handlers, so
        // they animate with the pull state.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);
        // load more container
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up is allowed only when the list is already scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryStationRequest(currentLatitude, currentLongtitude);
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        return view;
    }




    /**
     * Sticky, so the last posted search is delivered as soon as onStart registers the fragment,
     * even if it was posted earlier. The dialog is created once and reused; onSuccess and onError
     * dismiss it. Lat, lng and distance arrive as strings: "31.2" becomes 31.2 and "30" becomes
     * 30, while non-numeric text throws before any request is sent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean addressLngAndLatBean) {
        if (progressDialog1==null){
            progressDialog1 = new ProgressDialog(getActivity());
        }

            progressDialog1.setMessage("正努力搜索，请稍候...");
            progressDialog1.show();
            currentLatitude =Double.parseDouble(addressLngAndLatBean.getLat());
            currentLongtitude =Double.parseDouble(addressLngAndLatBean.getLng());
            mdistance=Integer.parseInt(addressLngAndLatBean.getDistance());
        mSort=addressLngAndLatBean.getSort();
            inquiryStationRequest(currentLatitude,currentLongtitude);
        Log.e("curr",String.valueOf(currentLatitude));

    }

    //查询加油站
    private void inquiryStationRequest(double latitude, double longitude) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {


            @Override
            public void onStart(BaseRequest headers) {
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
        // Dismissed before parsing, so the spinner closes even when the reply is malformed.
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }

                try {
                    // Cleared first so the catch block can tell a failed parse (Result still null,
                    // reported as a network error) from a failure after parsing.
                    Result = null;
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<GasStation>>() {
                    }.getType();
                    Result = gson.fromJson(result, type);

                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {

                            // Refilling the existing list keeps earlier references to it valid; it
                            // is only assigned directly when no list exists yet.
                            if (gasStations != null) {
                                gasStations.clear();
                                gasStations.addAll(Result.getData());
                                Log.e("newList","newList");
                            } else {
                                Log.e("oldList","newList");
                                gasStations = Result.getData();
                            }
                            listIsNull=0;
                            // A fresh adapter is built on every successful reply. Its callback
                            // reads the row index from the tapped view's tag, copies that
                            // station's coordinates into currentGas*, and plans a route only if
                            // the navigation SDK has finished initialising.
                            adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {
                                @Override
                                public void click(View v) {
                                    int index = (int) v.getTag();
                                    GasStation gasStation = gasStations.get(index);
                                    currentGasLatitude = gasStation.getLatitude();
                                    currentGasLongitude = gasStation.getLongitude();
                                    Log.e("sssssssssssss", currentGasLatitude + "   " + currentGasLongitude + gasStation.getStationId());
                                    if (BaiduNaviManager.isNaviInited()) {
                                        routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                    }
                                }
                            });

                            listView1.setAdapter(adapter);
                            // Posted to the UI thread so the refresh runs there regardless of
                            // which thread delivered the reply.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    adapter.notifyDataSetChanged();
                                }
                            });

                            if (fromIndex > 1) {
                                adapter.notifyDataSetChanged();
                            }
                            // A short page (fewer than 10 stations) means the end was reached, so
                            // the counter restarts at 1.
                            if (gasStations.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex += 10;
                            }
                        } else {
                            // Success without data: an earlier list is dropped and the list gets
                            // an adapter over null, so the next tap or a visibility change no
                            // longer sees old stations.
                            if (gasStations!=null) {
                                gasStations = null;
                                adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {
                                    @Override
                                    public void click(View v) {
                                        int index = (int) v.getTag();
                                        GasStation gasStation = gasStations.get(index);
                                        currentGasLatitude = gasStation.getLatitude();
                                        currentGasLongitude = gasStation.getLongitude();
                                        Log.e("sssssssssssss", currentGasLatitude + "   " + currentGasLongitude + gasStation.getStationId());
                                        if (BaiduNaviManager.isNaviInited()) {
                                            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                        }
                                    }
                                });
                                listView1.setAdapter(adapter);
                            }else {
                                // No data and no earlier list: the flag is set for
                                // setUserVisibleHint and the empty view is shown. An adapter is
                                // created only if none exists yet.
                                listIsNull=1;
                                if (adapter == null) {
                                    //空列表
                                    adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {
                                        @Override
                                        public void click(View v) {
                                            int index = (int) v.getTag();
                                            GasStation gasStation = gasStations.get(index);
                                            currentGasLatitude = gasStation.getLatitude();
                                            currentGasLongitude = gasStation.getLongitude();
                                            Log.e("sssssssssssss", currentGasLatitude + "   " + currentGasLongitude + gasStation.getStationId());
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
                        // Reinstalled on every successful parse. It reads the current gasStations
                        // by position and passes the station's fields plus the user's own
                        // coordinates to StationDetails. After that activity starts, the row's
                        // navigation button gets a listener that only logs.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Log.e("我在onItemClick","进来了");
                                GasStation gasStation = gasStations.get(position);
                                int stationId = gasStation.getStationId();
                                String joinNo = gasStation.getJoinNo();
                                String stationName = gasStation.getStationName();
                                String stationPic = gasStation.getStationPic();
                                int charging = gasStation.getCharging();
                                int gas = gasStation.getGas();
                                int rebate = gasStation.getRebate();
                                String cityName = gasStation.getCityName();
                                String address = gasStation.getAddress();
                                String longitude1 = gasStation.getLongitude();
                                String latitude1 = gasStation.getLatitude();
                                String oilSource=gasStation.getOilSource();
                                Intent intent = new Intent(getActivity(), StationDetails.class);
                                intent.putExtra("joinNo", joinNo);
                                intent.putExtra("stationName", stationName);
                                intent.putExtra("stationPic", stationPic);
                                intent.putExtra("charging", charging);
                                intent.putExtra("gas", gas);
                                intent.putExtra("rebate", rebate);
                                intent.putExtra("cityName", cityName);
                                intent.putExtra("address", address);
                                intent.putExtra("longitude", longitude1);
                                intent.putExtra("latitude", latitude1);
                                intent.putExtra("myLatitude",currentLatitude);
                                intent.putExtra("myLongitude",currentLongtitude);
                                intent.putExtra("stationId",stationId);
                                intent.putExtra("oilSource",oilSource);
                                startActivity(intent);
                                ImageButton  Btndaohang= (ImageButton) view.findViewById(R.id.ib_daohang);
                                Btndaohang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("我在里面","被点击了");
                                    }
                                });

                            }
                        });

                    } else {

                        // Codes 1004 and 1005 wipe the "user" preferences and open MainActivity.
                        // Code 1 shows the server's description, code 0 shows nothing, and any
                        // other code shows a generic failure toast.
                        int errorCode = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (errorCode == 1004 || errorCode == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (errorCode == 1) {
                            ToastUtil.showToast(msg);
                        } else if (errorCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    if (Result != null) {
                        int errorCode = Result.getRespCode();
                        String msg = Result.getRespDescription();

                        if (errorCode == 1004 || errorCode == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (errorCode == 1) {
                            ToastUtil.showToast(msg);
                        } else if (errorCode == 0) {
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
                if (progressDialog1 != null) {
                    progressDialog1.dismiss();
                }
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        },"https://oil.example/api/station/range/list.json",OilApi.inquiryStation(getUserId(), mdistance,longitude,latitude , brand(), getUserToken(),city,mSort));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The brand code this tab lists (1 中岩石化).
     */
    protected int brand() {
        return 1;
    }

    /**
     * Returns the literal string "null", not a null reference, when no token is stored.
     */
    private String getUserToken() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getString("user_token", "null");
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getInt("user_id", 0);
    }
    /**
     * 在屏幕上显示定位点的记录。
     */
    public void logMsg(final String msg) {
        try {

            Log.e("我在logMsg", msg);
            if (LocationResult != null) {
                new Thread() {
                    @Override
                    public void run() {
                        //因为我们在子线程，所以调用post方法，将对UI的操作写到Runnable内
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LocationResult.setText(msg);
                            }
                        });
                    }
                }.start();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    /**
     * Returns false when the SDK reports no SD-card path or mkdir throws. If mkdir merely returns
     * false without throwing, the result is still true.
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
     * On Android 6.0 and later, missing base permissions trigger a request and an early return;
     * onRequestPermissionsResult calls this method again once they are granted. On initSuccess the
     * SDK settings are applied through initSetting.
     */
    private void initNavi() {

        // 申请权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {

                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;

            }
        }

        BaiduNaviManager.getInstance().init(getActivity(), mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 means the SDK key check passed; authinfo keeps the outcome text.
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
     * Only the base request code is retried here, so granting READ_PHONE_STATE does not by itself
     * restart a route; the user has to tap again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth()) {
            initNavi();
        }
    }

    /**
     * True only when every permission in authBaseArr is granted; it stops at the first one that is
     * missing.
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
     * Applied once, after SDK init succeeds: full-route traffic bar, voice mode 1, live traffic,
     * automatic exit on arrival, plus the TTS app id bundle.
     */
    private void initSetting(){
        // 设置是否显示全程路况条
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        // 设置导航播报模式
        BNaviSettingManager.setVoiceMode(1);
        // 是否开启路况
        BNaviSettingManager.setRealRoadCondition(1);
        // 到达目的地后自动退出导航
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();

        //此处替换成您申请的key
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
    }

    /**
     * On Android 6.0 and later without READ_PHONE_STATE, the first call only requests it and
     * returns without planning; later calls show a toast and continue. The start node is the
     * searched point and the end node the chosen station. Both are built as (longitude, latitude),
     * and the station's coordinate strings are parsed with Double.valueOf, which throws on
     * non-numeric text.
     */
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        mCoordinateType = coType;
        // 权限申请
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 保证导航功能完备
            if (!hasCompletePhoneAuth()) {
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast( "没有完备的权限!");
                }
            }
        }
        // 组装路线计划节点
        BNRoutePlanNode gas = new BNRoutePlanNode(currentLongtitude, currentLatitude, "百度大厦",
                null, coType);
        BNRoutePlanNode destination = new BNRoutePlanNode(Double.valueOf(currentGasLongitude), Double.valueOf(currentGasLatitude),
                "北京天安门", null, coType);
        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(gas);
        list.add(destination);
        BaiduNaviManager.getInstance().launchNavigator(getActivity(),
                list,
                1,
                true,
                new DemoRoutePlanListener(gas),
                eventListerner);
    }


    private boolean hasCompletePhoneAuth() {
        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth,getActivity() .getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Carries the start node so it can be handed to the guidance screen once a route is computed.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {

            // Skips opening guidance when an activity whose class name ends in
            // "BNDemoGuideActivity" is already in BmapActivity.activityList, so a second guidance
            // screen is not stacked on top.
            for (Activity ac : BmapActivity.activityList) {

                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {

                    return;
                }
            }
            Intent intent = new Intent(getActivity(), BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("routePlanNode", mBNRoutePlanNode);
            intent.putExtras(bundle);

            startActivity(intent);
        }

        @Override
        public void onRoutePlanFailed() {
            ToastUtil.showToast( "算路失败");
        }
    }

    /**
     * Forwards every navigation event unchanged to the shared BNEventHandler instance.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };


    /**
     * Builds the key as "user_" plus info; for example "token" reads "user_token", the same key
     * getUserToken uses. Returns the string "null" when the key is absent.
     */
    public String getUserInfo(String info) {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getString("user_" + info, "null");
    }



    /**
     * Stops the location service only if one has been set on this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationServiceNo event) {
        if (locationService != null) {
            locationService.stop();
        }
    }

    /**
     * Keeps shown in step with hide/show transactions, which do not trigger onResume or onPause.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden){
            //相当于Fragment的onResume
            shown = 1;

        }else {
            //相当于Fragment的onPause
            shown = 0;


        }
    }
    /**
     * Returns early when the fragment is not attached, because the query and the preference reads
     * need the activity. Each time the fragment becomes visible it warns if the last reply was
     * empty, then queries again with the stored coordinates (0.0 before the first address event).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() == null) {
            return;
        }
        if (isVisibleToUser) {
            if (listIsNull==1){

                ToastUtil.showToast("周边尚无商家入驻");
            }
            //相当于Fragment的onResume
            inquiryStationRequest(currentLatitude,currentLongtitude);

        }
    }

    /**
     * The isRegistered check prevents a double-registration error when onStart runs again.
     * Registration replays the sticky address event.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart; events posted while stopped are missed, except the sticky address
        // event, which is delivered again on the next start.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("resume","被唤醒");
    }

    /**
     * Left empty; taps are handled by the callbacks passed to each JiaYouAdapter.
     */
    @Override
    public void click(View v) {

    }
}
