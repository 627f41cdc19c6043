/*
 * The activity is the app's main screen. It reads the user type saved in the "user" shared
 * preferences, then chooses which bottom tabs are visible and which content fragment opens in
 * main_frame_layout. To switch fragments it hides every known fragment and shows the chosen one,
 * creating each fragment only the first time it is needed. On creation it starts two HTTP checks:
 * a version check that may lead to an update dialog and an APK download, and a vegetable-purchase
 * check that may open a choice screen. It also asks for permissions and starts a location client.
 * The first location fix is posted as a sticky EventBus event together with a city code looked up
 * from a saved city map. onResume re-applies tab visibility, rebuilds all fragments when a login
 * code arrived through onNewIntent, and reselects the tab of the current fragment.
 */
package net.t1234.tbo2.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.IfBuyBean;
import net.t1234.tbo2.bean.User;
import net.t1234.tbo2.bean.VersionBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getLoginExit;
import net.t1234.tbo2.fragment.CheZuFragment;
import net.t1234.tbo2.fragment.HomePageNewFragment;
import net.t1234.tbo2.fragment.HuiYuanNewFragment;
import net.t1234.tbo2.fragment.JiaYouFragment;
import net.t1234.tbo2.fragment.PinTuanPageFragmentV2;
import net.t1234.tbo2.fragment.ShenghuoFragment;
import net.t1234.tbo2.fragment.VegetableOnlineFragment;
import net.t1234.tbo2.fragment.VegetablePageNewFragment;
import net.t1234.tbo2.fragment.VegetableShopFragment;
import net.t1234.tbo2.fragment.VegetablesDistributorFragment;
import net.t1234.tbo2.fragment.VegetablesFragment;
import net.t1234.tbo2.fragment.YouChengFragment;
import net.t1234.tbo2.fragment.YouChengLogisticsFragment;
import net.t1234.tbo2.fragment.YouChengRefineryFragment;
import net.t1234.tbo2.fragment.ZiXunFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.DeviceUtil;
import net.t1234.tbo2.util.DownloadUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class implements the pager listener only so onPageSelected can move the tab group's check;
 * the two scroll callbacks are empty.
 */
public class MainActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener, Serializable {

    public static final String ACTION_NOTICE = "ACTION_NOTICE";
    public static final String DOWNLOAD_ID = "download_id";
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    /**
     * Request code for the permission prompt in initLocationService; onRequestPermissionsResult
     * acts only on results that carry this code.
     */
    private static final int REQUESTCODE = 1000;
    private static final int CAMERA_JAVA_REQUEST_CODE = 1001;
    /**
     * The app-details settings screen and the location-source settings screen are both opened with
     * this code, so returning from either one reruns initLocationService in onActivityResult.
     */
    private static final int REQUEST_CODE_LOCATION = 1002;
    /**
     * When a result comes back with this code and non-null data, onActivityResult logs the string
     * stored under DECODED_CONTENT_KEY.
     */
    public static final int REQUEST_CODE = 5;
    private static final String TAG = "MainActivity";
    private int isExit = 0;
    /**
     * This full set is requested at start. Location starts straight away only when every
     * permission in it is already granted.
     */
    private static final String[] PERMISSIONS_CONTACT = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA
    };

    /**
     * Only these two permissions are re-checked after the prompt returns. Location therefore
     * starts even if storage, phone state or camera were denied, as long as both location
     * permissions are granted.
     */
    private static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    private static final String DECODED_CONTENT_KEY = "codedContent";

    //当前user_type
    private int mUsertype;

    /**
     * The tint colour resource returned by getColorId. setColorId is empty here, so this green
     * default is the value that gets used.
     */
    protected int mColorId = R.color.appmaingreen;

    /**
     * The last parsed version response is kept as a field so the catch block in checkVersionUpdate
     * can still read its response code after a later step throws. It is null until the first
     * response parses.
     */
    private ResultBean result;
    /**
     * Set from the "login" extra in onNewIntent. onResume tears down and rebuilds every fragment
     * when this equals 3825, then sets it back to 0 so the rebuild runs only once.
     */
    private int login;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * show the toast, because the gap is then far more than 2000 ms.
     */
    private long exitTime = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    /**
     * Read by initStateBar; returning true lets loadStateBar tint the status bar.
     */
    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    /**
     * Hook that initStateBar runs before loading the bar. It is empty, so mColorId keeps its
     * default.
     */
    protected void setColorId() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler. This must come before
        // initView, which reads those radio buttons and would otherwise find them null.
        ButterKnife.bind(MainActivity.this);
        loadingDialog.show();
        // Sets up the tabs and the first fragment for the saved user type, and starts the network
        // checks and location.
        initView();

    }

    @Override
    protected void onStart() {

        super.onStart();
        // onStart runs each time the activity comes back to the foreground. The check prevents a
        // second register call for the same subscriber, which EventBus refuses with an exception.
        // The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public int getUserType() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);

        // The type is stored as a string and parsed here. A missing key falls back to "0" and
        // returns 0, unlike the "null" default used elsewhere in this class.
        return Integer.valueOf(preferences.getString("user_type", "0"));

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms end the process. For example, a press at 10000 ms shows
        // the toast, a press at 11500 ms exits, and a press at 12500 ms would instead show the
        // toast again and reset the timer.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            // Returning true consumes the back key, so the default handler does not finish the
            // activity on back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initStateBar() {
        setColorId();
        // The tint is applied only when isNeedLoadStatusBar allows it. setColorId runs first so
        // that any colour it sets is the one used.
        if (isNeedLoadStatusBar())
            loadStateBar();
    }

    private void loadStateBar() {
        // From API 19 on, the status bar is made translucent first; the tint manager then paints
        // its background with the colour from getColorId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(getColorId());
    }

    public void joinVege() {
        // This sets the view's selected state, not the radio group's checked state. No click is
        // sent, so onViewClicked does not run and the shown fragment stays the same.
        vegetables.setSelected(true);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Only the translucent-status bit is set (OR) or cleared (AND with the inverse). All
            // other window flags are kept, and the attributes are written back so the change takes
            // effect.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    protected int getColorId() {
        return mColorId;
    }


    /**
     * The tab radio group is found by id in initView rather than bound; onPageSelected checks tabs
     * through it.
     */
    RadioGroup rgTab;
    /**
     * A banner that onResume shows when there is no network connection. Tapping it opens the Wi-Fi
     * settings in onViewClicked.
     */
    @BindView(R.id.ll_network)
    LinearLayout llNetwork;
    private ZiXunFragment ziXinFragment;
    private CheZuFragment cheZuFragment;
    /**
     * 上一次的下载id
     */
    private int lastDownloadId;
    /**
     * The download progress dialog is built once in showDownLoad and then reused.
     * DownloadChangeObserver updates it and dismisses it at 100.
     */
    private MaterialDialog materialDialog;

    /**
     * Chooses the tabs and the opening fragment from user_type. Every run first applies shared
     * defaults, then types "1" to "8" override them. Any other value, including the "null" default
     * for a logged-out user, keeps the defaults and opens no fragment here. This method runs from
     * onCreate and again from onResume after a full reset, so both network checks fire each time
     * it runs.
     */
    private void initView() {
        rgTab = findViewById(R.id.rg_tab);
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        String usertype = preferences.getString("user_type", "null");
        Log.e("usertype", usertype);
        // Both requests are asynchronous. Their callbacks may open dialogs or other activities
        // after the tab setup below has finished.
        checkVersionUpdate();
        //判断是否已经购买菜车
        ifBuy();
        // Baseline for every user type; each type block below changes only what differs from it.
        vegetables.setText("买菜");
        vegetablesOnline.setVisibility(View.GONE);
        shouye.setVisibility(View.VISIBLE);
        chezu.setVisibility(View.VISIBLE);
        shenghuo.setVisibility(View.GONE);
        jiayou.setVisibility(View.GONE);
        // Type 1 hides the home tab and opens the vegetable page fragment. Its jiayou tab is
        // hidden only when user_fnAddOil is exactly "0"; a missing value reads as "null" and
        // leaves the tab visible.
        if (usertype.equals("1")) {
            pintuan.setVisibility(View.GONE);
            shenghuo.setVisibility(View.VISIBLE);
            jiayou.setVisibility(View.GONE);
            maiyou.setVisibility(View.GONE);
            wuliu.setVisibility(View.GONE);
            zixun.setVisibility(View.GONE);
            youcheng.setVisibility(View.GONE);
            vegetables.setVisibility(View.VISIBLE);
            chezu.setVisibility(View.VISIBLE);
            shouye.setVisibility(View.GONE);
            initVegetablesPageFragment();
            vegetables.setChecked(true);
            String user_info = getUserInfo("fnAddOil");
            if (user_info.equals("0")) {
                jiayou.setVisibility(View.GONE);
            } else {
                jiayou.setVisibility(View.VISIBLE);
            }

        }
        // Type 2 relabels the youcheng tab and opens the home page. A sub-account also hides
        // maiyou, wuliu and zixun, while a main account keeps them as set by the defaults.
        if (usertype.equals("2")) {
            Log.e("sub", getUserisSubAccount("subAccount").toString());
            vegetables.setVisibility(View.GONE);
            pintuan.setVisibility(View.GONE);
            youcheng.setText("进油");

            Boolean subaccount = getUserisSubAccount("subAccount");
            // getUserisSubAccount returns a boxed primitive from getBoolean, so it is not null
            // here, and a missing flag reads as false (main account).
            if (subaccount == true) {

                initHomePageFragment();
                shouye.setChecked(true);
                maiyou.setVisibility(View.GONE);
                wuliu.setVisibility(View.GONE);
                zixun.setVisibility(View.GONE);
            } else {
                initHomePageFragment();
                shouye.setChecked(true);
            }
        }
        // Type 3 keeps maiyou and youcheng visible, gives youcheng its own label, and opens the
        // home page.
        if (usertype.equals("3")) {
            zixun.setVisibility(View.GONE);
            vegetables.setVisibility(View.GONE);
            maiyou.setVisibility(View.VISIBLE);
            wuliu.setVisibility(View.GONE);
            youcheng.setVisibility(View.VISIBLE);
            pintuan.setVisibility(View.GONE);
            youcheng.setText("购油");
            initHomePageFragment();
            shouye.setChecked(true);
        }
        // Type 4 keeps only wuliu among the oil tabs and opens the home page.
        if (usertype.equals("4")) {
            zixun.setVisibility(View.GONE);
            vegetables.setVisibility(View.GONE);
            maiyou.setVisibility(View.GONE);
            youcheng.setVisibility(View.GONE);
            wuliu.setVisibility(View.VISIBLE);
            pintuan.setVisibility(View.GONE);
            initHomePageFragment();
            shouye.setChecked(true);
        }
        // In type 5, a sub-account hides maiyou and wuliu, while a main account hides zixun
        // instead. Both open the home page.
        if (usertype.equals("5")) {
            Log.e("sub", getUserisSubAccount("subAccount").toString());
            pintuan.setVisibility(View.GONE);
            vegetables.setVisibility(View.GONE);
            Boolean subaccount = getUserisSubAccount("subAccount");
            if (subaccount == true) {
                initHomePageFragment();
                shouye.setChecked(true);
                maiyou.setVisibility(View.GONE);
                wuliu.setVisibility(View.GONE);
            } else {
                zixun.setVisibility(View.GONE);
                initHomePageFragment();
                shouye.setChecked(true);
            }
        }
        // Type 6 hides most tabs except youcheng, chezu and the home tab, and opens the home page.
        if (usertype.equals("6")) {

            youcheng.setVisibility(View.VISIBLE);
            jiayou.setVisibility(View.GONE);
            zixun.setVisibility(View.GONE);
            vegetables.setVisibility(View.GONE);
            shenghuo.setVisibility(View.GONE);
            maiyou.setVisibility(View.GONE);
            wuliu.setVisibility(View.GONE);
            pintuan.setVisibility(View.GONE);
            initHomePageFragment();
            shouye.setChecked(true);
        }
        // Type 7 relabels the vegetables tab and opens VegetablesFragment. onViewClicked keeps
        // sending this tab to the same fragment for type 7.
        if (usertype.equals("7")) {
            vegetables.setVisibility(View.VISIBLE);
            pintuan.setVisibility(View.GONE);
            zixun.setVisibility(View.GONE);
            shenghuo.setVisibility(View.GONE);
            vegetables.setText("进菜");
            shouye.setVisibility(View.GONE);
            initVegetablesFragment();
            vegetables.setChecked(true);
        }
        // Type 8 relabels the vegetables tab and opens the distributor fragment. onViewClicked
        // also routes type 8 here.
        if (usertype.equals("8")) {
            vegetables.setVisibility(View.VISIBLE);
            jiayou.setVisibility(View.GONE);
            vegetables.setText("生鲜");
            pintuan.setVisibility(View.GONE);
            zixun.setVisibility(View.GONE);
            shenghuo.setVisibility(View.GONE);
            shouye.setVisibility(View.GONE);
            initVegetablesDistributorFragment();
            vegetables.setChecked(true);
        }
        // Runs at the end of every initView call. When initView reruns after a rebuild,
        // startLocation returns early if a client already exists, so no second client is created.
        initLocationService();
    }

    private void initLocationService() {// 检查权限后启动定位服务
        // Below API 23, permissions are granted at install time, so the else branch starts
        // location at once. From API 23 on, a missing permission starts the request, and the flow
        // continues in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 检查该权限是否已经获取
                boolean hasPermission = Utils.hasPermission(this, PERMISSIONS_CONTACT);
                if (!hasPermission) {
                    //申请权限，请求码用于在回调里判断来源
                    requestPermissions(PERMISSIONS_CONTACT, REQUESTCODE);
                } else {
                    // 已开启权限，启动定位服务
                    startLocationService();
                }
            }
        } else {
            startLocationService();
        }
    }

    private void startLocationService() {
        // With system location services switched off, a dialog offers the settings screen.
        // Returning from it reruns the whole permission and service check through
        // onActivityResult.
        if (!DeviceUtil.isLocationEnabled()) {
            toOpenGPS();
        } else {
            startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUESTCODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This checks the current permission state rather than grantResults, so it also
                // reflects anything the user changed elsewhere. If the location pair is still
                // missing, the settings prompt is shown.
                boolean hasAllPermission = Utils.hasPermission(this, PERMISSIONS_LOCATION);
                if (!hasAllPermission) {
                    AskForPermission();
                } else {
                    //已授权,启动定位
                    startLocationService();
                }
            }
        }
    }

    /**
     * The last permission dialog shown. It is kept so that a call made while it is still visible
     * does not stack a second one.
     */
    private AlertDialog dialog;

    /**
     * One builder is reused across calls; its title and buttons are set again each time before
     * show.
     */
    private AlertDialog.Builder builder;

    private void AskForPermission() {
        // The dialog is built on the UI thread and cannot be cancelled, so the user has to choose
        // a button. The settings button opens this app's details page with REQUEST_CODE_LOCATION,
        // so coming back re-runs initLocationService.
        runOnUiThread(new Runnable() {
            public void run() {
                if (builder == null) {
                    builder = new AlertDialog.Builder(MainActivity.this);
                }

                builder.setTitle("请允许获取位置信息权限!");
                builder.setCancelable(false);
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_CODE_LOCATION);
                    }
                });
                if (dialog == null || !dialog.isShowing()) {
                    dialog = builder.show();
                }
            }
        });
    }

    private void startLocation() {
        // The early return makes repeated calls do nothing once a client exists, for example after
        // returning from settings or after a rebuild. onDestroy stops the client and sets it back
        // to null.
        if (mLocationClient != null) {
            return;
        }
        // -----------location config ------------
        mLocationClient = new LocationClient(SampleApplicationLike.instance.getApplication());
        // The listener and options are set before start, so the first fix already uses these
        // options and reaches myListener.
        mLocationClient.registerLocationListener(myListener);
        setLocationOption();
        mLocationClient.start();
    }

    private void setLocationOption() {
        // Requests a high-accuracy, uncached fix with full address data and bd09ll coordinates.
        // The address data is what gives location.getCity() a value for the listener's city-code
        // lookup. A scan span of 600000 ms makes the client repeat the request.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);                                    // 打开gps
        option.setIsNeedAddress(true);                              // 需要地址信息
        option.setAddrType("all");                                  // 返回的定位结果包含地址信息
        option.setCoorType("bd09ll");                               // 设置返回的坐标类型
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);    // 设置定位模式
        option.setPriority(1);
        option.setScanSpan(600000);                                 // 设置发起定位请求的间隔时间 10*60*1000
        option.disableCache(true);
        mLocationClient.setLocOption(option);
    }

    //油厂：
    private void initYouchengRefineryFragment() {


        // Every init*Fragment method follows the same steps. It creates and adds its fragment only
        // on first use, so the fragment's state survives later switches. It then hides every
        // fragment known to hideFragment, shows the target, commits, and records the target in
        // mCurrentFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // On first use the add is queued before hideFragment. The field is already set by then, so
        // hideFragment also queues a hide for the new fragment; the later show still wins because
        // a transaction applies its operations in order.
        if (youChengRefineryFragment == null) {
            youChengRefineryFragment = new YouChengRefineryFragment();
            transaction.add(R.id.main_frame_layout, youChengRefineryFragment);
        }
        hideFragment(transaction);
        transaction.show(youChengRefineryFragment);
        transaction.commit();
        // mCurrentFragment is updated at once even though commit runs asynchronously. onResume
        // compares against this reference to decide which tab to re-show.
        mCurrentFragment = youChengRefineryFragment;
    }

    //会员：
    private void initHuiyuanFragment() {

        // Same add-once, hide-all, show pattern as above, applied to the member fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (huiyuanNewFragment == null) {
            huiyuanNewFragment = new HuiYuanNewFragment();
            transaction.add(R.id.main_frame_layout, huiyuanNewFragment);
        }
        hideFragment(transaction);
        transaction.show(huiyuanNewFragment);
        transaction.commit();
        mCurrentFragment = huiyuanNewFragment;
    }

    //菜车：
    private void initVegetablesFragment() {

        // Opens VegetablesFragment, which initView and onViewClicked use for user type 7.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (vegetablesFragment == null) {
            vegetablesFragment = new VegetablesFragment();
            transaction.add(R.id.main_frame_layout, vegetablesFragment);
        }

        hideFragment(transaction);
        transaction.show(vegetablesFragment);
        transaction.commit();
        mCurrentFragment = vegetablesFragment;
    }

    //菜车：
    private void initVegetablesPageFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (vegetablePageFragment == null) {
            vegetablePageFragment = new VegetablePageNewFragment();
            // Only this fragment is marked visible to the user before it is added; none of the
            // other fragments here gets this hint.
            vegetablePageFragment.setUserVisibleHint(true);
            transaction.add(R.id.main_frame_layout, vegetablePageFragment);
        }

        hideFragment(transaction);
        transaction.show(vegetablePageFragment);
        transaction.commit();
        mCurrentFragment = vegetablePageFragment;
    }

    //菜车spotVege：
    private void initVegetablesOnlineFragment() {
        // Opens the online vegetables fragment from the vegetablesOnline tab. initView hides that
        // tab by default.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (vegetableOnlineFragment == null) {
            vegetableOnlineFragment = new VegetableOnlineFragment();
            transaction.add(R.id.main_frame_layout, vegetableOnlineFragment);
        }
        hideFragment(transaction);
        transaction.show(vegetableOnlineFragment);
        transaction.commit();
        mCurrentFragment = vegetableOnlineFragment;
    }

    //菜车shopVege：
    private void initVegetableShopFragment() {
        // Opens the vegetable shop fragment from the vegetableshop tab.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (vegetableShopFragment == null) {
            vegetableShopFragment = new VegetableShopFragment();
            transaction.add(R.id.main_frame_layout, vegetableShopFragment);
        }
        hideFragment(transaction);
        transaction.show(vegetableShopFragment);
        transaction.commit();
        mCurrentFragment = vegetableShopFragment;
    }


    //菜车：
    private void initVegetablesDistributorFragment() {

        // Opens the distributor fragment, which initView and onViewClicked use for user type 8.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (distributorFragment == null) {
            distributorFragment = new VegetablesDistributorFragment();
            transaction.add(R.id.main_frame_layout, distributorFragment);
        }
        hideFragment(transaction);
        transaction.show(distributorFragment);
        transaction.commit();
        mCurrentFragment = distributorFragment;
    }

    //进油：
    private void initJiaYouFragment() {
        // Opens the fragment behind the jiayou tab; onResume sets that tab's label to one of two
        // texts depending on the user type.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (jiayouFragment == null) {
            jiayouFragment = new JiaYouFragment();
            transaction.add(R.id.main_frame_layout, jiayouFragment);
        }
        hideFragment(transaction);
        transaction.show(jiayouFragment);
        transaction.commit();
        mCurrentFragment = jiayouFragment;
    }

    //生活：
    private void initShenghuoFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shenghuoFragment == null) {
            shenghuoFragment = new ShenghuoFragment();
            transaction.add(R.id.main_frame_layout, shenghuoFragment);
        }
        hideFragment(transaction);
        transaction.show(shenghuoFragment);
        transaction.commit();
        mCurrentFragment = shenghuoFragment;
    }

    //销售统计：
    private void initLogisticsJiaYouFragment() {
        // The logisticsjiayou tab opens an XiaoshoutongjiFragment, which is held in the
        // jiaYouLogisticsFragment field and hidden through that field.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (jiaYouLogisticsFragment == null) {

            jiaYouLogisticsFragment = new XiaoshoutongjiFragment();
            transaction.add(R.id.main_frame_layout, jiaYouLogisticsFragment);
        }
        hideFragment(transaction);
        transaction.show(jiaYouLogisticsFragment);
        transaction.commit();
        mCurrentFragment = jiaYouLogisticsFragment;

    }

    //购油：
    private void initYouchengFragment() {
        // The youcheng fragment is kept in a field so onActivityResult and getYouCheng can reach
        // its tab layouts.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (youChengFragment == null) {
            youChengFragment = new YouChengFragment();
            transaction.add(R.id.main_frame_layout, youChengFragment);
        }
        hideFragment(transaction);
        transaction.show(youChengFragment);
        transaction.commit();
        mCurrentFragment = youChengFragment;
    }

    //车祖：
    private void initChezuFragment() {

        // Opens the chezu fragment, whose tab initView shows by default.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (cheZuFragment == null) {
            cheZuFragment = new CheZuFragment();
            transaction.add(R.id.main_frame_layout, cheZuFragment);
        }
        hideFragment(transaction);
        transaction.show(cheZuFragment);
        transaction.commit();
        mCurrentFragment = cheZuFragment;
    }

    //首页：
    private void initHomePageFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (homePageFragmnet == null) {
            homePageFragmnet = new HomePageNewFragment();
            transaction.add(R.id.main_frame_layout, homePageFragmnet);
        }
        // The click listener is set again on every call, replacing the previous one. "vege" opens
        // the vegetable page and "pintuan" the group-buy page, each also checking its tab; any
        // other item does nothing.
        homePageFragmnet.setmItemOnClickListener(new HomePageNewFragment.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String item) {
                if (item.equals("vege")) {
                    initVegetablesPageFragment();
                    vegetables.setChecked(true);
                } else if (item.equals("pintuan")) {
                    initPinTuanFragment();
                    pintuan.setChecked(true);
                }
            }
        });

        hideFragment(transaction);
        transaction.show(homePageFragmnet);
        transaction.commit();
        mCurrentFragment = homePageFragmnet;
    }

    /**
     * Queues a hide for every fragment field that is not null, including the one about to be
     * shown. A fragment field that is added to this class but not listed here will stay visible
     * under the others.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (jiayouFragment != null) {
            transaction.hide(jiayouFragment);
        }
        if (shenghuoFragment != null) {
            transaction.hide(shenghuoFragment);
        }
        // 进油经销
        if (jiaYouLogisticsFragment != null) {
            transaction.hide(jiaYouLogisticsFragment);
        }
        if (youChengFragment != null) {
            transaction.hide(youChengFragment);
        }
        if (youChengLogisticsFragment != null) {
            transaction.hide(youChengLogisticsFragment);
        }
        if (cheZuFragment != null) {
            transaction.hide(cheZuFragment);
        }
        if (youChengRefineryFragment != null) {
            transaction.hide(youChengRefineryFragment);
        }
        if (ziXinFragment != null) {
            transaction.hide(ziXinFragment);
        }
        if (vegetablesFragment != null) {
            transaction.hide(vegetablesFragment);
        }
        if (vegetableOnlineFragment != null) {
            transaction.hide(vegetableOnlineFragment);
        }
        if (distributorFragment != null) {
            transaction.hide(distributorFragment);
        }

        if (vegetableShopFragment != null) {
            transaction.hide(vegetableShopFragment);
        }
        if (homePageFragmnet != null) {
            transaction.hide(homePageFragmnet);
        }
        if (vegetablePageFragment != null) {
            transaction.hide(vegetablePageFragment);
        }
        if (huiyuanNewFragment != null) {
            transaction.hide(huiyuanNewFragment);
        }
        if (pintuanFragment != null) {
            transaction.hide(pintuanFragment);
        }

    }

    /**
     * A single handler serves all the bound tabs. The checks are separate ifs, but one click
     * matches only one view. The member tab sends a user whose type is "0" or missing to
     * LoginActivity instead of opening the member fragment.
     */
    @OnClick({R.id.huiyuan, R.id.shenghuo, R.id.chezu, R.id.shouye, R.id.jiayou, R.id.logisticsjiayou, R.id.zixun, R.id.vegetables, R.id.maiyou, R.id.wuliu, R.id.chuyou, R.id.pintuan, R.id.youcheng, R.id.ll_network, R.id.vegetablesOnline, R.id.vegetableshop})
    public void onViewClicked(View view) {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        String usertype = preferences.getString("user_type", "null");
        if (view == huiyuan) {
            Log.e("点击了会员", usertype);

            if (usertype.equals("0") || usertype.equals("null")) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                initHuiyuanFragment();
            }
        }
        if (view == shenghuo) {
            initShenghuoFragment();
        }
        if (view == chezu) {
            initChezuFragment();
        }
        if (view == shouye) {
            initHomePageFragment();
        }
        if (view == jiayou) {
            initJiaYouFragment();
            // The jiayou tab is also checked explicitly after its fragment opens.
            jiayou.setChecked(true);

        }
        if (view == logisticsjiayou) {
            initLogisticsJiaYouFragment();
        }
        if (view == zixun) {
            initZiXunFragment();
        }
        // The vegetables tab opens a different fragment by user type: "7" gets VegetablesFragment,
        // "8" gets the distributor fragment, and every other type gets the vegetable page.
        if (view == vegetables) {

            if (usertype.equals("7")) {
                initVegetablesFragment();
            } else if (usertype.equals("8")) {
                initVegetablesDistributorFragment();
            } else {
                initVegetablesPageFragment();
            }
        }
        if (view == vegetablesOnline) {
            initVegetablesOnlineFragment();

        }
        if (view == vegetableshop) {
            initVegetableShopFragment();
        }
        if (view == maiyou) {
            initYouchengRefineryFragment();
        }
        if (view == wuliu) {

            initYouchengLogisticsFragment();
        }
        if (view == pintuan) {
            initPinTuanFragment();
        }
        if (view == youcheng) {
            Log.e("chy", "onViewClicked: +5");
            initYouchengFragment();
        }

        // Tapping the no-network banner opens the system Wi-Fi settings.
        if (view == llNetwork) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    private void initYouchengLogisticsFragment() {
        // Opens the logistics fragment from the wuliu tab, following the same add-once, hide-all,
        // show pattern.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (youChengLogisticsFragment == null) {
            youChengLogisticsFragment = new YouChengLogisticsFragment();
            transaction.add(R.id.main_frame_layout, youChengLogisticsFragment);
        }
        hideFragment(transaction);
        transaction.show(youChengLogisticsFragment);
        transaction.commit();
        mCurrentFragment = youChengLogisticsFragment;

    }

    public void toOpenGPS() {
        // The dialog cannot be cancelled and has only a positive button. The settings screen is
        // opened for a result so that onActivityResult can rerun initLocationService when the user
        // comes back.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setCancelable(false)
                .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(i, REQUEST_CODE_LOCATION);
                        dialog.dismiss();
                    }
                }).show();
    }

    //资讯：
    private void initZiXunFragment() {

        // Opens the zixun fragment; onPageSelected and this tab both lead here.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (ziXinFragment == null) {
            ziXinFragment = new ZiXunFragment();
            transaction.add(R.id.main_frame_layout, ziXinFragment);
        }

        hideFragment(transaction);
        transaction.show(ziXinFragment);
        transaction.commit();
        mCurrentFragment = ziXinFragment;
    }

    //拼团：
    private void initPinTuanFragment() {
        // Opens the group-buy fragment; both this tab and the home page's "pintuan" item lead
        // here.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (pintuanFragment == null) {
            pintuanFragment = new PinTuanPageFragmentV2();
            transaction.add(R.id.main_frame_layout, pintuanFragment);
        }
        hideFragment(transaction);
        transaction.show(pintuanFragment);
        transaction.commit();
        mCurrentFragment = pintuanFragment;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. onNewIntent runs before
        // onResume, so a login value of 3825 stored here triggers the rebuild in the onResume that
        // follows.
        setIntent(intent);
        login = getIntent().getIntExtra("login", 0);
        // When the extra equals LoginActivity.EXIT_APP, the activity finishes and the process
        // ends.
        if (login == LoginActivity.EXIT_APP) {
            finish();
            System.exit(0);
        }
    }


    @Override
    protected void onResume() {

        // The banner state is refreshed on every resume, so it reflects connectivity at the time
        // of return.
        if (!DeviceUtil.isConnectInternet()) {
            llNetwork.setVisibility(View.VISIBLE);
        } else {
            llNetwork.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        Log.e("chy", "onResume: "+getIntent().getIntExtra("login", 0) );
        // Removes, in one transaction, every fragment whose container is main_frame_layout. It
        // then sets all fragment fields to null so that initView recreates them for the current
        // user type.
        if (3825 == login) {
            FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.getId() == R.id.main_frame_layout) {
                    removeTransaction.remove(fragment);
                }
            }
            removeTransaction.commit();
            // The fields have to be cleared. Otherwise the init methods would find the removed
            // instances and show them instead of adding new ones.
            homePageFragmnet = null;
            jiayouFragment = null;
            jiaYouLogisticsFragment = null;
            shenghuoFragment = null;
            youChengFragment = null;
            youChengLogisticsFragment = null;
            cheZuFragment = null;
            youChengRefineryFragment = null;
            ziXinFragment = null;
            vegetablesFragment = null;
            distributorFragment = null;

            homePageFragmnet = null;

            vegetableShopFragment = null;
            vegetablePageFragment = null;
            vegetableOnlineFragment = null;
            huiyuanNewFragment = null;
            pintuanFragment = null;
            // Runs the full setup again, which also repeats the version and purchase requests and
            // the location check.
            initView();
            login = 0;
        }
        //当加载重新返回本界面的时候，要重新刷新一次界面，选择用户类型：
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        String account = preferences.getString("user_type", "null");

        Log.e("当重新加载", "onResume: " + account);

        // Only user type "1" gets the first label; every other value, including "null", gets the
        // second.
        if (account.equals("1")) {
            jiayou.setText("加油");
        } else {
            jiayou.setText("油站");
        }

        // Without a saved type, the login screen is opened for a result and the jiayou tab is
        // hidden. What that screen returns is handled in onActivityResult.
        if (account == null || account.equals("null")) {

            Intent it = new Intent(this, LoginActivity.class);
            startActivityForResult(it, 0);//启动activity并返回结果
            super.onResume();
            jiayou.setVisibility(View.GONE);

        } else {
            // Here account is a stored type string; any non-numeric value other than "null" would
            // make valueOf throw NumberFormatException.
            int userType = Integer.valueOf(account);
            //选择不同用户类型分组：
            chooseUserTypeGroup(userType);
            // If no fragment has been opened yet (for example, for a type outside "1" to "8"),
            // there is no tab to reselect.
            if (mCurrentFragment == null) {
                super.onResume();
                return;
            }
            // Fragment equality is by reference, and equals with a null field is false. So only
            // the branch for the current fragment runs; it re-shows that fragment, re-hides the
            // others and checks its tab.
            if (mCurrentFragment.equals(cheZuFragment)) {
                initChezuFragment();
                chezu.setChecked(true);
            }
            if (mCurrentFragment.equals(jiayouFragment)) {
                initJiaYouFragment();
                jiayou.setChecked(true);
            }
            if (mCurrentFragment.equals(jiaYouLogisticsFragment)) {
                initLogisticsJiaYouFragment();
                logisticsjiayou.setChecked(true);
            }
            if (mCurrentFragment.equals(youChengFragment)) {
                initYouchengFragment();
                youcheng.setChecked(true);
            }
            if (mCurrentFragment.equals(homePageFragmnet)) {
                initHomePageFragment();
                shouye.setChecked(true);
            }
            if (mCurrentFragment.equals(huiyuanNewFragment)) {
                initHuiyuanFragment();
                huiyuan.setChecked(true);
            }
            if (mCurrentFragment.equals(youChengLogisticsFragment)) {
                initYouchengLogisticsFragment();
                wuliu.setChecked(true);
            }
            if (mCurrentFragment.equals(youChengRefineryFragment)) {
                initYouchengRefineryFragment();
                maiyou.setChecked(true);
            }
            if (mCurrentFragment.equals(vegetablePageFragment)) {
                initVegetablesPageFragment();
                vegetables.setChecked(true);
            }
            if (mCurrentFragment.equals(vegetableOnlineFragment)) {
                initVegetablesOnlineFragment();
                vegetablesOnline.setChecked(true);
            }
            if (mCurrentFragment.equals(pintuanFragment)) {
                initPinTuanFragment();
                pintuan.setChecked(true);
            }
            super.onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(User user) {
        // A User event re-applies tab visibility for its type on the main thread, without changing
        // the shown fragment.
        mUsertype = user.getUserType();
        chooseUserTypeGroup(mUsertype);
    }

    /**
     * As a sticky subscriber it also receives an exit event posted before this activity
     * registered. With no thread mode given, it runs on the posting thread. An exit value of 0
     * ends the process; other values are ignored.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(getLoginExit loginExit) {
        Log.e("接手到exit", "");
        int aExit = loginExit.getExit();
        if (aExit == 0) {
            Log.e("接手到exit", "1");
            isExit = 1;
            System.exit(0);
        }
    }

    /**
     * Returns null until the youcheng tab's fragment has been opened once, and again after a 3825
     * rebuild.
     */
    public YouChengFragment getYouCheng() {
        return youChengFragment;
    }


    //选择不同userType
    private void chooseUserTypeGroup(int userType) {

        // Changes tab visibility only, never the shown fragment. Types 6, 7, 8 and any other value
        // match no case, so initView's setup stays as it is for them.
        switch (userType) {
            case 1:

                //判断有无团购
                String bulkPurchase = getUserInfo("bulkPurchase");
                if (bulkPurchase.equals("1")) {
                    Log.e("bulkPurchase", "来了");
                    youcheng.setVisibility(View.GONE);
                    zixun.setVisibility(View.GONE);
                    vegetables.setVisibility(View.VISIBLE);
                    logisticsjiayou.setVisibility(View.GONE);
                } else {
                    Log.e("bulkPurchase", "来了2");
                    youcheng.setVisibility(View.GONE);
                    zixun.setVisibility(View.GONE);
                    vegetables.setVisibility(View.VISIBLE);
                    logisticsjiayou.setVisibility(View.GONE);
                }
                // This local string shadows the jiayou field, which is why the button is reached
                // through this.jiayou below. The tab is hidden only for the stored value "0".
                String jiayou = getUserInfo("fnAddOil");
                if (jiayou.equals("0")) {
                    this.jiayou.setVisibility(View.GONE);
                } else {
                    this.jiayou.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // For a type 2 sub-account, youcheng and zixun are hidden and logisticsjiayou is
                // shown. A main account shows youcheng and hides maiyou, wuliu and
                // logisticsjiayou.
                Boolean subaccount = getUserisSubAccount("subAccount");
                if (subaccount == true) {
                    this.jiayou.setVisibility(View.VISIBLE);
                    youcheng.setVisibility(View.GONE);
                    zixun.setVisibility(View.GONE);
                    logisticsjiayou.setVisibility(View.VISIBLE);
                } else {
                    this.jiayou.setVisibility(View.VISIBLE);
                    zixun.setVisibility(View.GONE);
                    maiyou.setVisibility(View.GONE);
                    wuliu.setVisibility(View.GONE);
                    logisticsjiayou.setVisibility(View.GONE);
                    youcheng.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                logisticsjiayou.setVisibility(View.GONE);
                youcheng.setVisibility(View.VISIBLE);
                maiyou.setVisibility(View.VISIBLE);
                wuliu.setVisibility(View.GONE);
                chezu.setVisibility(View.GONE);
                zixun.setVisibility(View.GONE);

                break;
            case 4:
                logisticsjiayou.setVisibility(View.GONE);
                youcheng.setVisibility(View.GONE);
                maiyou.setVisibility(View.GONE);
                wuliu.setVisibility(View.VISIBLE);
                chezu.setVisibility(View.GONE);
                zixun.setVisibility(View.GONE);
                break;
            case 5:
                Log.e("sub", getUserisSubAccount("subAccount").toString());
                // Type 5 shows shenghuo and hides chezu, zixun and youcheng in both cases; only
                // logisticsjiayou depends on the sub-account flag.
                Boolean subaccount1 = getUserisSubAccount("subAccount");
                if (subaccount1 == true) {
                    logisticsjiayou.setVisibility(View.VISIBLE);
                    youcheng.setVisibility(View.GONE);
                    shenghuo.setVisibility(View.VISIBLE);
                    zixun.setVisibility(View.GONE);
                    chezu.setVisibility(View.GONE);

                } else {
                    logisticsjiayou.setVisibility(View.GONE);
                    youcheng.setVisibility(View.GONE);
                    shenghuo.setVisibility(View.VISIBLE);
                    chezu.setVisibility(View.GONE);
                    zixun.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Maps pager positions to tabs: 0 to zixun, 1 to youcheng, 2 to chuyou and 3 to chezu. Any
        // other position, for example 7, also checks chezu.
        switch (i) {
            case 0:
                rgTab.check(R.id.zixun);
                break;
            case 1:
                rgTab.check(R.id.youcheng);
                break;
            case 2:
                rgTab.check(R.id.chuyou);
                break;
            case 3:
                rgTab.check(R.id.chezu);
                break;
            default:
                rgTab.check(R.id.chezu);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 再次回调到activity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The checks below are independent ifs, so one result can match several of them, for
        // example REQUEST_CODE_LOCATION together with a result code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {

            Log.e("扫描结果为", "" + data.getStringExtra(DECODED_CONTENT_KEY));
        }
        // Result code 1 from any screen finishes the activity and ends the process.
        if (resultCode == 1) {
            finish();
            System.exit(0);
        }
        if (resultCode == 788) {
            //判断有无团购
            Log.e("chy", "onActivityResult: "+getUserInfo("bulkPurchase") );
            // After result 788, youcheng is shown only when user_bulkPurchase is "1" and the
            // parsed user type is 1; in every other case it is hidden.
            if (getUserInfo("bulkPurchase").equals("1") && getUserType() == 1) {
                youcheng.setVisibility(View.VISIBLE);
            } else {
                youcheng.setVisibility(View.GONE);
            }
        }
        //切换到对应的标签页：
        if (resultCode == 10086) {

            // For result 10086, isOk 1 selects the youcheng fragment's third tab (index 2) and the
            // first tab of its huiKuan fragment; isOk 2 selects the third tab and the second
            // huiKuan tab. Any other value does nothing.
            int anInt = data.getIntExtra("isOk", 0);
            if (anInt == 1) {
                youChengFragment.tl.getTabAt(2).select();
                youChengFragment.huiKuanFragment.tabHuikuanTitle.getTabAt(0).select();
            } else if (anInt == 2) {
                youChengFragment.tl.getTabAt(2).select();
                youChengFragment.huiKuanFragment.tabHuikuanTitle.getTabAt(1).select();
            }
        }
        //审核界面回来，直接回账款：
        if (resultCode == 10087) {
            // For result 10087, isOk 1 selects the youcheng fragment's fourth tab (index 3).
            int anInt = data.getIntExtra("isOk", 0);
            if (anInt == 1) {
                youChengFragment.tl.getTabAt(3).select();
            }
        }


        //手机定位设置回调
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Coming back from either settings screen reruns the permission and location-service
            // check from the start.
            initLocationService();
        }

        // Every result is also passed to the share SDK, so its login or share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both values are filled by checkVersion just before an update dialog is shown; the dialog
     * reads them for its title and its message.
     */
    private String version;
    private String versionInfo;

    /**
     * Requests the version list. On success, the data list goes to checkVersion. Response codes
     * 1003, 1004, 1005 and 100 clear the saved user preferences and start MainActivity again;
     * every other code shows the server's description in a toast.
     */
    private void checkVersionUpdate() {
        MyHttpUtilsInterface ipUtilsInterface = new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String jsonObject, Call call, Response response) {
                Log.e("chy", "checkVersionUpdate_onSuccess: "+jsonObject );
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<VersionBean>>() {
                    }.getType();
                    // Parsed into the field rather than a local so the catch block can still see
                    // it if a later step throws.
                    result = gson.fromJson(jsonObject, type);

                    Log.e("sssssssss", jsonObject);
                    // 判断返回码是否为正常,并进行相关处理
                    if (result.isSuccess()) {
                        versionBeanList = result.getData();
                        // 获取版本信息,并进行版本检查操作
                        checkVersion(versionBeanList);
                        Log.e("版本", String.valueOf(versionBeanList.get(0).getId()));
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        switch (respCode) {
                            case 1003:
                            case 1004:
                            case 1005:
                            case 100:
                                // 清除本地存储的用户信息
                                SharedPreferences preferences =
                                        getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = preferences.edit();
                                edit.clear();
                                // commit writes to disk synchronously, so the preferences are
                                // already empty when the restarted screen reads user_type.
                                edit.commit();
                                // 重新打开主界面
                                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                                MainActivity.this.startActivity(intent);

                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast(respDescription);
                                break;
                        }
                    }

                } catch (Exception e) {
                    // When the parse itself fails, result still holds the previous response or is
                    // null. A null result leads to the network-error toast. This switch handles
                    // fewer codes than the one above, so 1003 and 100 fall to the default toast
                    // here.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        switch (respCode) {
                            case 1004:
                            case 1005:
                                // 清除本地存储的用户信息
                                SharedPreferences preferences =
                                        getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = preferences.edit();
                                edit.clear();
                                edit.commit();
                                // 重新打开主界面
                                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                                MainActivity.this.startActivity(intent);

                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast(respDescription);
                                break;
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }


            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String jsonObject, Exception e) {

            }

        };

        // Sends a GET through OilApi with the parameters from OilApi.checkVersionUpdate(). This
        // callback's onError and onAfter do nothing.
        OilApi.MyHttpUtils oilApi = new OilApi.MyHttpUtils(MainActivity.this);

        // 对接口进行访问操作
        oilApi.ipUtilsByGet(
                ipUtilsInterface,
                "https://file.appserver.example/param/version/android.json",
                OilApi.checkVersionUpdate());
    }

    /**
     * Asks the server about the user's purchase, sending the user id and token from CommonUtil.
     * With respCode 0, isBuy "0", "1" or "2" opens one of three vegetable choice activities. Any
     * other value, another respCode, or a parse exception leaves the screen unchanged.
     */
    private void ifBuy() {
        MyHttpUtilsInterface ipUtilsInterface = new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {


            }

            @Override
            public void onSuccess(String jsonObject, Call call, Response response) {
                Log.e("chy", "ifBuy_onSuccess: "+jsonObject );

                try {
                    Gson gson = new Gson();
                    IfBuyBean ifBuyBean = gson.fromJson(jsonObject, IfBuyBean.class);
                    if (ifBuyBean.getRespCode() == 0) {
                        String isBuy = ifBuyBean.getData().getIsBuy();
                        if ("0".equals(isBuy)) {
                            Intent intent = new Intent(MainActivity.this, VegetablesChooseLHYActivity.class);
                            startActivity(intent);
                        } else {
                            if ("1".equals(isBuy)) {
                                Intent intent = new Intent(MainActivity.this, VegetablesChooseActivity.class);
                                startActivity(intent);
                            } else {
                                if ("2".equals(isBuy)) {
                                    Intent intent = new Intent(MainActivity.this, VegetablesChooseSupplyActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }

                    }

                } catch (Exception e) {
                }

            }


            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String jsonObject, Exception e) {

            }

        };

        OilApi.MyHttpUtils oilApi = new OilApi.MyHttpUtils(MainActivity.this);

        // 对接口进行访问操作
        oilApi.ipUtilsByGet(
                ipUtilsInterface,
                "https://api.appserver.example/vege/equ/ifBuy",
                OilApi.ifBuy(
                        CommonUtil.getUserId(),
                        CommonUtil.getUserToken()));
    }

    /**
     * 获取当前用户的信息
     *
     * @param key 不带 user_ 前缀的键名，如 fnAddOil
     * @return 保存的值，没有时为 "null"
     */
    public String getUserInfo(String key) {
        // Example: key "fnAddOil" reads "user_fnAddOil". Because the fallback is the string "null"
        // and not a null reference, callers can call equals on the result directly.
        String userinfo = "user_" + key;
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);

        String user_type = preferences.getString(userinfo, "null");

        return user_type;
    }


    /**
     * 获取当前用户的布尔型信息
     *
     * @param key 不带 user_ 前缀的键名，如 subAccount
     * @return 保存的值，没有时为 false
     */
    public Boolean getUserisSubAccount(String key) {
        // Example: key "subAccount" reads "user_subAccount". getBoolean throws ClassCastException
        // if that key was saved as another type.
        String userinfo = "user_" + key;
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);

        Boolean user_type = preferences.getBoolean(userinfo, false);

        return user_type;
    }

    /**
     * Compares server ids with the installed versionCode, so an id acts as a version code here.
     * Forced entries (force 1) are sorted first. Each entry then repeats the test for its group's
     * highest id, and the first test that finds a newer id shows a dialog and returns. Example:
     * entries {id 12, force 0} and {id 10, force 1} with installed code 11. The forced maximum 10
     * is not above 11, so the loop goes on; the optional maximum 12 is, so the optional dialog
     * opens for id 12.
     */
    private void checkVersion(List<VersionBean> versionBeanList) {

        List<Integer> allIds = new ArrayList<>();
        List<Integer> mustIds = new ArrayList<>();
        List<Integer> optionIds = new ArrayList<>();
        // Three passes collect all ids, forced ids and optional ids. An entry whose force is
        // neither 0 nor 1 ends up only in allIds.
        for (int i = 0; i < versionBeanList.size(); i++) {
            //所有版本
            allIds.add(versionBeanList.get(i).getId());
        }
        for (int i = 0; i < versionBeanList.size(); i++) {
            //找出所有强制版本
            if (versionBeanList.get(i).getForce() == 1) {
                mustIds.add(versionBeanList.get(i).getId());
            }
        }
        for (int i = 0; i < versionBeanList.size(); i++) {
            //找出所有可选版本
            if (versionBeanList.get(i).getForce() == 0) {
                optionIds.add(versionBeanList.get(i).getId());
            }
        }
        //强制版本先于可选版本检查
        Collections.sort(versionBeanList, (a, b) -> b.getForce() - a.getForce());
        for (int i = 0; i < versionBeanList.size(); i++) {

            try {
                // An entry with force 1 means mustIds is not empty. An entry with another force
                // value reaches the else branch, where an empty optionIds makes Collections.max
                // throw NoSuchElementException; the catch prints it and the loop moves on.
                if (versionBeanList.get(i).getForce() == 1) {
                    //得到所有有强制版本中最新版本
                    int maxOption = Collections.max(mustIds);
                    // getVersionCode can throw NameNotFoundException; that lands in the catch
                    // below and skips this entry.
                    if (maxOption > getVersionCode()) {
                        for (int j = 0; j < versionBeanList.size(); j++) {
                            //再次遍历，找到最大id的version信息：
                            if (versionBeanList.get(j).getId() == maxOption) {
                                version = versionBeanList.get(j).getVersion();
                                versionInfo = versionBeanList.get(j).getInfo();
                                //弹窗提示更新
                                showUpdateMakeSureTip1(versionBeanList.get(j).getUrl());
                                // Returning stops the outer loop, so at most one update dialog is
                                // shown per check.
                                return;
                            }
                        }
                    }
                } else {
                    //得到所有可选版本中最新版本
                    int maxOption = Collections.max(optionIds);
                    if (maxOption > getVersionCode()) {
                        for (int j = 0; j < versionBeanList.size(); j++) {
                            if (versionBeanList.get(j).getId() == maxOption) {
                                version = versionBeanList.get(j).getVersion();
                                versionInfo = versionBeanList.get(j).getInfo();
                                showUpdateMakeSureTip2(versionBeanList.get(j).getUrl());
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取当前客户端版本信息
     *
     * @throws Exception
     */
    private String getVersionName() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        Log.e("TAG", "版本号" + packInfo.versionCode);
        Log.e("TAG", "版本名" + packInfo.versionName);
        return packInfo.versionName;
    }

    // 获取包信息
    private int getVersionCode() throws Exception {
        // Flags 0 fetch the basic package info for this app. The checked exception is declared
        // rather than handled and is caught by checkVersion's try block.
        PackageManager packageManager = getPackageManager();
        //getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        Log.e("TAG", "版本号" + packInfo.versionCode);
        Log.e("TAG", "版本名" + packInfo.versionName);
        return packInfo.versionCode;
    }

    private void showUpdateMakeSureTip1(final String url) {
        // The forced-update dialog cannot be dismissed by touching outside it or pressing back,
        // and its layout offers only the download button.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // show() is called before setContentView because AlertDialog installs its own layout when
        // it is first shown; a layout set earlier would be replaced.
        alertDialog.show();//如果不设置前两项。则点背景，或点返回键则返回
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_checkversion1);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        try {
            tv_title.setText("发现新版本" + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tv_msg = (TextView) window.findViewById(R.id.tv_dialog_message);

        Button btn_sure = (Button) window.findViewById(R.id.dialog_sure);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                //下载
                showDownLoad(url);
            }
        });

        // The server text uses "<br>" as a line break. For example, "Fix A<br>Fix B" becomes "Fix
        // A\nFix B\n", with a newline after every part, including the last.
        String[] split = versionInfo.split("<br>");
        String str = "";
        for (int i = 0; i < split.length; i++) {
            str += split[i] + "\n";
        }
        tv_msg.setText(str);
    }

    private void showUpdateMakeSureTip2(final String url) {
        // The optional-update dialog keeps the default cancel behaviour and adds a cancel button,
        // so the user can skip the update.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setTextSize(17);
        try {
            tv_title.setText("发现新版本" + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tv_msg = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button btn_cancel = (Button) window.findViewById(R.id.dialog_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        Button btn_sure = (Button) window.findViewById(R.id.dialog_sure);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                showDownLoad(url);
            }
        });

        tv_msg.setTextSize(16);
        // Same "<br>" to newline conversion as in the forced dialog.
        String[] split = versionInfo.split("<br>");
        String str = "";
        for (int i = 0; i < split.length; i++) {
            str += split[i] + "\n";
        }
        tv_msg.setText(str);
    }

    /**
     * 显示下载进度对话框并开始下载安装包
     *
     * @param url 下载路径
     */
    private void showDownLoad(String url) {
        // The dialog is built once, with a determinate bar from 0 to 100, and cannot be cancelled.
        // A second call reuses it as it is.
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(this)
                    .title("版本升级")
                    .content("正在下载安装包，请稍候")
                    .progress(false, 100, false)
                    .cancelable(false)
                    .show();
        }
        // A new observer is created on each call. Its onChange follows the download whose id is in
        // lastDownloadId.
        downloadObserver = new DownloadChangeObserver(null);
        // The DownloadUtils instance is not stored. Constructing it with the url, the file name
        // tbo.apk and the progress dialog is all this method does with it.
        DownloadUtils downloadUtils = new DownloadUtils(MainActivity.this, url, "tbo.apk", materialDialog);
    }

    /**
     * Reacts to content changes by querying DownloadManager for lastDownloadId and turning the
     * byte counts into a percentage for materialDialog.
     */
    public class DownloadChangeObserver extends ContentObserver {
        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();
            //通过下载的id查找
            query.setFilterById(lastDownloadId);

            DownloadManager mDm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = mDm.query(query);
            // An empty cursor, or a null one, leaves the progress unchanged.
            if (cursor != null && cursor.moveToFirst()) {
                //拿到下载进度
                int total_size = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int current_size = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);

                int total_size1 = cursor.getInt(total_size);
                int current_size1 = cursor.getInt(current_size);

                // Example: 3000000 of 12000000 bytes gives 3000000 / 12000000 × 100 = 25. The
                // float division keeps the fraction, and Math.round gives the nearest whole
                // percent.
                int downloading = Math.round((float) current_size1 / total_size1 * 100.0F);

                materialDialog.setProgress(downloading);

                // The dialog is dismissed only when the rounded value reaches exactly 100.
                if (downloading == 100) {
                    materialDialog.dismiss();

                }


            }
        }
    }

    //得到市区代码
    public static String getKeyByValue(Map map, Object value) {
        // Scans every entry and returns the key of the last one whose value equals the argument.
        // It returns "" when nothing matches or the map is null. Keys are cast to String, so a
        // non-String key would throw ClassCastException.
        String key_result = "";
        if (map == null) {
            return key_result;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object value1 = entry.getValue();
            if (value1 != null && value1.equals(value)) {
                key_result = (String) entry.getKey();
            }
        }
        return key_result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same listener instance that startLocation registered and stops the
        // client. Setting the field to null lets a later startLocation build a new client.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
        // Pairs with the register in onStart.
        EventBus.getDefault().unregister(this);
    }

    private void initHuiyuanFragmentOld() {
    }

    /***************************************城市选择所需*******************************************************/
    public class MyLocationListener implements BDLocationListener {
        /**
         * 定位请求回调函数
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            if (location == null) {
                // A null location produces no event, so mIsSendLocationMsg stays false and the
                // next fix can still be posted.
                return;
            }
            // Builds a text summary of the fix, only for console output.
            StringBuffer sb = new StringBuffer(256);
            sb.append("当前时间 : ");
            sb.append(location.getTime());                          //获取定位时间
            sb.append("\n错误码 : ");
            sb.append(location.getLocType());                       //获取定位类型，返回码
            sb.append("\n纬度 : ");
            sb.append(location.getLatitude());                      //获取纬度信息
            sb.append("\n经度 : ");
            sb.append(location.getLongitude());                     //获取经度信息
            System.out.println(sb.toString());

            TLog.d(TAG, "onReceiveLocation" + location.getCity());
            //使用参数
            AddressLngAndLatBean data = new AddressLngAndLatBean();
            data.setLng(location.getLongitude() + "");
            data.setLat(location.getLatitude() + "");
            data.setCityName(location.getCity());
            data.setDistance("30");

            String cityName = location.getCity();
            // The city suffix is removed from the name, for example "北京市" becomes "北京", because
            // the map's values are matched against the stripped name first.
            if (cityName != null && cityName.contains("市")) {
                cityName = cityName.replaceAll("市", "");
            }

            // The city map is reloaded from saved preferences on every fix, so it reflects the
            // latest stored version.
            cityMap = SpUtil.getMap(MainActivity.this, "cityMap");

            String key = getKeyByValue(cityMap, cityName);
            if (TextUtils.isEmpty(key)) {
                // If the stripped name matches nothing, the name with the suffix added back is
                // tried. If neither matches, the city code stays "".
                key = getKeyByValue(cityMap, cityName + "市");
            }

            data.setCityCode(key);
            // Only the first fix is posted, as a sticky event, so subscribers that register later
            // still receive it. Later fixes from the repeating scan are built but not posted.
            if (!mIsSendLocationMsg) {
                EventBus.getDefault().postSticky(data);
                mIsSendLocationMsg = true;
            }
        }

    }

    /**
     * Becomes true after the first location event is posted and stays true for the life of this
     * activity.
     */
    private boolean mIsSendLocationMsg;
    /**
     * City name to code map loaded in the location listener; getKeyByValue looks up codes in it by
     * value.
     */
    private Map<Serializable, Serializable> cityMap;
    /**
     * The home page fragment, created by initHomePageFragment and cleared during a 3825 rebuild.
     */
    private HomePageNewFragment homePageFragmnet;
    //进油
    private JiaYouFragment jiayouFragment;
    //物流进油，经销商，销售统计
    private XiaoshoutongjiFragment jiaYouLogisticsFragment;
    //生活
    private ShenghuoFragment shenghuoFragment;
    //物流购油——>购油
    private YouChengFragment youChengFragment;
    /**
     * The logistics fragment behind the wuliu tab.
     */
    private YouChengLogisticsFragment youChengLogisticsFragment;
    //油厂
    private YouChengRefineryFragment youChengRefineryFragment;
    /**
     * The member fragment, opened only for a user with a saved type other than "0".
     */
    private HuiYuanNewFragment huiyuanNewFragment;
    //定位服务客户端
    private LocationClient mLocationClient = null;

    /**
     * The RadioButtons below are bound by ButterKnife.bind in onCreate and are null before it
     * runs.
     */
    @BindView(R.id.shouye)
    RadioButton shouye;
    @BindView(R.id.jiayou)
    RadioButton jiayou;
    @BindView(R.id.logisticsjiayou)
    RadioButton logisticsjiayou;
    @BindView(R.id.maiyou)
    RadioButton maiyou;
    @BindView(R.id.wuliu)
    RadioButton wuliu;


    /**
     * Public so code outside this class can reach the vegetables tab, as joinVege does from
     * inside.
     */
    @BindView(R.id.vegetables)
    public RadioButton vegetables;
    @BindView(R.id.vegetablesOnline)
    RadioButton vegetablesOnline;
    @BindView(R.id.vegetableshop)
    RadioButton vegetableshop;

    /**
     * Bound, and checked by onPageSelected for pager position 2.
     */
    @BindView(R.id.chuyou)
    RadioButton chuyou;
    /**
     * A single listener instance, so onDestroy can unregister the same object that startLocation
     * registered.
     */
    private BDLocationListener myListener = new MyLocationListener();
    /**
     * Null until the first init*Fragment call. onResume uses it to decide which tab to re-show and
     * check.
     */
    private Fragment mCurrentFragment;

    private VegetablesFragment vegetablesFragment;

    private VegetableOnlineFragment vegetableOnlineFragment;

    private VegetablePageNewFragment vegetablePageFragment;
    private VegetableShopFragment vegetableShopFragment;

    private VegetablesDistributorFragment distributorFragment;
    private PinTuanPageFragmentV2 pintuanFragment;
    /**
     * The version list from the last successful response; checkVersion sorts it in place.
     */
    private List<VersionBean> versionBeanList;
    private DownloadChangeObserver downloadObserver;
    @BindView(R.id.zixun)
    RadioButton zixun;
    /**
     * Created in loadStateBar and holds the status bar tint colour.
     */
    private SystemBarTintManager tintManager;
    @BindView(R.id.chezu)
    RadioButton chezu;
    @BindView(R.id.shenghuo)
    RadioButton shenghuo;
    @BindView(R.id.youcheng)
    RadioButton youcheng;
    @BindView(R.id.pintuan)
    RadioButton pintuan;
    @BindView(R.id.huiyuan)
    RadioButton huiyuan;
}
