/*
 * Shows a pull-to-refresh list of gas stations near a given position and can start turn-by-turn
 * navigation to one of them. A sticky EventBus AddressLngAndLatBean event supplies the
 * coordinates, search distance and sort order. These are stored in fields and passed to
 * inquiryStationRequest, which posts the query through OilApi.MyHttpUtils, parses a
 * ResultBean<GasStation> with Gson and rebuilds the JiaYouAdapter. Tapping a row opens
 * StationDetails. The adapter's callback stores the station's coordinates and calls
 * routeplanToNavi, which needs the navigation SDK that onCreateView sets up through initDirs and
 * initNavi. The location event, a pull-down refresh and the fragment becoming visible all rerun
 * the same query; EventBus delivery only happens between onStart and onStop.
 */
package net.t1234.tbo2.gasstation.fragment;

import android.content.Context;
import android.app.Activity;
import android.app.ProgressDialog;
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
 * Implements JiaYouAdapter.Callback, but its own click does nothing; each adapter built in
 * inquiryStationRequest gets its own anonymous callback instead.
 */
public class JiayouFragment5 extends Fragment implements JiaYouAdapter.Callback {
    private String gasLatitude;
    private String gasLongitude;

    //刷新用的
    private PtrFrameLayout ptrFrame1;

    //布局控件
    private ListView listView1;
    private View emptyview;
    private ProgressDialog progressDialog1;
    private TextView LocationResult;
    private String currentGasLatitude;
    private String currentGasLongitude;

    /**
     * Set to true only by the navigation init listener's initSuccess. routeplanToNavi reads it to
     * warn when navigation is not ready.
     */
    private boolean hasInitSuccess = false;
    /**
     * Makes routeplanToNavi ask for the phone-state permission at most once per fragment instance;
     * later attempts without it show a toast and carry on.
     */
    private boolean hasRequestComAuth = false;

    /**
     * Holds a status message written by onAuthResult; nothing else in this class reads it.
     */
    String authinfo = null;

    // 定位相关声明
    private double currentLongtitude;
    /**
     * Only read by onEvent(LocationServiceNo), which stops it when it is non-null.
     */
    private LocationService locationService;

    /**
     * Static, so all instances of this fragment share it, unlike currentLongtitude. Both default
     * to 0.0 until an AddressLngAndLatBean event arrives, and both serve as the query center and
     * the route's start point.
     */
    private static double currentLatitude;

    /**
     * onRequestPermissionsResult reacts only to this code; the result for authComRequestCode is
     * ignored.
     */
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    /**
     * Storage and fine location must both be granted before initNavi will initialize the
     * navigation SDK.
     */
    private static final String[] authBaseArr = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android
            .Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Checked by hasCompletePhoneAuth before a route is launched.
     */
    private static final String[] authComArr = {android.Manifest.permission.READ_PHONE_STATE};


    /**
     * Folder created under the SD card directory by initDirs and passed to the navigation SDK's
     * init.
     */
    private final static String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    private String mSDCardPath = null;
    /**
     * Used only by logMsg to move text updates onto the handler's thread.
     */
    private Handler handler = null;
    /**
     * Backs the adapter and the item click listener. A successful response either refills the
     * existing list in place or adopts the response's list; a success with no data sets it to
     * null.
     */
    private List<GasStation> gasStations;
    private JiaYouAdapter adapter = null;

    //Http请求
    private String mUserToken;
    private int mUserId;
    private AddressLngAndLatBean addressLngAndLatBean;
    private String city;
    /**
     * Search radius sent with the query. It starts at 30 and is replaced by the event's distance
     * string parsed as an int.
     */
    private int mdistance = 30;
    /**
     * Sort order sent with the query. It starts at 1 and is replaced by the event's sort value.
     */
    private int mSort = 1;//排序方式
    private TboApplication applacation;

    /**
     * Kept as a field so the catch block in onSuccess can tell a parse failure (null) from a
     * failure in a later step (non-null).
     */
    private ResultBean<GasStation> Result;
    /**
     * Reset to 1 in onCreateView. After a response with at least 10 stations it grows by 10; fewer
     * than 10 resets it to 1. For example, 10 stations take it from 1 to 11, and a later response
     * with 7 stations sets it back to 1.
     */
    private int fromIndex = 1;
    private String currentCity;
    /**
     * 1 while the fragment is shown, 0 while hidden; set in onCreateView and onHiddenChanged.
     */
    private int shown;
    /**
     * Set to 1 when a successful response has no data and there was no earlier list, and back to 0
     * when data arrives. setUserVisibleHint reads it to show the "no merchants nearby" toast.
     */
    private int listIsNull = 0;

    /**
     * Passed to the navigation SDK's init as its TTS handler; every message type is ignored.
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
     * Passed to init alongside ttsHandler; both playback callbacks are empty.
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
     * Forwards every navigation event unchanged to the BNEventHandler singleton; passed to
     * launchNavigator.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }

    };
    private static JiayouFragment5 sInstance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("oncreate", "被唤醒");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.e("oncreateView", "被唤醒");
        // With a null root, the layout's own root parameters are not applied against a parent; the
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_jiayoufragment_1, null);

        ptrFrame1=(PtrFrameLayout)view.findViewById(R.id.ptr_frame1);

        listView1 =(ListView)view.findViewById(R.id.lv_jiayou1);

        // Inflated against the list's parent without attaching it. It only becomes visible through
        // setEmptyView after a response with no stations and no earlier list.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) listView1.getParent(), false);

        shown=1;

        fromIndex = 1;

        // initNavi runs only when initDirs finds an SD card directory and the app folder exists or
        // can be made. Otherwise navigation is never initialized, and the adapter callback's
        // isNaviInited check turns row taps into no-ops.
        if (initDirs()) {
            initNavi();//导航
        }

        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.ptr_frame1);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // A 15dp top padding on the header; the footer below gets the same padding.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);

        //下拉刷新ListView的监听
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // Re-queries with the last known position 1.8 s after the pull, and ends the
                // refresh.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryStationRequest(currentLatitude, currentLongtitude);
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);

            }

            // Allows a pull-down only when the list is scrolled to its top.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            // Allows a pull-up only when the list is scrolled to its bottom.
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }
        });

        return view;


    }


    //接收传过来的位置id等信息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final AddressLngAndLatBean bean) {
        // The dialog is created once and reused; onSuccess and onError dismiss it.
        if (progressDialog1 == null) {
            progressDialog1 = new ProgressDialog(getActivity());
        }
        progressDialog1.setMessage("正努力搜索，请稍候...");
        progressDialog1.show();

        // Double.parseDouble and Integer.parseInt throw NumberFormatException when a value is not
        // numeric, and then no query is sent.
        currentLatitude = Double.parseDouble(bean.getLat());
        currentLongtitude = Double.parseDouble(bean.getLng());
        mdistance = Integer.parseInt(bean.getDistance());
        mSort = bean.getSort();
        inquiryStationRequest(currentLatitude, currentLongtitude);
        Log.e("curr", String.valueOf(currentLatitude));
    }

    /**
     * Builds the request parameters with OilApi.inquiryStation: the user id and token from the
     * "user" preferences, mdistance, a fixed index of 1, longitude, then latitude (note the
     * order), city and mSort. The callback below runs when the response arrives.
     */
    private void inquiryStationRequest(double Latitude, double Longtinude) {
        OilApi.MyHttpUtils utils= new OilApi.MyHttpUtils(getActivity());
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // 页面可见时可能在收到定位事件前就发起请求，此时对话框尚未创建
                if (progressDialog1 != null) {
                    progressDialog1.dismiss();
                }
                try {
                    Gson gson = new Gson();
                    //返回参数类型的Type
                    Type resultBeanGasStationType = new TypeToken<ResultBean<GasStation>>() {
                    }.getType();
                    // Result is a field. It is cleared first, so if fromJson throws, the catch
                    // block does not act on an older response.
                    Result = null;
                    Result = gson.fromJson(s, resultBeanGasStationType);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Refilling in place keeps the same list object that earlier click
                            // handlers captured through the field. Otherwise the response's own
                            // list is adopted.
                            if (gasStations != null) {
                                gasStations.clear();
                                gasStations.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                gasStations = Result.getData();
                            }
                            listIsNull = 0;

                            // A new adapter is made on every successful response. Its callback
                            // uses the row view's tag as an index into gasStations, so the adapter
                            // must tag each row's view with its Integer position.
                            adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {
                                @Override
                                public void click(View view) {
                                    int position = (int)view.getTag();
                                    GasStation gasStation = gasStations.get(position);
                                    currentGasLatitude = gasStation.getLatitude();
                                    currentGasLongitude = gasStation.getLongitude();
                                    Log.e("sssssssssssss",currentGasLatitude+"   "+currentGasLongitude+gasStation.getStationId());
                                    // A route is planned only when the navigation SDK has finished
                                    // initializing; before that a tap does nothing.
                                    if (!BaiduNaviManager.isNaviInited()) {
                                    } else {
                                        routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                    }

                                }
                            });
                            listView1.setAdapter(adapter);
                            // The adapter is set directly on the list, and the refresh is then
                            // posted through runOnUiThread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            // Paging arithmetic: fewer than 10 results means no more pages, so the
                            // index goes back to 1.
                            if (gasStations.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex += 10;
                            }

                        } else {
                            // A success without data but with an earlier list drops that list and
                            // installs an adapter over null.
                            if (gasStations != null) {
                                gasStations = null;
                                adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {
                                    @Override
                                    public void click(View view) {
                                        int position = (int)view.getTag();
                                        GasStation gasStation = gasStations.get(position);
                                        currentGasLatitude = gasStation.getLatitude();
                                        currentGasLongitude = gasStation.getLongitude();
                                        Log.e("sssssssssssss",currentGasLatitude+"   "+currentGasLongitude+gasStation.getStationId());
                                        if (!BaiduNaviManager.isNaviInited()) {
                                        } else {
                                            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                        }

                                    }
                                });
                                listView1.setAdapter(adapter);
                            } else {
                                // With no earlier list, the existing adapter is reused (or one is
                                // made) and the empty view is attached.
                                listIsNull = 1;
                                if (adapter == null) {
                                    adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {
                                        @Override
                                        public void click(View view) {
                                            int position = (int)view.getTag();
                                            GasStation gasStation = gasStations.get(position);
                                            currentGasLatitude = gasStation.getLatitude();
                                            currentGasLongitude = gasStation.getLongitude();
                                            Log.e("sssssssssssss",currentGasLatitude+"   "+currentGasLongitude+gasStation.getStationId());
                                            if (!BaiduNaviManager.isNaviInited()) {
                                            } else {
                                                routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                            }

                                        }
                                    });
                                }
                                listView1.setAdapter(adapter);
                                listView1.setEmptyView(emptyview);
                            }
                        }


                        // Re-attached after every successful response. It reads gasStations when
                        // the row is clicked, not when the listener is attached.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
//点击进入加油站详情

                            @Override
                            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                                Log.e("我在onItemClick", "进来了");
                                GasStation station = gasStations.get(position);
                                int stationId = station.getStationId();
                                String joinNo = station.getJoinNo();
                                String stationName = station.getStationName();
                                String stationPic = station.getStationPic();
                                int charging = station.getCharging();
                                int gas = station.getGas();
                                int rebate = station.getRebate();
                                String cityName = station.getCityName();
                                String address = station.getAddress();
                                String longitude = station.getLongitude();
                                String latitude = station.getLatitude();
                                String oilSource = station.getOilSource();
                                // Besides the station's fields, the intent carries this fragment's
                                // current position as doubles under "myLatitude" and
                                // "myLongitude".
                                Intent intent = new Intent(getActivity(), StationDetails.class);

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
                                intent.putExtra("myLatitude", currentLatitude);
                                intent.putExtra("myLongitude", currentLongtitude);
                                intent.putExtra("stationId", stationId);
                                intent.putExtra("oilSource", oilSource);
                                startActivity(intent);
                                // After the details screen starts, the row's navigation button
                                // gets a listener that only logs.
                                ImageButton iBtn_daohang = (ImageButton) view.findViewById(R.id.ib_daohang);
                                iBtn_daohang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("我在里面","被点击了");
                                    }
                                });
                            }
                        });

                    } else {
                        // For other response codes: 1004 and 1005 clear all of the "user"
                        // preferences with a synchronous commit and open MainActivity; 1 shows the
                        // server's description; 0 shows nothing; any other code shows a generic
                        // failure toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent regis = new Intent(getActivity(), MainActivity.class);
                            startActivity(regis);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode != 0) {
                                ToastUtil.showToast("查询数据失败");
                            }
                        }
                    }


                } catch (Exception e) {
                    // A non-null Result means parsing succeeded and a later step threw, so the
                    // same response-code handling applies. An empty body also ends here with
                    // Result null, because Gson returns null for it and the isSuccess call then
                    // throws.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = user.edit();
                            edit.clear();
                            edit.commit();
                            Intent regis = new Intent(getActivity(), MainActivity.class);
                            startActivity(regis);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode != 0) {
                                ToastUtil.showToast("查询数据失败");
                            }
                        }
                        e.printStackTrace();
                    } else {
                        // Result is null when this response could not be parsed.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
                if (progressDialog1 != null) {
                    progressDialog1.dismiss();
                }
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://station-service.example/api/station/range/list.json",OilApi.inquiryStation(getUserId(),mdistance,1,Longtinude,Latitude,getUserToken(),city,mSort));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * When no token is stored, it returns the four-letter string "null", not a Java null.
     */
    private String getUserToken() {
        SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_token = user.getString("user_token", "null");

        return user_token;
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId() {
        SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int user_id = user.getInt("user_id", 0);
        return user_id;
    }

    /**
     * Adds the "user_" prefix to the key, so getUserInfo("token") reads the same entry as
     * getUserToken, with the same "null" default.
     */
    public String getUserInfo(String key) {
        SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return user.getString("user_" + key, "null");
    }

    @Override
    public void click(View v) {

    }

    /**
     * On Android M and later, if storage or fine location is missing, it requests both and
     * returns; onRequestPermissionsResult calls it again once they are granted. Otherwise it
     * initializes the navigation SDK with the SD card path and app folder. The listener's
     * initSuccess sets hasInitSuccess and applies initSetting.
     */
    private void initNavi() {
        // 申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                requestPermissions(authBaseArr, authBaseRequestCode);
                return;

            }

        }
        BaiduNaviManager.getInstance().init(getActivity(), mSDCardPath, APP_FOLDER_NAME, new
                BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // A status of 0 is treated as a successful key check; any other status records the
                // SDK's message.
                if (0 == status) {
                    authinfo = "key校验成功!";
                } else {
                    authinfo = "key校验失败, " + msg;
                }

            }

            @Override
            public void initStart() {
            }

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
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth()) {
            initNavi();
        }
    }

    /**
     * Returns false when the SDK reports no SD card directory or when mkdir throws. An existing
     * folder returns true straight away.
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
     * Checks each phone-state permission against this app's package and returns false at the first
     * one not granted.
     */
    private boolean hasCompletePhoneAuth() {
        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authComArr) {
            int permission = pm.checkPermission(auth, getActivity().getPackageName());
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same check as hasCompletePhoneAuth, over the storage and location permissions.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authBaseArr) {
            int permission = pm.checkPermission(auth, getActivity().getPackageName());
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs from initSuccess, so these settings are applied only after the SDK has initialized.
     */
    private void initSetting() {
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
    }

    /**
     * Takes the start from the fragment's current position and the end from the coordinates the
     * row callback stored. Without hasInitSuccess it shows a toast and keeps going. On Android M
     * and later, missing phone-state permission triggers one request and returns; later calls show
     * a toast and still launch. The node labels are fixed text.
     */
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        mCoordinateType = coType;
        if (!hasInitSuccess) {
            ToastUtil.showToast("还未初始化!");
        }
        // 权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 保证导航功能完备
            if (!hasCompletePhoneAuth()) {
                if (!hasRequestComAuth ) {
                    hasRequestComAuth = true;
                    requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }

        }

        BNRoutePlanNode sNode = new BNRoutePlanNode(currentLongtitude, currentLatitude, "百度大厦", null, coType);
        // The station coordinates are strings parsed with Double.valueOf, which throws on null or
        // non-numeric values. The adapter callback must therefore have set them first.
        BNRoutePlanNode eNode = new BNRoutePlanNode(Double.valueOf(currentGasLongitude),  Double.valueOf(currentGasLatitude), "北京天安门", null, coType);
        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);
        // DemoRoutePlanListener receives the start node and opens the guide screen once the route
        // has been computed.
        BaiduNaviManager.getInstance().launchNavigator(getActivity(), list, 1, true, new DemoRoutePlanListener
                (sNode), eventListerner);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LocationServiceNo locationServiceNo) {
        if (locationService != null) {
            locationService.stop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // shown is 1 while shown and 0 while hidden.
        if (!hidden) {
            shown = 1;

        } else {
            shown = 0;

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() == null) {
            return;
        }
        if (isVisibleToUser) {
            if (listIsNull == 1) {
                ToastUtil.showToast("周边尚无商家入驻");
            }


            inquiryStationRequest(currentLatitude, currentLongtitude);

        }

    }


    /**
     * Does nothing unless LocationResult is set. Otherwise a new thread posts the text to handler,
     * so setText runs on the handler's thread rather than the caller's.
     */
    public void logMsg(final String str) {
        try {
            Log.e("我在logMsg", str);
            if (LocationResult != null) {
                new Thread() {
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

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the route's start node for the guide screen.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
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

    @Override
    public void onResume() {
        super.onResume();
        Log.e("resume", "被唤醒");
    }
}
