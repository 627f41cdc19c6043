/*
 * Shows a pull-to-refresh list of gas stations around a location and lets the user open a
 * station's detail screen or start Baidu turn-by-turn navigation to it. A sticky
 * AddressLngAndLatBean EventBus event supplies the coordinates, search distance and sort order.
 * inquiryStationRequest then posts these, together with the user id and token from the "user"
 * SharedPreferences, to the station service. The Gson-parsed reply replaces the list and rebinds a
 * new JiaYouAdapter. Pull-to-refresh and becoming visible repeat the query with the last stored
 * coordinates. Navigation needs initDirs to find a storage folder and initNavi to start the SDK
 * once base permissions are granted. The adapter callbacks call routeplanToNavi only after
 * BaiduNaviManager reports it is initialised.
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
 * Implements JiaYouAdapter.Callback, but its own click does nothing; every adapter built here gets
 * its own anonymous callback instead.
 */
public class JiayouFragment4 extends Fragment implements JiaYouAdapter.Callback{
    private static JiayouFragment4 sInstance;

    /**
     * Last parsed reply, kept as a field so the catch block in inquiryStationRequest can tell a
     * parse failure (null) from a later failure (non-null).
     */
    private ResultBean<GasStation> Result;
    private ListView listView1;
    private ProgressDialog progressDialog1;
    private View emptyview;
    private PtrFrameLayout ptrFrame1;
    private AddressLngAndLatBean addressLngAndLatBean;
    /**
     * Station list shown by the adapter and read by both click handlers at click time. It is
     * refilled in place when it already exists, and set to null when a successful reply carries no
     * data.
     */
    private List<GasStation> gasStations;
    private JiaYouAdapter adapter =null;
    private TextView LocationResult ;
    private TboApplication applacation;
    private LocationService locationService;
    private String currentCity;
    /**
     * Stays 0 until the first location event arrives, so an early refresh or visibility query
     * searches around 0,0.
     */
    private double currentLongtitude;
    /**
     * Static, so its value is shared by every instance of this fragment and outlives a single
     * instance.
     */
    private static double currentLatitude;
    private String currentGasLongitude;
    private String currentGasLatitude;
    private String gasLongitude;
    private String gasLatitude;
    private String city;
    private int shown;
    /**
     * Reset to 1 in onCreateView. After each reply with data it moves up by 10 when at least 10
     * stations came back, otherwise it goes back to 1.
     */
    private int fromIndex=1;
    /**
     * Search radius sent with every query; it stays 30 until a location event supplies a distance.
     */
    private int mdistance = 30;
    private String mUserToken;
    private int mUserId;
    private int mSort=1;
    /**
     * Set to 1 only when a successful reply has no data and no earlier list exists;
     * setUserVisibleHint then shows the no-merchants toast.
     */
    private int listIsNull=0;

    public JiayouFragment4() {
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
        View view;
        view = inflater.inflate(R.layout.fragment_jiayoufragment_1, null);
        ptrFrame1= (PtrFrameLayout) view.findViewById(R.id.ptr_frame1);
        listView1=(ListView)view.findViewById(R.id.lv_jiayou1);
        // Inflated against the list's parent without attaching it, so it takes that parent's
        // layout params; it is attached later through setEmptyView.
        emptyview= getActivity().getLayoutInflater().inflate(R.layout.empty_view,
                (ViewGroup) listView1.getParent(),false);
        shown=1;
        fromIndex= 1;
        // The navigation SDK is started only when a storage folder exists or could be made;
        // otherwise route planning stays unavailable.
        if (initDirs()) {
            initNavi();
        }
        ptrFrame1= (PtrFrameLayout) view.findViewById(R.id.ptr_frame1);

            PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
            // Gives the header 15 dp of top padding, converted to pixels for the current screen.
            header.setPadding(0, PtrLocalDisplay.dp2px(15),0,0 );
            ptrFrame1.setHeaderView(header);
            ptrFrame1.addPtrUIHandler(header);
            PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
            footer.setPadding(0, PtrLocalDisplay.dp2px(15),0,0 );
            ptrFrame1.setFooterView(footer);
            ptrFrame1.addPtrUIHandler(footer);
            // PtrHandler2 handles both pulling down (refresh) and pulling up (load more).
            ptrFrame1.setPtrHandler(new PtrHandler2() {
                @Override
                public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                    return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
                }

                @Override
                public void onLoadMoreBegin(PtrFrameLayout frame) {
                    // Load more fetches nothing; it only closes the footer after 1500 ms.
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
                    // After 1800 ms it reissues the query with the stored coordinates.
                    // refreshComplete runs as soon as the request call returns, so it does not
                    // wait for the reply.
                    ptrFrame1.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            inquiryStationRequest(currentLatitude,currentLongtitude);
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
     * Sticky, so the latest location posted before onStart registers the fragment is still
     * delivered on registration. It runs on the main thread because it shows a dialog.
     */
    @Subscribe(sticky = true,threadMode= ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean addressLngAndLatBean){
        if(progressDialog1==null){
            progressDialog1=new ProgressDialog(getActivity());
        }
        progressDialog1.setMessage("正努力搜索，请稍候...");
        progressDialog1.show();
        // A non-numeric lat, lng or distance throws NumberFormatException out of this handler
        // after the dialog is already showing.
        currentLatitude=Double.parseDouble(addressLngAndLatBean.getLat());
        currentLongtitude=Double.parseDouble(addressLngAndLatBean.getLng());
        mdistance=Integer.parseInt(addressLngAndLatBean.getDistance())  ;
        mSort=addressLngAndLatBean.getSort();
        inquiryStationRequest(currentLatitude,currentLongtitude);

        Log.e("curr",String.valueOf(currentLatitude));

    }
    /**
     * Sends user id, distance, longitude, latitude, the fixed value 3, token, city and sort to the
     * station service. The reply either rebuilds the list or is mapped to a toast, a logout, or
     * nothing, by its response code.
     */
    private void inquiryStationRequest(double latitude, double longitude) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {
                    }

                    @Override
                    public void onSuccess(String strJson, Call call, Response response) {
                        // The dialog is closed before parsing, so it also closes when parsing
                        // fails.
                        if (progressDialog1 != null) {
                            progressDialog1.dismiss();
                        }
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<GasStation>>() {
                            }.getType();
                             // Result is a field, not a local. It is cleared before parsing, so
                             // if fromJson throws it stays null and the catch block reports a
                             // network error. An empty body gives null from Gson, and the
                             // isSuccess call then lands in the catch block.
                             Result = null;
                             Result = gson.fromJson(strJson, type);
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    // An existing list is cleared and refilled in place. Otherwise
                                    // the reply's own list becomes the shared list.
                                    if (gasStations != null ) {
                                        gasStations.clear();
                                        gasStations.addAll(Result.getData());
                                        Log.e("newList", "newList");

                                    } else {
                                        Log.e("oldList", "newList");
                                         gasStations = Result.getData();

                                    }
                                    listIsNull=0;
                                    // A new adapter is built for every reply. Its callback reads
                                    // the clicked view's tag as the list position, stores that
                                    // station's coordinates, and then plans a route from them.
                                    adapter =new JiaYouAdapter(gasStations,getActivity(),new JiaYouAdapter.Callback(){

                                        @Override
                                        public void click(View v) {
                                            int position=(int)v.getTag();
                                            GasStation gasStation=gasStations.get(position);
                                            currentGasLatitude=gasStation.getLatitude();
                                            currentGasLongitude=gasStation.getLongitude();
                                            Log.e("sssssssssssss",currentGasLatitude+"   "+currentGasLongitude+gasStation.getStationId());
                                            if (BaiduNaviManager.isNaviInited()) {
                                                routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                            }
                                        }
                                    });
                                    listView1.setAdapter(adapter);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                    if (fromIndex > 1) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Example: starting at fromIndex 1, a reply with 10 stations
                                    // moves it to 11, and a later reply with 7 stations resets it
                                    // to 1.
                                    if (gasStations.size() < 10) {
                                        fromIndex = 1;
                                    } else {
                                        fromIndex = fromIndex + 10;
                                    }
                                } else if(gasStations != null){
                                    gasStations=null;
                                    adapter =new JiaYouAdapter(gasStations,getActivity(),new JiaYouAdapter.Callback(){

                                        @Override
                                        public void click(View v) {
                                            int position=(int)v.getTag();
                                            GasStation gasStation=gasStations.get(position);
                                            currentGasLatitude=gasStation.getLatitude();
                                            currentGasLongitude=gasStation.getLongitude();
                                            Log.e("sssssssssssss",currentGasLatitude+"   "+currentGasLongitude+gasStation.getStationId());
                                            if (BaiduNaviManager.isNaviInited()) {
                                                routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                            }
                                        }
                                    });
                                    listView1.setAdapter(adapter);
                                }else {
                                    listIsNull=1;
                                    if (adapter == null) {
                                        adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {

                                            @Override
                                            public void click(View v) {
                                                int position = (int) v.getTag();
                                                GasStation gasStation = gasStations.get(position);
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
                                // Reattached after every successful reply. It reads gasStations
                                // when the row is clicked, so it always sees the latest list.
                                listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Log.e("我在onItemClick","进来了");
                                        GasStation gasStation = gasStations.get(position);
                                        int stationId=gasStation.getStationId();
                                        String joinNo=gasStation.getJoinNo();
                                        String stationName=gasStation.getStationName();
                                        String stationPic=gasStation.getStationPic();
                                        int charging=gasStation.getCharging();
                                        int G98Gas=gasStation.getGas();
                                        int rebate=gasStation.getRebate();
                                        String cityName=gasStation.getCityName();
                                        String address=gasStation.getAddress();
                                        String longitude=gasStation.getLongitude();
                                        String latitude=gasStation.getLatitude();
                                        String oilSource=gasStation.getOilSource();

                                        // Passes the station's fields plus the user's own
                                        // coordinates, as myLatitude and myLongitude, to the
                                        // detail screen.
                                        Intent intent =new Intent(getActivity(),StationDetails.class);
                                        intent.putExtra("joinNo", joinNo);
                                        intent.putExtra("stationName",stationName);
                                        intent.putExtra("stationPic", stationPic);
                                        intent.putExtra("charging", charging);
                                        intent.putExtra("gas", G98Gas);
                                        intent.putExtra("rebate", rebate);
                                        intent.putExtra("cityName", cityName);
                                        intent.putExtra("address", address);
                                        intent.putExtra("longitude", longitude);
                                        intent.putExtra("latitude", latitude);
                                        intent.putExtra("myLatitude", currentLatitude);
                                        intent.putExtra("myLongitude", currentLongtitude);
                                        intent.putExtra("stationId",stationId);
                                        intent.putExtra("oilSource",oilSource);
                                        startActivity(intent);

                                        // Looks up the navigation button inside the clicked row
                                        // only; its listener just logs.
                                        ImageButton imageButton  =(ImageButton) view.findViewById(R.id.ib_daohang);
                                        imageButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.e("我在里面","被点击了");
                                            }
                                        });

                                    }
                                });
                            } else {
                                // Code 1004 or 1005 clears the saved "user" preferences and opens
                                // MainActivity. Code 1 shows the server's text, code 0 stays
                                // silent, and any other code shows a generic failure toast.
                                int RespCode = Result.getRespCode();
                                String RespDescription = Result.getRespDescription();
                                if (RespCode == 1004 || RespCode == 1005) {
                                    SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(getActivity(), MainActivity.class);
                                    startActivity(intent);
                                } else if (RespCode == 1) {
                                    ToastUtil.showToast(RespDescription);
                                } else if (RespCode == 0) {
                                    // 返回码0不提示
                                } else {
                                    ToastUtil.showToast("查询数据失败");
                                }
                            }
                        } catch (Exception e) {
                            // A null Result means this reply was not parsed; that case is shown as
                            // a network error.
                            if(Result!=null){
                                // Reached when parsing worked but a later step threw; the same
                                // response-code table is applied to the parsed reply.
                                int RespCode = Result.getRespCode();
                                String RespDescription = Result.getRespDescription();
                                if (RespCode == 1004 || RespCode == 1005) {
                                    SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(getActivity(), MainActivity.class);
                                    startActivity(intent);
                                } else if (RespCode == 1) {
                                    ToastUtil.showToast(RespDescription);
                                } else if (RespCode == 0) {
                                    // 返回码0不提示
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
                       // A transport failure only closes the dialog and logs; the user sees no
                       // toast.
                       if (progressDialog1 != null) {
                           progressDialog1.dismiss();
                       }
                       Log.e("请求失败:",e.toString());
                    }

                    @Override
                    public void onAfter(String strJson,Exception e) {
                    }
                },
                "https://stations.example/api/station/range/list.json",
                OilApi.inquiryStation(getUserId(), mdistance, longitude, latitude, 3, getUserToken(),city,mSort)
        );
    }
    @Override
    public void onDestroyView() {
      super.onDestroyView();
    }



    /**
     * Returns the string "null" when no token is saved, and that string is then sent as the token.
     */
    private String getUserToken() {
        SharedPreferences sp=getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        String user_token=sp.getString("user_token","null");
        return user_token;
    }
    /**
     * Returns 0 when no user id is saved.
     */
    private int getUserId(){
        SharedPreferences sp=getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        int user_id=sp.getInt("user_id",0);
        return user_id;
    }

    /**
     * Written by onAuthResult with the key check outcome and otherwise only stored.
     */
    String authinfo = null;

    /**
     * 内部TTS播报状态回传handler
     */
    private Handler ttsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 播报状态消息不做处理
        }
    };
    /**
     * Shows str in LocationResult, when that view is set, by starting a thread that posts the
     * setText through handler. Exceptions thrown on the calling thread are printed.
     */
    public void logMsg(String str) {
        try {
            Log.e("我在logMsg",str);
            if (LocationResult != null) {
                final String message = str;
                new Thread() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                               LocationResult.setText(message);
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
     * Set by the SDK's initSuccess callback; routeplanToNavi warns while it is false.
     */
    private boolean hasInitSuccess = false;
    /**
     * Ensures the phone-state permission is requested at most once per fragment instance; later
     * missing-permission cases only show a toast.
     */
    private boolean hasRequestComAuth = false;
    /**
     * Name of the folder created under the storage root and handed to the navigation SDK.
     */
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    private Handler handler = null;
    private String mSDCardPath = null;
    /**
     * 应用需要的基础权限
     */
    private static final String authBaseArr[] = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * 百度高级地图权限
     */
    private static final String authComArr[] = {android.Manifest.permission.READ_PHONE_STATE};

    /**
     * 外部TTS播报状态回调接口
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playStart() {
        }

        @Override
        public void playEnd() {
        }
    };
    /**
     * Request codes for the two permission sets; onRequestPermissionsResult acts only on the base
     * code.
     */
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;

    /**
     * 初始化默认存储地址
     */
    private boolean initDirs() {
        // A null storage root makes this return false, which skips navigation setup in
        // onCreateView.
        mSDCardPath = PackageUtil.getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                // The mkdir result is not checked; only an exception makes this return false.
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * 百度导航sdk初始化
     */
    private void initNavi() {
        // From Android M on, missing base permissions are requested and init is deferred;
        // onRequestPermissionsResult calls initNavi again once they are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
        // Starts the SDK with the storage root and folder name. The TTS handler and listener
        // receive playback state, and success continues in initSuccess.
        BaiduNaviManager.getInstance().init(getActivity(), mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        // Status 0 means the key check passed; anything else stores the SDK's
                        // message.
                        if (0 == status) {
                            authinfo = "key校验成功!";
                        } else {
                            authinfo = "key校验失败, " + msg;
                        }
                    }

                    // Marks the SDK ready and applies the navigation settings, so initSetting runs
                    // only after a successful init.
                    public void initSuccess() {
                        hasInitSuccess = true;
                        initSetting();
                    }

                    public void initStart() {
                    }

                    public void initFailed() {
                    }


                },
                null, ttsHandler, ttsPlayStateListener);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result for the phone-state request is not handled here, so the user has to trigger
        // route planning again after granting it.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth()) {
            initNavi();
        }
    }

    /**
     * Returns false at the first base permission that is not granted, so every entry in
     * authBaseArr must be granted.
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

    private void initSetting(){
        // Turns on the road condition bar and real-time road conditions, sets voice mode 1, and
        // quits navigation automatically on arrival.
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
    }

    private BNRoutePlanNode.CoordinateType mCoordinateType = null;
    /**
     * 开始算路
     *
     */
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        // Remembers the coordinate type of the last route request.
        mCoordinateType = coType;
        // Only warns when init has not succeeded; planning still continues.
        if (!hasInitSuccess) {
            ToastUtil.showToast("还未初始化!");
        }
        // 权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 保证导航功能完备
            if (!hasCompletePhoneAuth()) {
                // On the first call without phone-state permission the request is made and
                // planning stops. On later calls it warns and plans anyway.
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }
        }

        // Nodes take longitude first, then latitude. The start is the user's position and the end
        // is the clicked station, whose string coordinates Double.valueOf parses and which throws
        // on null or non-numeric text.
        BNRoutePlanNode sNode = new BNRoutePlanNode(currentLongtitude,currentLatitude, "百度大厦", null, coType);
        BNRoutePlanNode eNode = new BNRoutePlanNode(Double.valueOf(currentGasLongitude),Double.valueOf(currentGasLatitude), "北京天安门", null, coType);
        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);
        // Launches planning for the two-node route. The route listener keeps the start node for
        // the guide screen, and SDK events go to eventListerner.
        BaiduNaviManager.getInstance().launchNavigator(getActivity(), list, 1, true, new DemoRoutePlanListener(sNode),eventListerner);

    }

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
     * 路线规划监听
     *
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        /**
         * Start node passed on to the guide activity when the SDK is ready to navigate.
         */
        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
            // Does nothing when a guide activity is already in BmapActivity.activityList, matched
            // by class-name suffix, so a second guide screen is not opened.
            for (Activity ac : BmapActivity.activityList) {
                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {
                    return;
                }
            }
            Intent intent = new Intent(getActivity(), BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            // The guide activity receives the start node as a Serializable under "routePlanNode".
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
     * 导航事件监听
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            // Forwards every SDK navigation event unchanged to the shared BNEventHandler.
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onEvent(LocationServiceNo locationServiceNo){

        // Stops location updates only if a service was set; otherwise the event is ignored.
        if (locationService != null) {
            locationService.stop();
        }
    }





    @Override
    public void onHiddenChanged(boolean hidden) {
        // shown is 1 while the fragment is shown and 0 while hidden.
        if (!hidden){
            shown=1;
        }else {
            shown=0;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before the fragment is attached; without an activity, the
        // preference reads and the request could not run.
        if (getActivity()==null){
            return;
        }

        if (isVisibleToUser){
            // The toast reflects the previous reply, shown before the new query runs.
            if (listIsNull==1){
                ToastUtil.showToast("周边尚无商家入驻");
            }
            inquiryStationRequest(currentLatitude,currentLongtitude);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered in onStop to pair with onStart; non-sticky events posted while stopped are
        // missed.
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void onResume() {
        super.onResume();

        Log.e("resume","被唤醒");

    }

    /**
     * Required by the interface; the adapters use their own callbacks, so this is not called from
     * any adapter created here.
     */
    @Override
    public void click(View v) {

    }
}
