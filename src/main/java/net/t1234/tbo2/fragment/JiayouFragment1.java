/*
 * A Fragment that lists gas stations near a position received as a sticky AddressLngAndLatBean
 * event. It posts the position, sort, user id and token to a station API and rebuilds the ListView
 * adapter from the parsed ResultBean. A tap on a row opens StationDetails. A row's own callback
 * stores that station's coordinates and asks the Baidu navigation SDK for a route.
 * Pull-to-refresh, showing the fragment again, becoming visible in a pager and a login event all
 * re-run the same query. These re-runs use the last stored latitude, longitude and mSort.
 * Registration happens in onStart, and registering replays the last sticky location. So every
 * return to the foreground shows the progress dialog and queries again.
 */
package net.t1234.tbo2.fragment;

import android.Manifest;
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
import net.t1234.tbo2.event.LoginRefresh;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class implements JiaYouAdapter.Callback, but no adapter built here is given this fragment.
 * Each one gets its own anonymous callback, so row button taps never reach the click method at the
 * end of the class.
 */
public class JiayouFragment1 extends Fragment implements JiaYouAdapter.Callback {
    private String city;
    private int mdistance;

    private double currentLongtitude;

    /**
     * Backing list for the adapter. A success refills it in place once it exists, and a success
     * that carries no data sets it to null.
     */
    private List<GasStation> gasStations;
    private int mUserId;
    private String mUserToken;
    private String currentCity;
    /**
     * Last parsed response, kept in a field so the catch block in onSuccess can still read the
     * codes of a response that parsed but failed afterwards.
     */
    private ResultBean<GasStation> Result;
    private PtrFrameLayout ptrFrame1;
    private ListView listView1;
    private View emptyview;
    private LocationService locationService;
    private TextView LocationResult;
    private ProgressDialog progressDialog1;
    private AddressLngAndLatBean addressLngAndLatBean;

    private static JiayouFragment1 sInstance ;

    private int shown;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("oncreate","被唤醒");
    }

    private TboApplication applacation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("oncreateView","被唤醒");
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_jiayoufragment_1, null);
        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.ptr_frame1);
        this.listView1 = (ListView) view.findViewById(R.id.lv_jiayou1);
        // Inflated with attachToRoot false. It is handed to the list as its empty view only when a
        // successful response has no data and no list existed before.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup) listView1.getParent(),false);
        shown = 1;
        fromIndex = 1;
        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.ptr_frame1);
        // The header and footer are both set as views and added as UI handlers. Without
        // addPtrUIHandler they would be laid out but never react to pull or refresh states.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);

        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The library helper decides this from the content's scroll state, so pulling up
                // starts only once the list has reached its end.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more only closes the footer after 1.5 seconds; no further page is
                // requested.
                JiayouFragment1.this.ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JiayouFragment1.this.ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");

                // After 1.8 seconds the list is re-queried with the last known coordinates.
                // refreshComplete then runs right after the request is issued, without waiting for
                // onSuccess or onError.
                JiayouFragment1.this.ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryStationRequest(currentLatitude,currentLongtitude);
                        JiayouFragment1.this.ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh starts only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        return view;
    }

    /**
     * Static, so the last latitude is shared by all instances of this fragment. currentLongtitude
     * is an instance field and stays 0.0 in a new instance until the first location event arrives.
     */
    private static double currentLatitude;

    /**
     * Because the subscription is sticky, a location posted before onStart registered this
     * fragment is still delivered on registration. It runs on the main thread because it shows a
     * dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean addressLngAndLatBean) {
        // The dialog is created once and reused; onSuccess and onError dismiss it.
        if (progressDialog1 == null) {
            progressDialog1 = new ProgressDialog(getActivity());
        }
        progressDialog1.setMessage("正努力搜索，请稍候...");
        progressDialog1.show();
        // The dialog is already showing at this point. If parseDouble or parseInt throws on a null
        // or non-numeric string, the handler ends before any request is made and nothing dismisses
        // the dialog.
        currentLatitude = Double.parseDouble(addressLngAndLatBean.getLat());
        currentLongtitude = Double.parseDouble(addressLngAndLatBean.getLng());
        mdistance = Integer.parseInt(addressLngAndLatBean.getDistance());
        this.mSort = addressLngAndLatBean.getSort();
        // A sort of 0 is mapped to 1, while any other value passes through. For example, sort 0 is
        // sent as 1 and sort 2 stays 2.
        if (mSort == 0) {
            mSort = 1;
        }
        // 记得 把 0 变成 1
        inquiryStationRequest(currentLatitude, currentLongtitude);
        Log.e("curr",String.valueOf(currentLatitude));
    }

    // 未登录接到登录成功的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginRefresh loginRefresh) {
        // Only the string "1" triggers a reload; a null refresh field throws NullPointerException
        // here.
        if (loginRefresh.refresh.equals("1")) {
            Log.e("我来了", "来了");
            inquiryStationRequest(currentLatitude, currentLongtitude);
        }
    }

    // 获取油站列表----------------------------------------------------------------
    private int fromIndex = 1;

    /**
     * Sort value sent with each query. It starts at 1, takes non-zero values from location events
     * and is reset to 1 whenever the fragment becomes visible.
     */
    private int mSort = 1;

    /**
     * Reads the stored user id and token and builds the parameters with OilApi.inquiryStationNo,
     * which receives longitude before latitude. It posts them through OilApi.MyHttpUtils, and the
     * callbacks then update the list or act on the response code.
     */
    private void inquiryStationRequest(double latitude,double longitude) {
        Log.e("chy", "inquiryStationRequest: " + getUserId() + "__" + getUserToken());
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "inquiryStationRequest_onSuccess: " + result);
                // The dialog is closed before parsing so it also closes when parsing throws;
                // onError closes it as well.
                if (progressDialog1 != null)
                    progressDialog1.dismiss();
                // 关闭加载dialog
                try {
                    Result = null;
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic GasStation argument at
                    // runtime, so getData yields GasStation objects that can fill the
                    // List<GasStation>.
                    Type type = new TypeToken<ResultBean<GasStation>>() {
                    }.getType();
                    Result = gson.fromJson(result, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // An existing list is cleared and refilled in place, while the first
                            // success adopts the response's own list.
                            if (gasStations != null) {
                                gasStations.clear();
                                gasStations.addAll(Result.getData());
                                Log.e("newList","newList");
                            } else {
                                Log.e("oldList","newList");
                                gasStations = Result.getData();
                            }
                            // Marks that stations were found, so setUserVisibleHint skips its
                            // empty-area toast.
                            listIsNull = 0;
                            // A new adapter is built on every success with data. Its callback
                            // reads the row index from the tapped view's tag and stores that
                            // station's coordinates. It plans a route only once the SDK reports it
                            // is initialised; otherwise the tap just records the coordinates.
                            adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {
                                @Override
                                public void click(View v) {
                                    // The tag must be an Integer; the (int) cast throws if it is
                                    // missing or of another type.
                                    int position = (int) v.getTag();
                                    GasStation gasStation =  gasStations.get(position);
                                    currentGasLatitude = gasStation.getLatitude();
                                    currentGasLongitude = gasStation.getLongitude();
                                    Log.e("sssssssssssss",JiayouFragment1.this.currentGasLatitude+"   "+JiayouFragment1.this.currentGasLongitude+gasStation.getStationId());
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

                            // For example, 7 stations reset fromIndex to 1. With 10 stations,
                            // fromIndex 1 becomes 11, and another full page makes it 21.
                            if (gasStations.size() < 10) { // 默认10条数据
                                fromIndex = 1;
                            } else {
                                fromIndex += 10; // 起始序号
                            }
                        } else {
                            // A success without data takes one of two paths. If a list existed, it
                            // is dropped and an adapter over null is installed. Otherwise the
                            // empty view is attached and listIsNull is set to 1, so the next
                            // visibility change shows a toast.
                            if (gasStations != null) {
                                // Nulled before the adapter is built, so both that adapter and the
                                // item listener below see no stations.
                                gasStations = null;
                                adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {
                                    @Override
                                    public void click(View v) {
                                        int position = (int) v.getTag();
                                        GasStation gasStation =  gasStations.get(position);
                                        currentGasLatitude = gasStation.getLatitude();
                                        currentGasLongitude = gasStation.getLongitude();
                                        Log.e("sssssssssssss",JiayouFragment1.this.currentGasLatitude+"   "+JiayouFragment1.this.currentGasLongitude+gasStation.getStationId());
                                        if (BaiduNaviManager.isNaviInited()) {
                                            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                        }
                                    }
                                });
                                listView1.setAdapter(adapter);
                            } else {
                                listIsNull = 1;
                                // An adapter from an earlier response is reused; one is created
                                // only if none exists yet.
                                if (adapter == null) {
                                    adapter = new JiaYouAdapter(gasStations, getActivity(), new JiaYouAdapter.Callback() {
                                        @Override
                                        public void click(View v) {
                                            int position = (int) v.getTag();
                                            GasStation gasStation =  gasStations.get(position);
                                            currentGasLatitude = gasStation.getLatitude();
                                            currentGasLongitude = gasStation.getLongitude();
                                            Log.e("sssssssssssss",JiayouFragment1.this.currentGasLatitude+"   "+JiayouFragment1.this.currentGasLongitude+gasStation.getStationId());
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
                        // The item listener is set after every success, including the no-data
                        // branches. It looks up gasStations when the row is tapped, so it reads
                        // the list current at that moment.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Log.e("我在onItemClick", "进来了");
                                GasStation gasStation = gasStations.get(position);
                                int stationId = gasStation.getStationId(); // 油站id
                                String joinNo = gasStation.getJoinNo(); // 商家id
                                String stationName = gasStation.getStationName(); // 油站名字
                                String stationPic = gasStation.getStationPic(); // 商家图片地址
                                int charging = gasStation.getCharging();
                                int gas = gasStation.getGas();
                                int rebate = gasStation.getRebate();
                                String cityName = gasStation.getCityName(); // 城市名
                                String address = gasStation.getAddress(); // 商家地址
                                String longitude = gasStation.getLongitude();
                                String latitude = gasStation.getLatitude();
                                String oilSource = gasStation.getOilSource();
                                // Station coordinates travel as strings and the user's own
                                // position as doubles; StationDetails has to read each key with
                                // the matching type.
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
                                // view is the tapped row. This sets a listener on that row's
                                // navigation button only after the row itself has been tapped, and
                                // it replaces any listener already on the button.
                                ImageButton imageButton = (ImageButton) view.findViewById(R.id.ib_daohang);
                                imageButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("我在里面", "被点击了");
                                    }
                                });
                            }
                        });
                    } else {
                        //提示失败原因
                        int respCode = Result.getRespCode();
                        // Codes 1004 and 1005 clear the whole "user" preferences file and open
                        // MainActivity. After that, getUserId returns 0 and getUserToken returns
                        // "null". Code 1 shows the server's description, 0 is silent and any other
                        // code shows a generic failure toast.
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // 清除登录信息,然后跳回主界面
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            // commit writes synchronously, so the cleared login is stored before
                            // MainActivity starts.
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            // respCode 0 不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Result is cleared before parsing, so if this response failed to parse it is
                    // null and no earlier codes are reported. Gson returns null for an
                    // empty body, which makes Result null and falls through to the network error
                    // toast.
                    if (Result != null) {
                        // Applies the same code mapping as the try block to a response that
                        // parsed, then prints the stack trace.
                        int respCode1 = Result.getRespCode();
                        String respDescription1 = Result.getRespDescription();
                        if (respCode1 == 1004 || respCode1 == 1005) {
                            // 清除登录信息,然后跳回主界面
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode1 == 1) {
                            ToastUtil.showToast(respDescription1);
                        } else if (respCode1 == 0) {
                            // respCode 0 不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failure: closes the dialog and shows the network toast. List state is
                // left untouched, so the previous stations stay on screen.
                Log.e("请求失败:", e.toString());
                if (progressDialog1 != null)
                    progressDialog1.dismiss();
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://oil.taoqiu.net/api/station/range/list.json", OilApi.inquiryStationNo(getUserId(), longitude, latitude, getUserToken(), mSort, city));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private String getUserToken() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // With no stored token the string "null" is returned and is passed on to inquiryStationNo
        // as the token.
        String user_token = sp.getString("user_token", "null");
        return user_token;
    }

    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no user id is stored, for example right after a 1004 or 1005 response
        // cleared the file.
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }

    /**
     * Does nothing while LocationResult is null. Otherwise a new thread posts the setText call
     * through handler, so the text is set on handler's thread.
     */
    public void logMsg(String str) {
        try {
            Log.e("我在logMsg", str);
            if (LocationResult != null) {
                final String logStr = str;
                new Thread() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LocationResult.setText(logStr);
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
     * Route-plan callback given to launchNavigator. It keeps the start node so it can be forwarded
     * to the guide screen.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
            // If any entry in BmapActivity.activityList has a class name ending in
            // BNDemoGuideActivity, no second guide screen is started.
            for (Activity ac : BmapActivity.activityList) {

                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {

                    return;
                }
            }
            Intent intent = new Intent(JiayouFragment1.this.getActivity(), BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            // The node is stored as a Serializable under ROUTE_PLAN_NODE, so the receiving
            // activity must read that same key.
            bundle.putSerializable(ROUTE_PLAN_NODE, mBNRoutePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);

        }

        @Override
        public void onRoutePlanFailed() {
            ToastUtil.showToast("算路失败");
        }

    }

    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    private String mSDCardPath = null;

    /**
     * Stores the SD card path in mSDCardPath, which initNavi passes to the SDK. It creates the
     * APP_FOLDER_NAME folder there and returns false when there is no path or mkdir throws.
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

    private Handler handler = null;
    /**
     * Replaced after every success except the no-data case where an adapter already exists.
     */
    private JiaYouAdapter adapter = null;

    /**
     * Filled by onAuthResult with the outcome of the SDK key check.
     */
    String authinfo = null;

    private boolean hasInitSuccess = false;
    /**
     * Limits the phone-state permission request to one attempt. After that, route planning shows a
     * toast and continues without the permission.
     */
    private boolean hasRequestComAuth = false;

    /**
     * These codes only tag the two requestPermissions calls in this class.
     */
    private static final int authComRequestCode = 2;
    private static final int authBaseRequestCode = 1;

    /**
     * On Android 6.0 and later, it requests storage and fine location and returns without
     * initialising when either is missing. mSDCardPath must already be set by initDirs, since it
     * is passed to init as the SDK folder root.
     */
    private void initNavi() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }

        BaiduNaviManager.getInstance().init(getActivity(), mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 means the key check passed; either way the result is only stored in
                // authinfo.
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

            @Override
            public void initStart() {
            }

            @Override
            public void initSuccess() {
                // The flag is set before initSetting runs. initSetting may plan a route at once
                // toward whichever station coordinates were stored last.
                hasInitSuccess = true;
                initSetting();
            }

            @Override
            public void initFailed() {
            }


        }, null, ttsHandler, ttsPlayStateListener);

    }

    /**
     * True only when every permission in authBaseArr is granted to this package.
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
     * Applies display and voice defaults and passes the TTS app id to the SDK. It then plans a
     * route if the SDK is initialised, reading currentGasLatitude and currentGasLongitude, which
     * stay null until a row's callback sets them.
     */
    private void initSetting() {
        // 设置全程路况条显示
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        // 设置导航声音
        BNaviSettingManager.setVoiceMode(1);
        // 设置实时路况条
        BNaviSettingManager.setRealRoadCondition(1);
        // 到达目的地后自动退出导航
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "9718221");
        BNaviSettingManager.setNaviSdkParam(bundle);

        if (BaiduNaviManager.isNaviInited()) {
            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
        }
    }

    private static final String ROUTE_PLAN_NODE = "routePlanNode";

    private BNRoutePlanNode.CoordinateType mCoordinateType = null;

    /**
     * The first call on Android 6.0 and later without READ_PHONE_STATE requests it and returns.
     * Later calls show a toast and still build a route from the user's position to the selected
     * station. The station strings are parsed with Double.valueOf, which throws on null or
     * non-numeric text.
     */
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType mCoordinateType) {
        this.mCoordinateType = mCoordinateType;

        if (!hasInitSuccess) {
        }

        //权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasCompletePhoneAuth()) { // 鉴权--权限
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }
        }

        // BNRoutePlanNode takes longitude first, so the arguments run longitude then latitude for
        // both nodes.
        BNRoutePlanNode sNode = new BNRoutePlanNode(currentLongtitude, currentLatitude, "百度大厦", null, mCoordinateType);
        BNRoutePlanNode eNode = new BNRoutePlanNode(Double.valueOf(currentGasLongitude), Double.valueOf(currentGasLatitude), "北京天安门", null, mCoordinateType);
        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(sNode);
        list.add(eNode);
        // The list order makes sNode the start and eNode the destination; the listener receives
        // the start node.
        BaiduNaviManager.getInstance().launchNavigator(getActivity(), list, 1, true, new DemoRoutePlanListener(sNode));
    }

    /**
     * READ_PHONE_STATE is requested separately from authBaseArr, only at route-planning time.
     */
    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};

    private boolean hasCompletePhoneAuth() {
        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, getActivity().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    private static final String[] authBaseArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Reads "user_" + key from the same file. For example, key "token" reads user_token as
     * getUserToken does; an absent key gives "null".
     */
    public String getUserInfo(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userInfo = sp.getString("user_" + key, "null");
        return userInfo;
    }

    /**
     * Set by a row's navigation callback and parsed by routeplanToNavi. They stay strings until a
     * route is planned.
     */
    private String currentGasLatitude;
    private String currentGasLongitude;
    private String gasLatitude;
    private String gasLongitude;

    // 收到定位服务停止的命令 停止
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationServiceNo locationService) {
        // Does nothing while this fragment holds no location service.
        if (this.locationService != null) {
            this.locationService.stop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // For show and hide transactions, each show re-queries with the last coordinates, while
        // hiding does nothing.
        if (!hidden) {
            Log.e("hideen", "111222");
            inquiryStationRequest(currentLatitude,currentLongtitude);
        }
    }



    private boolean isFirst = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may be called before the fragment is attached; without an activity the preference
        // reads and the request could not run.
        if (getActivity() == null) {
            return;
        }
        if (isVisibleToUser) {
            // listIsNull reflects the previous response, so the toast reports the last empty
            // result before the new query starts.
            if(listIsNull == 1){
                ToastUtil.showToast("周边尚无商家入驻");
            }
            mSort = 1;
            inquiryStationRequest(currentLatitude,currentLongtitude);
        }
    }

    private int listIsNull = 0;

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids EventBus's exception on double registration. Registering also delivers
        // the last sticky location event, which starts a query.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while stopped are missed, except the latest sticky location, which the
        // next onStart replays.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume (){
        super.onResume();
        Log.e("resume","被唤醒222");
    }
    @Override
    public void click(View v) {

    }

    /**
     * Passed to the SDK init as its TTS handler; incoming messages trigger no action.
     */
    private Handler ttsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
            }
        }
    };

    /**
     * TTS play callbacks handed to init; both are empty.
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {
        @Override
        public void playStart() {
        }

        @Override
        public void playEnd() {
        }
    };

    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        // Forwards every SDK navigation event unchanged to BNEventHandler's shared instance.
        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };

}
