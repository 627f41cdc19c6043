/*
 * Shows a pull-to-refresh, pageable list of nearby life-service entries fetched from a remote API,
 * and can start Baidu turn-by-turn navigation to a tapped entry. A sticky AddressLngAndLatBean
 * event supplies position, distance and sort. Every load then goes through the same three-way
 * choice: the collection list when subType is 8, the city query when cityCode is not "-1",
 * otherwise the range query. Each request sends fromIndex + add as its paging value; add 1 resets
 * fromIndex and rebuilds the adapter, and a larger add appends. Navigation setup runs from
 * onCreateView in this order: storage folder, permissions on API 23 and up, SDK init, then
 * settings.
 */
package net.t1234.tbo2.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bmap.BNEventHandler;
import bmap.service.LocationService;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.PackageUtil;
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

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.TboApplication;
import net.t1234.tbo2.activity.BNDemoGuideActivity;
import net.t1234.tbo2.activity.BmapActivity;
import net.t1234.tbo2.activity.LifeActivity2;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.JiaYouAdapter;
import net.t1234.tbo2.adpter.recycleradapter.LifeListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.LifeBean;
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
 * Suppresses the lint check for fragments with extra constructors. type, subType and cityCode live
 * only in fields, not in an arguments Bundle, so an instance created through the no-argument
 * constructor starts with subType 0, type 0 and cityCode "-1".
 */
@SuppressLint("ValidFragment")
public class ShenghuoFragment1 extends Fragment implements JiaYouAdapter.Callback, LifeListAdapter.ClickTv {


    //----------------百度地图调用-start------------------------
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    /**
     * Filled by initDirs. When PackageUtil reports no directory it stays null, initDirs returns
     * false and initNavi is never called.
     */
    private String mSDCardPath = null;
    /**
     * Permission checked by hasCompletePhoneAuth before a route is planned. It is requested with
     * code 2, which onRequestPermissionsResult does not act on.
     */
    private static final String[] authComArr = {android.Manifest.permission.READ_PHONE_STATE};
    private static final int authComRequestCode = 2;
    /**
     * Makes routeplanToNavi request the phone-state permission at most once per instance; later
     * attempts only show a toast and go on.
     */
    private boolean hasRequestComAuth = false;
    /**
     * Static, so one successful SDK init marks every instance as initialized. It is set only from
     * the initSuccess callback.
     */
    private static boolean hasInitSuccess = false;
    /**
     * Permissions required before SDK init. Their request code 1 is the one
     * onRequestPermissionsResult answers by calling initNavi again.
     */
    private static final String[] authBaseArr = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION};
    private static final int authBaseRequestCode = 1;
    /**
     * Handler passed to the SDK init for TTS messages; no message type leads to any action.
     */
    private Handler ttsHandler = new Handler() {
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                case 1: {
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Playback listener passed to the SDK init; both callbacks do nothing.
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
     * Records the coordinate type of the latest routeplanToNavi call.
     */
    private BNRoutePlanNode.CoordinateType mCoordinateType = null;
    /**
     * Holds the key-check text built in onAuthResult from the SDK's status and message.
     */
    String authinfo = null;
    //----------------百度地图调用-end------------------------

    private PtrFrameLayout ptrFrame1;
    private RecyclerView recyclerView;
    private Handler handler = null;
    private LifeListAdapter adapter = null;
    private TboApplication applacation;
    /**
     * Paging offset. Any request made with add 1 sets it to 0, and each pull-up load adds 20 after
     * its request has been sent.
     */
    private int fromIndex = 0;
    /**
     * Static, unlike the longitude, so the value is shared by all instances; that is why the click
     * handlers read it through the class name.
     */
    private static double currentLatitude; // 纬度
    private double currentLongtitude; // 经度
    /**
     * Destination latitude, copied from the tapped list item just before routeplanToNavi builds
     * the end node.
     */
    private double currentGasLatitude;    // 加油站纬度
    private double currentGasLongitude;    // 加油站经度
    /**
     * Sort value copied from the location event.
     */
    private int mSort = 1;
    /**
     * Page step for pull-up loads; any add above 1 makes the success path append to the current
     * list.
     */
    private int add = 20;
    /**
     * Marker for a first-page load: it resets fromIndex and replaces the list and adapter.
     */
    private int add1 = 1;
    /**
     * "-1" means no city was chosen, which selects the range query; any other value selects
     * inquiryLifeChaxunRequest unless subType is 8.
     */
    private String cityCode = "-1";
    /**
     * List bound to the adapter and read by position in the click listeners. A first-page success
     * either refills it in place or, on the first load, adopts the parsed response list.
     */
    private List<LifeBean> lifeBeanList;
    private String mUserToken;
    /**
     * Last parsed response, shared by all three request callbacks. The catch blocks read it, so if
     * parsing throws they see whatever an earlier parse stored; only a field never set leads to
     * the network-error toast.
     */
    private ResultBean<LifeBean> Result;
    private TextView LocationResult;
    private String currentCity;
    private String city;
    private LocationService locationService;
    /**
     * Search radius parsed from the location event. Only the range query sends it, and it is 0
     * until an event arrives.
     */
    private int mdistance;
    private String gasLatitude;
    private String gasLongitude;
    /**
     * 8 selects the collection list; 1 and 3 add an extra flag to the detail-page intent.
     */
    private int subType;
    /**
     * Sent only with the city query.
     */
    private int type;
    private int mUserId;
    /**
     * Set to 1 when the range query succeeds with no data on a first-page load, and back to 0 when
     * data arrives. setUserVisibleHint reads it to show the empty-area toast.
     */
    private int listIsNull = 0;
    private static ShenghuoFragment1 sInstance;
    private AddressLngAndLatBean addressLngAndLatBean;

    private int shown;
    private View emptyview;


    public ShenghuoFragment1() {

    }

    /**
     * Sets only subType; cityCode keeps "-1", so non-collection loads use the range query.
     */
    public ShenghuoFragment1(int subType) {
        this.subType = subType;
    }

    /**
     * With cityCode other than "-1" and subType other than 8, every load goes to the city query,
     * which also sends type.
     */
    public ShenghuoFragment1(int type, int subType, String cityCode) {
        this.type = type;
        this.subType = subType;
        this.cityCode = cityCode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("oncreate", "被唤醒");

    }

    /**
     * Inflates the pull-to-refresh frame and the list, starts navigation setup when the storage
     * folder is usable, and wires pull-down (first page) and pull-up (next page) to the shared
     * request choice. No data is loaded here; the first load comes from the sticky event or from
     * becoming visible.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("oncreateView", "被唤醒");
        View mView = inflater.inflate(R.layout.fragment_shenghuofragment_1, null);


        ptrFrame1 = (PtrFrameLayout) mView.findViewById(R.id.ptr_frame1);
        recyclerView = mView.findViewById(R.id.rv_shenghuo1);
        emptyview = mView.findViewById(R.id.emptyview);
        shown = 1;

        // SDK init is attempted only when a storage directory exists or could be created.
        if (initDirs()) {
            initNavi();
        }


        ptrFrame1 = (PtrFrameLayout) mView.findViewById(R.id.ptr_frame1);
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Converts 15 dp to pixels for the top padding of the header; the footer gets the same
        // padding below.
        int padding = PtrLocalDisplay.dp2px(15);
        header.setPadding(0, padding, 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);

        // 初始化加载更多的默认Footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        padding = PtrLocalDisplay.dp2px(15);
        footer.setPadding(0, padding, 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);
        // PtrHandler2 adds load-more to the frame, so one handler serves both directions; each
        // check method defers to the library's default scroll test.
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {

                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Waits 1500 ms before requesting. The request value is computed before fromIndex
                // is advanced: first pull-up sends 0 + 20 = 20 and leaves fromIndex at 20, the
                // next sends 40.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (subType == 8) {
                            inquiryLifeCollectionRequest(currentLatitude, currentLongtitude, add);
                        } else {
                            if (!cityCode.equals("-1")) {
                                inquiryLifeChaxunRequest(currentLatitude, currentLongtitude, add);
                            } else {
                                inquiryLifeRequest(currentLatitude, currentLongtitude, add, -1);
                            }
                        }
                        // Runs right after the request is queued, not after its response, so the
                        // next pull-up asks for the following page even if this one fails.
                        fromIndex += add;

                        // Closes the footer animation immediately; the list changes later, when
                        // onSuccess runs.
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // Waits 1800 ms, then reloads the first page with add1, which resets fromIndex to
                // 0 and replaces the adapter on success.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (subType == 8) {
                            inquiryLifeCollectionRequest(currentLatitude, currentLongtitude, add1);
                        } else {
                            if (!cityCode.equals("-1")) {
                                inquiryLifeChaxunRequest(currentLatitude, currentLongtitude, add1);
                            } else {
                                inquiryLifeRequest(currentLatitude, currentLongtitude, add1, -1);
                            }
                        }
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        return mView;
    }

    /**
     * Sticky, so a location event posted before onStart registered the fragment is still delivered
     * on registration, on the main thread. The lat, lng and distance strings must be numeric;
     * otherwise parsing throws before any request is sent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean addressLngAndLatBean) {
        currentLatitude = Double.parseDouble(addressLngAndLatBean.getLat());
        currentLongtitude = Double.parseDouble(addressLngAndLatBean.getLng());
        mdistance = Integer.parseInt(addressLngAndLatBean.getDistance());
        mSort = addressLngAndLatBean.getSort();
        // Same three-way choice as pull-down: collection for subType 8, city query when a city is
        // set, range query otherwise, each as a first-page load.
        if (subType == 8) {
            inquiryLifeCollectionRequest(currentLatitude, currentLongtitude, add1);
        } else {
            if (!cityCode.equals("-1")) {
                inquiryLifeChaxunRequest(currentLatitude, currentLongtitude, add1);
            } else {
                inquiryLifeRequest(currentLatitude, currentLongtitude, add1, -1);
            }
        }
        Log.e("curr", String.valueOf(currentLatitude));


    }


    /**
     * Range query. add decides the mode: 1 resets fromIndex, so the request carries 0 + 1 = 1 and
     * success rebuilds list and adapter; above 1 the request carries fromIndex + add and success
     * appends. testType is -1 from most callers; refreshFragment passes a tab index instead. An
     * empty first page sets listIsNull and clears the list, an empty later page shows "no more". A
     * failed result goes to the response-code handling.
     */
    private void inquiryLifeRequest(final double currentLatitude, final double currentLongtitude, final int add, final int testType) {
        if (add == 1) {
            fromIndex = 0;
        }
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic arguments so Gson builds
                    // ResultBean<LifeBean> with LifeBean elements rather than untyped maps.
                    final Type type = new TypeToken<ResultBean<LifeBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (add == 1) {
                                // Refills the existing list object when there is one; only the
                                // very first load takes the response list itself.
                                if (lifeBeanList != null) {
                                    lifeBeanList.clear();
                                    lifeBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    lifeBeanList = Result.getData();
                                }

                                listIsNull = 0;
                                // A new layout manager and adapter are made on every first-page
                                // load. The listeners below close over the field lifeBeanList, so
                                // they always read the current list.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new LifeListAdapter(R.layout.item_shenghuo_recycle, lifeBeanList, ShenghuoFragment1.this);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The click position indexes lifeBeanList directly, so the
                                        // adapter's list and this field must stay the same object.
                                        LifeBean lifeBean = lifeBeanList.get(position);
                                        int stationId = lifeBean.getStationId();
                                        // Uses the application context from SampleApplicationLike
                                        // rather than the activity, then starts through the
                                        // fragment. Own position, station id, collection status
                                        // and subType go along.
                                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), LifeActivity2.class);
                                        intent.putExtra("myLongitude", ShenghuoFragment1.this.currentLongtitude);
                                        intent.putExtra("myLatitude", ShenghuoFragment1.currentLatitude);
                                        intent.putExtra("stationId", stationId);
                                        intent.putExtra("collectionStatus", lifeBean.getCollectionStatus());
                                        intent.putExtra("subType", subType);
                                        // Only subType 1 and 3 add a flag, each with the string
                                        // "1"; other subtypes send neither extra.
                                        if (subType == 1) {
                                            intent.putExtra("isRestaurant", "1");
                                        }
                                        if (subType == 3) {
                                            intent.putExtra("isEntertainment", "1");
                                        }
                                        ShenghuoFragment1.this.startActivity(intent);
                                    }
                                });
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                        LifeBean lifeBean = lifeBeanList.get(position);
                                        // Stores the item's coordinates as the route's end point
                                        // before planning starts.
                                        currentGasLatitude = lifeBean.getLatitude();
                                        currentGasLongitude = lifeBean.getLongitude();
                                        // Until the navigation SDK reports init, a tap on the
                                        // child view does nothing.
                                        if (BaiduNaviManager.isNaviInited()) {
                                            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                        }
                                    }
                                });
                                recyclerView.setAdapter(adapter);

                                // Schedules a second data refresh on the UI thread after the
                                // adapter has been attached.
                                ShenghuoFragment1.this.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            // Exclusive with the add == 1 branch above, because add is either 1 or
                            // the pull-up step; appends the page and refreshes the current
                            // adapter.
                            if (add > 1) {
                                lifeBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // With no data, a pull-up only toasts "no more", while a first-page
                            // load marks the area empty and clears the shown list.
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                            } else {
                                listIsNull = 1;
                                if (lifeBeanList != null) {
                                    lifeBeanList.clear();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // Reuses an existing adapter, whose list was just cleared, so
                                // attaching it shows no rows.
                                if (adapter == null) {
                                    adapter = new LifeListAdapter(R.layout.item_shenghuo_recycle, lifeBeanList, ShenghuoFragment1.this);
                                }
                                recyclerView.setAdapter(adapter);

                            }
                        }

                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // 1004 and 1005 clear every key in the "user" preferences and open
                        // MainActivity; 1 shows the server's description; 0 is silent; any other
                        // code shows a generic failure toast.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor user = getActivity().getSharedPreferences("user", MODE_PRIVATE).edit();
                            user.clear();
                            // commit writes synchronously, so the cleared preferences are on disk
                            // before MainActivity starts.
                            user.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Handles any exception thrown while parsing or updating the view. The code
                    // checks follow the same order as the failure branch above and read whichever
                    // Result is stored at that moment.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor user = getActivity().getSharedPreferences("user", MODE_PRIVATE).edit();
                            user.clear();
                            user.commit();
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
            public void onError(Call call, Response response, Exception e) {
                // The range query shows a network-error toast; the collection and city queries
                // only log the error.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }
        }, "https://api.example/api/life/range/list.json", OilApi.inquiryLife(getUserId(), mdistance, currentLongtitude, currentLatitude, subType, 1, fromIndex + add, getUserToken(), testType));
    }

    /**
     * Collection list, chosen when subType is 8, with the same add rules as inquiryLifeRequest. It
     * sends no distance, subType or testType. An empty first page keeps listIsNull at 0 and does
     * not clear the list, and the detail intent carries no subType extra.
     */
    private void inquiryLifeCollectionRequest(final double currentLatitude, final double currentLongtitude, final int add) {
        if (add == 1) {
            fromIndex = 0;
        }
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    final Type type = new TypeToken<ResultBean<LifeBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (add == 1) {
                                if (lifeBeanList != null) {
                                    lifeBeanList.clear();
                                    lifeBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    lifeBeanList = Result.getData();
                                }

                                listIsNull = 0;
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new LifeListAdapter(R.layout.item_shenghuo_recycle, lifeBeanList, ShenghuoFragment1.this);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        LifeBean lifeBean = lifeBeanList.get(position);
                                        int stationId = lifeBean.getStationId();
                                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), LifeActivity2.class);
                                        intent.putExtra("myLongitude", ShenghuoFragment1.this.currentLongtitude);
                                        intent.putExtra("myLatitude", ShenghuoFragment1.currentLatitude);
                                        intent.putExtra("stationId", stationId);
                                        intent.putExtra("collectionStatus", lifeBean.getCollectionStatus());
                                        if (subType == 1) {
                                            intent.putExtra("isRestaurant", "1");
                                        }
                                        if (subType == 3) {
                                            intent.putExtra("isEntertainment", "1");
                                        }
                                        ShenghuoFragment1.this.startActivity(intent);
                                    }
                                });
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        LifeBean lifeBean = lifeBeanList.get(position);
                                        currentGasLatitude = lifeBean.getLatitude();
                                        currentGasLongitude = lifeBean.getLongitude();
                                        if (BaiduNaviManager.isNaviInited()) {
                                            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                        }

                                    }
                                });


                                recyclerView.setAdapter(adapter);

                                ShenghuoFragment1.this.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            if (add > 1) {
                                lifeBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                            } else {
                                // Unlike the range query, nothing is cleared here, so an existing
                                // adapter keeps showing its previous rows.
                                listIsNull = 0;
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new LifeListAdapter(R.layout.item_shenghuo_recycle, lifeBeanList, ShenghuoFragment1.this);
                                }
                                recyclerView.setAdapter(adapter);

                            }
                        }

                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();


                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor user = getActivity().getSharedPreferences("user", MODE_PRIVATE).edit();
                            user.clear();
                            user.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }


                    }
                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();


                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor user = getActivity().getSharedPreferences("user", MODE_PRIVATE).edit();
                            user.clear();
                            user.commit();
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
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }
        }, "https://api.example/api/life/collection/list.json", OilApi.inquiryLifeCollection(getUserId(), currentLongtitude, currentLatitude, fromIndex + add, getUserToken()));
    }

    /**
     * City query, used when cityCode is not "-1". It sends cityCode, type and subType to the same
     * endpoint as the range query and follows the same add rules. Like the collection list, an
     * empty first page leaves listIsNull at 0 and keeps the current rows.
     */
    private void inquiryLifeChaxunRequest(final double currentLatitude, final double currentLongtitude, final int add) {
        if (add == 1) {
            fromIndex = 0;
        }
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    final Type type = new TypeToken<ResultBean<LifeBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (add == 1) {
                                if (lifeBeanList != null) {
                                    lifeBeanList.clear();
                                    lifeBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    lifeBeanList = Result.getData();
                                }

                                listIsNull = 0;
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new LifeListAdapter(R.layout.item_shenghuo_recycle, lifeBeanList, ShenghuoFragment1.this);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        LifeBean lifeBean = lifeBeanList.get(position);
                                        int stationId = lifeBean.getStationId();
                                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), LifeActivity2.class);
                                        intent.putExtra("myLongitude", ShenghuoFragment1.this.currentLongtitude);
                                        intent.putExtra("myLatitude", ShenghuoFragment1.currentLatitude);
                                        intent.putExtra("stationId", stationId);
                                        intent.putExtra("collectionStatus", lifeBean.getCollectionStatus());
                                        if (subType == 1) {
                                            intent.putExtra("isRestaurant", "1");
                                        }
                                        if (subType == 3) {
                                            intent.putExtra("isEntertainment", "1");
                                        }
                                        ShenghuoFragment1.this.startActivity(intent);
                                    }
                                });
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        LifeBean lifeBean = lifeBeanList.get(position);
                                        currentGasLatitude = lifeBean.getLatitude();
                                        currentGasLongitude = lifeBean.getLongitude();
                                        if (BaiduNaviManager.isNaviInited()) {
                                            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                        }

                                    }
                                });


                                recyclerView.setAdapter(adapter);

                                ShenghuoFragment1.this.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            if (add > 1) {
                                lifeBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                            } else {
                                listIsNull = 0;
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new LifeListAdapter(R.layout.item_shenghuo_recycle, lifeBeanList, ShenghuoFragment1.this);
                                }
                                recyclerView.setAdapter(adapter);

                            }
                        }

                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();


                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor user = getActivity().getSharedPreferences("user", MODE_PRIVATE).edit();
                            user.clear();
                            user.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();


                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor user = getActivity().getSharedPreferences("user", MODE_PRIVATE).edit();
                            user.clear();
                            user.commit();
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
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }
        }, "https://api.example/api/life/range/list.json", OilApi.inquiryLifeChaxun(getUserId(), cityCode, currentLongtitude, currentLatitude, type, subType, fromIndex + add, getUserToken()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Returns the literal string "null" when no token is stored; that string is what gets sent
     * with requests.
     */
    private String getUserToken() {
        SharedPreferences user = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        String user_token = user.getString("user_token", "null");
        return user_token;
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId() {
        SharedPreferences user = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        int user_id = user.getInt("user_id", 0);
        return user_id;
    }


    /**
     * Writes text to LocationResult through handler, only when LocationResult is set. The new
     * thread just posts the update, so setText runs on the handler's thread; exceptions are only
     * printed.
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


    /**
     * 初始化目录
     */
    private boolean initDirs() {
        // Returns false only when no SD card path is known or mkdir throws. An existing folder, or
        // a mkdir call that returns false without throwing, still yields true.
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
     * Forwards every navigation SDK event to the BNEventHandler singleton unchanged.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {


        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };


    /**
     * 调用初始化
     */
    private void initNavi() {
        // 申请权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // On API 23 and up, missing storage or fine-location permission stops init here.
            // onRequestPermissionsResult calls initNavi again once both are granted.
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
        // Passes the SD card path and folder from initDirs, plus the TTS handler and listener
        // declared above.
        BaiduNaviManager.getInstance().init(getActivity(), mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 marks a successful key check; any other status stores the SDK's message
                // with a failure prefix.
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

            // Sets the static success flag first, then applies the navigation settings.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to request code 1, and only if all base permissions are granted now; after a
        // denial the SDK stays uninitialized until the view is created again.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth()) {
            initNavi();
        }
    }

    /**
     * Returns false at the first permission not granted to this package, true when every entry in
     * authBaseArr is granted.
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
     * Applies route-bar, voice, live-traffic and auto-quit settings, then passes a TTS parameter
     * bundle to the SDK.
     */
    private void initSetting() {
        BNaviSettingManager
                .setShowTotalRoadConditionBar(1);
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
    }

    /**
     * Route-planning callback that keeps the start node. On a successful plan it opens
     * BNDemoGuideActivity with that node under "routePlanNode", unless one is already listed in
     * BmapActivity.activityList; on failure it shows a toast.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {

            // Scans BmapActivity.activityList by class name suffix so that a second guide screen
            // is not started on top of an existing one.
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

    /**
     * Same check as hasBasePhoneAuth, but over authComArr.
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
     * 发起路线规划
     *
     * @param coType 坐标类型
     */
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        // Plans a route from the stored position to the tapped item's coordinates and launches the
        // navigator. A missing SDK init only produces a toast; it does not stop the call.
        mCoordinateType = coType;
        if (!hasInitSuccess) {
            ToastUtil.showToast("还未初始化!");
        }
        // 权限申请
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 保证导航功能完备
            if (!hasCompletePhoneAuth()) {
                // The first time the phone-state permission is missing, it is requested and
                // planning stops; no handler resumes on code 2, so the user taps again. Later taps
                // toast and plan anyway.
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }
        }
        BNRoutePlanNode sNode;
        BNRoutePlanNode eNode;

        // BNRoutePlanNode takes longitude before latitude; both nodes use the coordinate type
        // passed in, BD09LL from the list taps.
        sNode = new BNRoutePlanNode(currentLongtitude, currentLatitude, "我的位置", null, coType);
        eNode = new BNRoutePlanNode(currentGasLongitude, currentGasLatitude, "目的地", null, coType);


        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);
        // Passes the start node to DemoRoutePlanListener, which forwards it to the guide screen.
        BaiduNaviManager.getInstance().launchNavigator(getActivity(), list, 1, true, new DemoRoutePlanListener(sNode), eventListerner);
    }
    //---------------------------百度地图调用----end------------------

    /**
     * 处理回调接口
     */
    @Override
    public void tvClick(int tabIndex) {
        // The collection list (subType 8) refuses tab filtering; other subtypes reload the range
        // query's first page with the tab index as testType, even when a city is set.
        int sub = this.subType;
        if (sub != 8) {
            refreshFragment(tabIndex);
        } else {
            ToastUtil.showToast("请到细分菜单查询！");
        }

    }

    /**
     * Prefixes the key with "user_", so "token" reads "user_token", the same entry getUserToken
     * uses. Missing keys give the string "null".
     */
    public String getUserInfo(String key) {
        SharedPreferences userSp = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        return userSp.getString("user_" + key, "null");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationServiceNo locationServiceNo) {
        // Stops the location service only if one was assigned.
        if (locationService != null) {
            locationService.stop();
        }
    }

    /**
     * Can be called before the fragment is attached, hence the activity check. Each time the page
     * becomes visible it reloads the first page. The empty-area toast reflects the previous range
     * query, since the new response has not arrived yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null) {
            if (isVisibleToUser) {
                if (listIsNull == 1) {
                    ToastUtil.showToast("周边30Km尚无商家入驻");
                }

                if (subType == 8) {
                    inquiryLifeCollectionRequest(currentLatitude, currentLongtitude, add1);
                } else {
                    if (!cityCode.equals("-1")) {
                        inquiryLifeChaxunRequest(currentLatitude, currentLongtitude, add1);
                    } else {
                        inquiryLifeRequest(currentLatitude, currentLongtitude, add1,-1);
                    }
                }

            }
        }
    }

    public void refreshFragment(int testType) {
        // Always uses the range query as a first-page load, whatever subType and cityCode hold.
        inquiryLifeRequest(currentLatitude, currentLongtitude, add1, testType);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when an already registered subscriber is registered again, so it checks
        // first. Registering here also delivers the sticky location event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so events posted while the fragment is stopped are missed unless
        // they are sticky.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("resume", "被唤醒");
    }

    /**
     * LifeListAdapter.ClickTv callback; it performs no action.
     */
    @Override
    public void click(View v) {
    }
}
