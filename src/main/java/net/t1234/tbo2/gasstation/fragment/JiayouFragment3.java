/*
 * Shows a pull-to-refresh list of nearby gas stations and can start Baidu turn-by-turn navigation
 * to a chosen one. A sticky EventBus address event stores the search centre, radius and sort
 * order, then runs inquiryStationRequest. That method posts the query, parses the JSON into
 * ResultBean<GasStation> and builds a new JiaYouAdapter over gasStations. Pull-down refresh and
 * becoming visible to the user both re-run the query with the stored coordinates. Row clicks open
 * StationDetails; the adapter's button callback stores the station's coordinates and calls
 * routeplanToNavi, which works only after initNavi (started in onCreateView) has finished.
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

public class JiayouFragment3 extends Fragment implements JiaYouAdapter.Callback {
private static JiayouFragment3 sInstance;
    private ProgressDialog progressDialog1;
    /**
     * Holds the last parsed server response; the catch block in onSuccess reads it to choose
     * between a response-code message and the network-error toast.
     */
    private ResultBean<GasStation> Result;
    /**
     * Backs the adapter, the row click listener and the navigation callbacks. Once created it is
     * cleared and refilled in place; it is set to null when a successful response carries no data.
     */
    private List<GasStation> gasStations;
    private ListView listView1;
    private String city;
    private TboApplication applacation;
    private String currentCity;
    private PtrFrameLayout ptrFrame1;
    private boolean hasInitSuccess = false;
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    private boolean hasRequestComAuth = false;
    String authinfo = null;
    /**
     * 定位相关
     */

    private LocationService locationService;
    private TextView LocationResult;

    /**
     * 位置信息
     */
    private double currentLongtitude;
    /**
     * Search radius and sort order sent with every query. They keep these defaults (30 and 1)
     * until an AddressLngAndLatBean event overwrites them.
     */
    private int mdistance = 30;
    private int mSort = 1;

    /**
     * Because it is static, this latitude is shared by every instance of this fragment; refresh
     * and visibility queries reuse whatever value was stored last.
     */
    private static double currentLatitude;

    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    private Handler handler = null;
    private JiaYouAdapter adapter = null;
    /**
     * Moves by 10 after a result of 10 or more stations and goes back to 1 after a smaller result.
     * For example, 12 results move it from 1 to 11, and 7 results reset it to 1.
     */
    private int fromIndex = 1;
    private AddressLngAndLatBean addressLngAndLatBean;
    private String currentGasLatitude;   //点击加油站时加油站的纬度
    private String currentGasLongitude;
    private String gasLatitude;
    private String gasLongitude;
    private String mUserToken;
    private View emptyview;
    private int mUserId;
    /**
     * 百度导航相关
     * ----------------------------------------------------------------------------------------------------
     */
    private String mSDCardPath = null;

    /**
     * Set to 1 only when a successful response had no data and no list existed yet;
     * setUserVisibleHint then shows the "no merchants nearby" toast.
     */
    private int listIsNull = 0;
    /**
     * Passed to the navigation SDK's init as its TTS handler; every message type is accepted and
     * ignored.
     */
    private Handler ttsHandler = new Handler() {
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
     * Required by BaiduNaviManager.init; neither playback callback does any work.
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };
    private BNRoutePlanNode.CoordinateType mCoordinateType = null;
    /**
     * Both permissions must be granted before initNavi calls BaiduNaviManager.init;
     * hasBasePhoneAuth checks them.
     */
    private static final String[] authBaseArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Requested at most once per fragment instance, from routeplanToNavi, guarded by
     * hasRequestComAuth.
     */
    private static final String[] authComArr = {"android.permission.READ_PHONE_STATE"};
    /**
     * Forwards every navigation SDK event, with all its arguments, to the BNEventHandler
     * singleton.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };
    /**
     * Set to 1 here and in onHiddenChanged.
     */
    private int shown;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("oncreate", "被唤醒");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("oncreateView","被唤醒");
        // Inflating with a null parent means the root's layout params from XML are not applied
        // until the fragment manager attaches the view.
        View view = inflater.inflate(R.layout.fragment_jiayoufragment_1, null);
        ptrFrame1 = (PtrFrameLayout)view.findViewById(R.id.ptr_frame1);
        listView1 = (ListView)view.findViewById(R.id.lv_jiayou1);
        // Inflated without attaching it; it only becomes visible through setEmptyView when a query
        // leaves no list.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) listView1.getParent(), false);
        shown = 1;
        fromIndex = 1;
        // Navigation init is attempted only when the SDK's working folder on external storage
        // exists or could be created.
        if (initDirs()) {
            initNavi();
        }
        /**
         * 刷新操作
         */
        this.ptrFrame1 = (PtrFrameLayout)view.findViewById(R.id.ptr_frame1);
       // The header and footer are each registered both as views and as UI handlers, so they
       // animate while the user pulls.
       PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);
        // PtrHandler2 adds pull-up load-more to the normal pull-down refresh. Each direction has
        // its own check and callback.
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Load-more requests no data; it only closes the footer 1.5 seconds later.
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
               // After a 1.8 second delay, the query is re-sent with the stored coordinates. The
               // refresh indicator is closed straight away instead of waiting for the response.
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

                // Refresh can start only when the content can no longer scroll further down, that
                // is, when the list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
       return view;
    }

    @Override
    public void click(View view) {

    }
    /**
     * Because the subscription is sticky, the last posted address is delivered as soon as onStart
     * registers. It runs on the main thread, so the dialog can be shown directly.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(final AddressLngAndLatBean addresslatlngbean) {
        if(progressDialog1==null) {
            progressDialog1 = new ProgressDialog(getActivity());
        }
        progressDialog1.setMessage("正努力搜索，请稍候...");
        progressDialog1.show();
        // The bean carries its values as strings. A non-numeric latitude, longitude or distance
        // throws NumberFormatException here, before any request is sent.
        currentLatitude = Double.parseDouble(addresslatlngbean.getLat());
        currentLongtitude = Double.parseDouble(addresslatlngbean.getLng());
        mdistance = Integer.parseInt(addresslatlngbean.getDistance());
        mSort = addresslatlngbean.getSort();
        //发出请求
        inquiryStationRequest(currentLatitude,currentLongtitude);
        Log.e("curr",String.valueOf(currentLatitude));

    }

    /**
     * 查询附近加油站
     */
    private void inquiryStationRequest( final double curlatitude, final double curlongtitude) {
        // Sends one range query built by OilApi.inquiryStation from the stored user id and token,
        // the radius, the longitude and latitude, a fixed 2, city and the sort order. The
        // callbacks below update the list.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The progress dialog is closed before parsing, so it disappears whatever the
                // response holds.
                if (progressDialog1 != null) {
                    progressDialog1.dismiss();
                }
                try {
                    Gson gson = new Gson();
                    Type jsonYT = new TypeToken<ResultBean<GasStation>>() {}.getType();
                    // Result is a field, cleared before parsing. If parsing throws, the catch
                    // block sees null, which leads to the network-error toast.
                    Result = null;
                    Result = gson.fromJson(s,jsonYT);
                    // If Gson returns null, for example for an empty body, this call throws and
                    // the catch block runs with Result still null.
                    if(Result.isSuccess()) {
                        if(Result.getData()!=null) {
                            // An existing list is refilled in place; on the first success the
                            // parsed list itself becomes gasStations.
                            if(gasStations!=null) {
                                gasStations.clear();
                                gasStations.addAll(Result.getData());
                                Log.e("newList", "newList");
                            }else {
                                Log.e("oldList","newList");
                                gasStations = Result.getData();
                            }
                            listIsNull = 0;
                            // A fresh adapter is built on every successful response. Its callback
                            // looks up the row, stores the station's coordinates and then starts
                            // route planning, but only if the navigation SDK has finished init.
                            adapter = new JiaYouAdapter(gasStations,getActivity(), new JiaYouAdapter.Callback() {
                                @Override
                                public void click(View v) {
                                    // The cast needs the adapter to tag the clicked view with an
                                    // Integer row position.
                                    int position1 = (int) v.getTag();
                                    GasStation gasStation = gasStations.get(position1);
                                    currentGasLatitude = gasStation.getLatitude();
                                    currentGasLongitude = gasStation.getLongitude();
                                    Log.e("sssssssssssss",currentGasLatitude + "   " +currentGasLongitude + gasStation.getStationId());
                                    // 导航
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
                            // Example: a result of 10 stations moves fromIndex from 1 to 11; a
                            // result of 3 resets it to 1.
                            if (gasStations.size() < 10) {
                                fromIndex = 1;
                                //没有更多了
                            } else {
                                fromIndex = fromIndex + 10;
                            }
                        }else {
                            // A success without data drops an existing list and shows an adapter
                            // over null. Only when there was no list yet is listIsNull set and the
                            // empty view attached.
                            if(gasStations!=null) {
                                gasStations = null;
                                adapter = new JiaYouAdapter(gasStations,getActivity(), new JiaYouAdapter.Callback() {
                                    @Override
                                    public void click(View v) {
                                        int position1 = (int) v.getTag();
                                        GasStation gasStation = gasStations.get(position1);
                                        currentGasLatitude = gasStation.getLatitude();
                                        currentGasLongitude = gasStation.getLongitude();
                                        Log.e("sssssssssssss",currentGasLatitude + "   " +currentGasLongitude + gasStation.getStationId());

                                        // 导航
                                        if (BaiduNaviManager.isNaviInited()) {
                                            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                        }
                                    }
                                });
                                listView1.setAdapter(adapter);
                            }else {
                                listIsNull = 1;
                                if (adapter == null) {
                                    adapter = new JiaYouAdapter(gasStations,getActivity(), new JiaYouAdapter.Callback() {
                                        @Override
                                        public void click(View v) {
                                            int position1 = (int) v.getTag();
                                            GasStation gasStation = gasStations.get(position1);
                                            currentGasLatitude = gasStation.getLatitude();
                                            currentGasLongitude = gasStation.getLongitude();
                                            Log.e("sssssssssssss",currentGasLatitude + "   " +currentGasLongitude + gasStation.getStationId());
                                            // 导航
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

                        // Replaced on every successful response. It reads gasStations by row
                        // position, so it always sees the current list.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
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
                                String longitude = gasStation.getLongitude();
                                String latitude = gasStation.getLatitude();
                                String source = gasStation.getOilSource();
                                // The station's coordinates are passed as the strings from the
                                // response, while the user's own position is passed as doubles
                                // under myLatitude and myLongitude.
                                Intent intent = new Intent(getActivity(), StationDetails.class);
                                //把所有得参数进行传送进去
                                intent.putExtra("joinNo", joinNo);
                                intent.putExtra("stationName", stationName);
                                intent.putExtra("stationPic", stationPic);
                                intent.putExtra("charging", charging);
                                intent.putExtra("gas", gas);
                                intent.putExtra("rebate", rebate);
                                intent.putExtra("cityName", cityName);
                                intent.putExtra("address", address);
                                intent.putExtra("longitude", longitude);
                                intent.putExtra("latitude", latitude);
                                intent.putExtra("myLatitude",currentLatitude);
                                intent.putExtra("myLongitude",currentLongtitude);
                                intent.putExtra("stationId", stationId);
                                intent.putExtra("oilSource", source);
                                startActivity(intent);


                                ImageButton ib_ditu = (ImageButton) view.findViewById(R.id.ib_daohang);
                                ib_ditu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("我在里面", "被点击了" );
                                    }
                                });
                            }
                        });
                    }else{
                        // Codes 1004 and 1005 clear the "user" preferences and return to
                        // MainActivity. Code 1 shows the server's description, code 0 shows
                        // nothing, and any other code shows a generic failure toast.
                        int respCode = Result.getRespCode();
                        String respMessage = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // 清除用户信息，返回主界面
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            // commit writes synchronously, so the preferences are already empty
                            // when MainActivity starts.
                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            //系统出错
                            ToastUtil.showToast(respMessage);

                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {

                    // A non-null Result here means parsing succeeded and a later step threw. The
                    // same response-code mapping as above is used, and the stack trace is printed.
                    if(Result != null) {
                        int respCode = Result.getRespCode();
                        String respMessage = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // 清除用户信息，返回主界面
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            //系统出错
                            ToastUtil.showToast(respMessage);

                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                        e.printStackTrace();
                    }else{
                        // Reached when parsing threw or produced null, so no response code exists.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                    if (progressDialog1 != null) {
                        progressDialog1.dismiss();
                    }
                    Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s,Exception e) {
            }
        }, "https://station-service.example/api/station/range/list.json", OilApi.inquiryStation(getUserId(),mdistance,curlongtitude,curlatitude,2,getUserToken(),city,mSort));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private String getUserToken(){
        // Gives the literal string "null" when no token is stored, and that string is sent as the
        // token.
        SharedPreferences userSp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return userSp.getString("user_token","null");
    }

    private int getUserId() {
        // Gives 0 when no user id is stored.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }

    public void logMsg(final String str) {
        // Does nothing unless LocationResult is set. Otherwise the text is posted through handler
        // from a short-lived thread, so the view is updated on handler's looper thread.
        try {
            Log.e("我在logMsg",str);
            if (LocationResult != null) {
                new Thread() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LocationResult.setText(str);
                            }
                        });
                    }
                }.start();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean initDirs() {
        // With no storage directory reported, false is returned and navigation init is skipped
        // entirely.
        mSDCardPath = PackageUtil.getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        // The result of mkdir is not checked, so true is returned unless mkdir throws.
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
        // On Android 6.0 and later, missing base permissions are requested and init is put off.
        // onRequestPermissionsResult calls this method again once they are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 申请权限
            if (!hasBasePhoneAuth()) {

                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;

            }
        }

        BaiduNaviManager.getInstance().init(getActivity(), mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 means the key check passed. The message is kept in authinfo and is not
                // shown anywhere.
                if (0 == status) {
                    authinfo = "key校验成功!";
                } else {
                    authinfo = "key校验失败, " + msg;
                }

            }

            public void initSuccess() {
                // Only this callback sets hasInitSuccess, and the navigation settings are applied
                // right after it.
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
     * Returns false as soon as any one base permission is not granted.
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



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Init is retried only for the base request, while still attached to an activity and with
        // every base permission granted. If the user denies them, navigation never finishes init,
        // so the adapter callbacks never start routes.
        if (requestCode == authBaseRequestCode && getActivity() != null && hasBasePhoneAuth()) {
            initNavi();
        }
    }

    /**
     * Runs once, after init succeeds: it turns on the full-route traffic bar, voice guidance, live
     * traffic reports and auto-exit on arrival, then passes a TTS app id to the SDK.
     */
    private void initSetting(){
        // 设置是否显示全程路况条
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        // 设置导航声音
        BNaviSettingManager.setVoiceMode(1);
        // 设置是否实时播报路况
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
    }
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        // The start is the user's stored position; the end is the station coordinates the adapter
        // callback stored just before this call.
        mCoordinateType = coType;
        if (!hasInitSuccess) {
            ToastUtil.showToast("还未初始化!");
        }
        // 权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 保证导航功能完备
            if (!hasCompletePhoneAuth()) {
                // The first time READ_PHONE_STATE is missing, it is requested and this tap ends
                // without a route. Later calls without it show a toast and still go on to plan the
                // route.
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }

        }
        // BNRoutePlanNode takes longitude first and latitude second, then a display name and a
        // description.
        BNRoutePlanNode sNode = new BNRoutePlanNode(currentLongtitude, currentLatitude, "百度大厦", null, coType);
        BNRoutePlanNode eNode = new BNRoutePlanNode(Double.valueOf(currentGasLongitude),Double.valueOf(currentGasLatitude) , "北京天安门", null, coType);
        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);

        // Plans a route through the two nodes. DemoRoutePlanListener receives the start node so it
        // can pass it to the guide screen.
        BaiduNaviManager.getInstance().launchNavigator(getActivity(), list, 1, true, new DemoRoutePlanListener(sNode),
                eventListerner);
    }


    /**
     * Responds to route planning. On success it opens BNDemoGuideActivity with the start node as
     * the serializable extra "routePlanNode"; on failure it shows a toast.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
            // If any activity in BmapActivity.activityList has a class name ending in
            // BNDemoGuideActivity, no second guide screen is opened.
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

            ToastUtil.showToast("算路失败");
        }
    }

    private boolean hasCompletePhoneAuth() {

        // Same check as hasBasePhoneAuth, applied to the READ_PHONE_STATE list.
        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, getActivity().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    

    public String getUserInfo(String key){
        SharedPreferences sp = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        // Adds the "user_" prefix to the key, so "token" reads the same "user_token" entry as
        // getUserToken. A missing entry gives the string "null".
        String config_value = sp.getString("user_"+key,"null");
        return  config_value;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationServiceNo imLocationService) {
         // Stops location updates, if a location service is present, when a LocationServiceNo
         // event arrives.
         if (locationService != null) {
             locationService.stop();
         }
    }

    /**
     * shown is 1 while shown and 0 while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden){
            shown = 1;
        }else{
            shown = 0;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible while attached, the query is re-sent with the
        // stored coordinates, which stay 0.0 until an address event has set them. The no-merchants
        // toast reflects the previous result.
        if((getActivity()!=null) && isVisibleToUser){
            if(listIsNull == 1) {
                ToastUtil.showToast("周边尚无商家入驻");
            }
            inquiryStationRequest(currentLatitude,currentLongtitude);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because EventBus throws if the same subscriber registers twice.
        // Registering also delivers any sticky address event right away.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // While stopped, address events are not received. Only the latest sticky one is delivered
        // again at the next onStart.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onResume() {
        // Nothing is reloaded on resume; new queries come from events, refresh or
        // setUserVisibleHint.
        super.onResume();
        Log.e("resume","被唤醒");

    }
}
