/*
 * Drives the refuelling screen: a city label, a distance popup, two sort buttons and a tabbed
 * pager of seven child fragments. Location reaches the fragment through a sticky
 * AddressLngAndLatBean and a plain getCurrentCity event, and city, latitude and longitude are kept
 * in fields. Each change of sort or distance posts a fresh sticky AddressLngAndLatBean that
 * carries sort, distance, city and coordinates, and that post also comes back to this fragment's
 * own onEvent. A failed location event requests location permission, and a permanent refusal opens
 * a dialog pointing to app settings. The "user" SharedPreferences decide an account-completion
 * dialog, and two Gson-parsed server calls share one response-code table.
 */
package net.t1234.tbo2.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.umeng.socialize.utils.ContextUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.bean.ParamBean;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.JiayouTabAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getCurrentCity;
import net.t1234.tbo2.event.getCurrentLatitude;
import net.t1234.tbo2.gasstation.fragment.JiayouFragment2;
import net.t1234.tbo2.gasstation.fragment.JiayouFragment3;
import net.t1234.tbo2.gasstation.fragment.JiayouFragment4;
import net.t1234.tbo2.gasstation.fragment.JiayouFragment5;
import net.t1234.tbo2.gasstation.fragment.JiayouFragment6;
import net.t1234.tbo2.gasstation.fragment.JiayouFragment7;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zxing.android.CaptureActivity;

/**
 * 加油界面
 */
public class JiaYouFragment extends BaseFragment {


    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so
     * results of other permission requests are ignored there.
     */
    private static final int REQUESTCODE = 1000;
    /**
     * All four permissions are requested together, but onRequestPermissionsResult checks only the
     * two location permissions.
     */
    private final static String[] PERMISSIONS_CONTACT = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    private TextView LocationResult;
    @BindView(R.id.bt_jiayou_chengshi)
    TextView btJiayouChengshi;
    @BindView(R.id.bt_jiayou_search)
    Button btJiayouSearch;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.jiayou_bt_scan)
    LinearLayout jiayouBtScan;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.vp_jiayoufragment)
    ViewPager vpJiayoufragment;
    @BindView(R.id.layout_tab)
    TabLayout layoutTab;
    @BindView(R.id.tv_jiayou_type1)
    TextView tvJiayouType1;
    @BindView(R.id.tv_jiayou_type2)
    TextView tvJiayouType2;
    /**
     * Last parsed system-parameter response, kept in a field so the catch block can still read its
     * response code.
     */
    private ResultBean<ParamBean> sysResult;
    /**
     * Raw ResultBean from the user-info check, so its data items must be cast to RegistResultBean.
     */
    private ResultBean result;
    /**
     * Account-completion dialog, created lazily by showUserIncompleteTips and reused on every
     * later call.
     */
    private AlertDialog alertDialog;
    /**
     * Stays non-null after the first AskForPermission call, so the settings dialog is built and
     * shown at most once per fragment instance.
     */
    private AlertDialog.Builder builder;
    /**
     * Permission dialog, dismissed whenever a city arrives or a known city is present when the
     * fragment is shown again.
     */
    private AlertDialog dialog;
    //Tab标签
    private List<Fragment> jiayouFragmentList;
    private List<String>jiayouTabTitleList;
    /**
     * Also serves as the guard in initFragment: the tabs, pages and adapter are built only while
     * this is null.
     */
    private FragmentPagerAdapter fAdapter;

    /**
     * The pager order is 1, 2, 7, 3, 4, 5, 6, so a field's number does not equal its tab position;
     * fragment 7 sits third, under the third title.
     */
    private JiayouFragment1 jiayouFragment1;
    private JiayouFragment2 jiayouFragment2;
    private JiayouFragment3 jiayouFragment3;
    private JiayouFragment4 jiayouFragment4;
    private JiayouFragment5 jiayouFragment5;
    private JiayouFragment6 jiayouFragment6;
    private JiayouFragment7 jiayouFragment7;
    /**
     * Last query bean built. Every sort or distance change creates a new instance rather than
     * changing one already posted.
     */
    private AddressLngAndLatBean addressLngAndLatBean;
    private Handler handler = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Layout resource id handed to BaseFragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiayou;
    }

    /**
     * Sticky, so registration in onStart replays the last AddressLngAndLatBean, including one this
     * fragment posted itself. The city is stored before the label is set. A null city therefore
     * makes replace throw, and the catch block then sees currentCity as null and asks for
     * permission again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean addressLngAndLatBeans) {
        try {
            currentCity = addressLngAndLatBeans.getCityName();
            currentLatitude = addressLngAndLatBeans.getLat();
            currentLongtitude = addressLngAndLatBeans.getLng();
            Log.e("chy", "onEvent: "+currentCity );
            // Drops the city suffix for the button label, so a name ending in 市 shows without that
            // character.
            btJiayouChengshi.setText(currentCity.replace("市",""));
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // A non-null city that fails for another reason leaves the label unchanged and shows
            // no toast.
            if(currentCity == null){
                btJiayouChengshi.setText("定位");
                ToastUtil.showToast("无法获取定位结果，请检查定位权限是否开启!");
                requestPermissions(PERMISSIONS_CONTACT, REQUESTCODE);
            }
        }
    }

    /**
     * Acts only on API 23 and above. A false rationale after a denial means that permission was
     * refused with "don't ask again". Example: coarse is refused permanently (rationale false) and
     * fine still allows a rationale (true), so granted is false, one rationale is false, and the
     * settings dialog opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUESTCODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean coarseRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
                boolean fineRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                boolean granted = getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (!granted && (!coarseRationale || !fineRationale)) {
                    AskForPermission();
                }
            }
        }
    }

    /**
     * The positive button opens this app's system details page, where the user can grant location
     * by hand. The negative button only closes the dialog.
     */
    private void AskForPermission() {
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("查找附近的加油站，需要设置定位权限!");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This action string is the value of
                    // Settings.ACTION_APPLICATION_DETAILS_SETTINGS. The "package:" URI selects
                    // this app's page.
                    Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
                    startActivity(localIntent);
                }
            });

            // builder.show() creates and shows the dialog in one step. It is stored in dialog so
            // the location handlers can dismiss it later.
            dialog = builder.show();
        }
    }

    /**
     * Popup content inflated once in onCreateView and reused by every popup that initSpinnerPop
     * creates.
     */
    private View myView;
    private PopupWindow pw;
    /**
     * Same view id as tvDistance, so setting this text changes the label that the distance is
     * parsed from.
     */
    private TextView MyButton;
    /**
     * Distance labels. Index 0 ("30公里") is the default shown when the view is created.
     */
    private ArrayList<String> list;

    /**
     * Builds the option lists, resets sort to 1 and the distance label to the first option,
     * inflates the popup content and sets up the tabs through initFragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        MyButton = (TextView) view.findViewById(R.id.tv_distance);
        list2 = getList2();
        list = getList();

        jiayouBtScan.setVisibility(View.VISIBLE);
        sortType = 1;
        distance = "30.0";
        // The initial label starts with "30", so any bean built before the user opens the popup
        // carries distance "30".
        MyButton.setText(list.get(0));
        // Inflated with a null parent, so it takes no layout params from a container and is sized
        // by the popup instead.
        myView = inflater.inflate(R.layout.spinner_pop, null);
        initFragment();

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * City and coordinates are written only by onEvent and stay null until the first
     * AddressLngAndLatBean arrives. Every query bean copies them as they stand.
     */
    private String currentCity;
    getCurrentLatitude getCurrentLatitudes;
    private String currentLatitude;
    private String currentLongtitude;
    /**
     * Set to "30.0" in onCreateView. The query beans take their distance from the label text, not
     * from this field.
     */
    private String distance;
    /**
     * Sort labels built in onCreateView.
     */
    private ArrayList<String> list2;

    /**
     * Creates a new PopupWindow on each call around the shared contentView and anchors it below
     * the distance label. A list tap updates the label, records the position, posts a query for
     * the current sortType and closes the popup.
     */
    private void initSpinnerPop(View contentView) {

        //自定义的ListView
        ListViewAdaptWidth ll = (ListViewAdaptWidth) contentView.findViewById(R.id.lv_pop);
        ll.setAdapter(new spinnerPopAdapter(getActivity(), list));
        //创建PopupWindow对象
        pw = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //计算contentView的高宽
        pw.getContentView().measure(0, 0);
        // Giving the popup a background lets a touch outside it or the back key dismiss it,
        // together with setFocusable.
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(MyButton);
        //listview的点击事件
        ll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label is set first because the distance is read back from this text a few
                // lines below: position 0 gives "30公里", which gives "30"; position 1 gives "5公里",
                // which gives "5".
                MyButton.setText(list.get(position));
                // Holds the last chosen position and stays -1 until the first pick.
                if (clickPsition != position) {
                    clickPsition = position;
                }
                // sortType 1 or 2 posts a new sticky bean with that sort value. Any other value
                // posts getCurrentLatitudes as a plain event instead.
                if (sortType == 1) {
                    addressLngAndLatBean = new AddressLngAndLatBean();
                    addressLngAndLatBean.setSort(1);
                    if (tvDistance.getText().toString().startsWith("30")) {
                        addressLngAndLatBean.setDistance("30");
                    } else {
                        addressLngAndLatBean.setDistance("5");
                    }
                    addressLngAndLatBean.setCityName(currentCity);
                    addressLngAndLatBean.setLat(currentLatitude);
                    addressLngAndLatBean.setLng(currentLongtitude);
                    // postSticky replaces the previous sticky AddressLngAndLatBean, so subscribers
                    // that register later receive this query. This fragment's onEvent also
                    // receives it and copies the same city and coordinates back.
                    EventBus.getDefault().postSticky(addressLngAndLatBean);
                } else if (sortType == 2) {
                    addressLngAndLatBean = new AddressLngAndLatBean();
                    addressLngAndLatBean.setSort(2);
                    if (tvDistance.getText().toString().startsWith("30")) {
                        addressLngAndLatBean.setDistance("30");
                    } else {
                        addressLngAndLatBean.setDistance("5");
                    }
                    addressLngAndLatBean.setCityName(currentCity);
                    addressLngAndLatBean.setLat(currentLatitude);
                    addressLngAndLatBean.setLng(currentLongtitude);
                    EventBus.getDefault().postSticky(addressLngAndLatBean);
                } else {
                    EventBus.getDefault().post(getCurrentLatitudes);
                }

                pw.dismiss();
            }
        });
    }

    private int sortType = 1;
    private int currentDistance = 5;

    /**
     * -1 means no distance has been picked from the popup yet.
     */
    int clickPsition = -1;


    private ArrayList<String> getList2() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("折后价最低");
        list.add("距离最近");
        return list;
    }

    /**
     * The labels must keep a "30" prefix on one option, because each distance check tests the
     * label with startsWith("30").
     */
    private ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("30公里");
        list.add("5公里");
        return list;
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        if (fAdapter==null) {
            jiayouFragment1 = new JiayouFragment1();
            jiayouFragment2 = new JiayouFragment2();
            jiayouFragment3 = new JiayouFragment3();
            jiayouFragment4 = new JiayouFragment4();
            jiayouFragment5 = new JiayouFragment5();
            jiayouFragment6 = new JiayouFragment6();
            jiayouFragment7 = new JiayouFragment7();
            jiayouFragmentList = new ArrayList<>();
            jiayouFragmentList.add(jiayouFragment1);
            jiayouFragmentList.add(jiayouFragment2);
            jiayouFragmentList.add(jiayouFragment7);
            jiayouFragmentList.add(jiayouFragment3);
            jiayouFragmentList.add(jiayouFragment4);
            jiayouFragmentList.add(jiayouFragment5);
            jiayouFragmentList.add(jiayouFragment6);
            jiayouTabTitleList = new ArrayList<>();
            jiayouTabTitleList.add("全部");
            jiayouTabTitleList.add("中岩石化");
            jiayouTabTitleList.add("泰富动力");
            jiayouTabTitleList.add("中石油");
            jiayouTabTitleList.add("中石化");
            jiayouTabTitleList.add("加氢站");
            jiayouTabTitleList.add("充电桩");

            // The tabs added by hand are replaced when setupWithViewPager fills the TabLayout from
            // the adapter's pages.
            layoutTab.setTabMode(TabLayout.MODE_FIXED);
            layoutTab.addTab(layoutTab.newTab().setText(jiayouTabTitleList.get(0)));
            layoutTab.addTab(layoutTab.newTab().setText(jiayouTabTitleList.get(1)));
            layoutTab.addTab(layoutTab.newTab().setText(jiayouTabTitleList.get(2)));
            layoutTab.addTab(layoutTab.newTab().setText(jiayouTabTitleList.get(3)));
            layoutTab.addTab(layoutTab.newTab().setText(jiayouTabTitleList.get(4)));
            layoutTab.addTab(layoutTab.newTab().setText(jiayouTabTitleList.get(5)));
            layoutTab.addTab(layoutTab.newTab().setText(jiayouTabTitleList.get(6)));

            // The child fragment manager ties the page fragments to this fragment's own lifecycle.
            fAdapter = new JiayouTabAdapter(this.getChildFragmentManager(), jiayouFragmentList, jiayouTabTitleList);
            vpJiayoufragment.setAdapter(fAdapter);

            //设置关联
            layoutTab.setupWithViewPager(vpJiayoufragment);
            //设置tab模式
            layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Each time the fragment is shown again, the first sort button is highlighted and the
        // second is reset to white.
        tvJiayouType1.setTextColor(getContext().getResources().getColor(R.color.choosing));
        tvJiayouType2.setTextColor(getContext().getResources().getColor(R.color.white));
        addressLngAndLatBean = new AddressLngAndLatBean();
        addressLngAndLatBean.setSort(1);
    }

    @Override
    public void onResume() {

        super.onResume();

    }

    /**
     * unbinder must already be set, so onCreateView must have completed before the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();


    }


    /**
     * Fetches system parameters and copies the first item's rebate and fee values into the static
     * InitParam fields. The response-code table: 1004 or 1005 clear the stored user and open
     * MainActivity, 1 shows the server's description, 0 is silent, and any other code shows a
     * generic failure toast.
     */
    private void sysParm(){
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(getActivity());
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<ParamBean>>() {
                    }.getType();
                    //type:相当于一个泛型，当要解析的类是泛型类的时候就需要用到这个
                    sysResult = gson.fromJson(s, type);

                    if (sysResult.isSuccess()) {
                        if (sysResult.getData() != null) {
                            // An empty data list makes get(0) throw. The catch block then applies
                            // the code table to the response that was just parsed.
                            ParamBean paramBean = sysResult.getData().get(0);
                            InitParam.dieselRebate = paramBean.getDieselRebate();
                            InitParam.fuelRebate = paramBean.getFuelRebate();
                            InitParam.gasolineRebate = paramBean.getGasolineRebate();
                            InitParam.webRebate = paramBean.getWebRebate();
                            InitParam.joinExpense = paramBean.getJoinExpense();
                            InitParam.promotionAward = paramBean.getPromotionAward();
                            InitParam.selRebate = paramBean.getSelfRebate();

                            InitParam.adFee = paramBean.getAdFee();
                            InitParam.quantityOffset = paramBean.getQuantityOffset();
                        }
                    } else {
                        int respCode = sysResult.getRespCode();
                        String respDescription = sysResult.getRespDescription();
                        if (respCode == 1004) {
                            // commit() writes synchronously, so the cleared login data is already
                            // on disk before MainActivity starts.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // If Gson throws, sysResult keeps whatever an earlier call stored. The
                    // network-error toast appears only when no response was ever parsed.
                    if (sysResult != null) {
                        int respCode = sysResult.getRespCode();
                        String respDescription = sysResult.getRespDescription();
                        if (respCode == 1004) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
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

                // Only logs. The user gets no toast on a transport error.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "http://app-server.example/api/sys/param.json", OilApi.inquirySysFaction());

    }

    /**
     * Sends the stored user id and token. A true returnStatus dismisses the account dialog and a
     * false one shows it, and other response codes follow the same table as sysParm.
     */
    private void checkUserInfoComplete() {
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(getActivity());
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    //type:相当于一个泛型，当要解析的类是泛型类的时候就需要用到这个
                    result = gson.fromJson(s, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            RegistResultBean registResultBean = ((RegistResultBean) result.getData().get(0));

                            if (registResultBean.isReturnStatus()) {
                                // If the account dialog was never created, this dismiss throws,
                                // and the catch block re-reads the response code instead.
                                alertDialog.dismiss();
                                Log.e("提示框", "消失");
                            } else {
                                showUserIncompleteTips();
                                Log.e("提示框", "出现");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            // Unlike sysParm, the intent here is built from the activity rather
                            // than the application.
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询失败");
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
        }, "https://app-server.example/api/user/info/check.json", OilApi.checkUserInfo(getUserId(), getUserToken()));

    }

    /**
     * Five ids are bound, but only the distance row and the scan button have cases. Clicks on the
     * tab strip, the pager or the search button do nothing here.
     */
    @OnClick({R.id.bt_jiayou_search, R.id.jiayou_bt_scan, R.id.layout_tab, R.id.vp_jiayoufragment, R.id.ll_distance_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_distance_choose:
                //设置ListView
                initSpinnerPop(myView);
                break;

            case R.id.jiayou_bt_scan:
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // Started from the activity, so the scan result with request code 5 goes to the
                // activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, 5);

                break;

        }
    }

    /**
     * Highlights the first sort button and posts a sticky sort-1 query that uses the current
     * distance label and location.
     */
    @OnClick(R.id.tv_jiayou_type1)
    public void onTvJiayouType1Clicked() {
        tvJiayouType1.setTextColor(getContext().getResources().getColor(R.color.choosing));
        tvJiayouType2.setTextColor(getContext().getResources().getColor(R.color.white));
        addressLngAndLatBean = new AddressLngAndLatBean();
        addressLngAndLatBean.setSort(1);
        // "30公里" gives "30". Any other label, such as "5公里", gives "5".
        if (tvDistance.getText().toString().startsWith("30")) {
            addressLngAndLatBean.setDistance("30");
        } else {
            addressLngAndLatBean.setDistance("5");
        }
        addressLngAndLatBean.setCityName(currentCity);
        addressLngAndLatBean.setLat(currentLatitude);
        addressLngAndLatBean.setLng(currentLongtitude);
        EventBus.getDefault().postSticky(addressLngAndLatBean);
    }

    /**
     * Mirror of the first sort button with sort value 2 and the colours swapped.
     */
    @OnClick(R.id.tv_jiayou_type2)
    public void onTvJiayouType2Clicked() {
        tvJiayouType1.setTextColor(getContext().getResources().getColor(R.color.white));
        tvJiayouType2.setTextColor(getContext().getResources().getColor(R.color.choosing));
        addressLngAndLatBean = new AddressLngAndLatBean();
        addressLngAndLatBean.setSort(2);
        if (tvDistance.getText().toString().startsWith("30")) {
            addressLngAndLatBean.setDistance("30");
        } else {
            addressLngAndLatBean.setDistance("5");
        }
        addressLngAndLatBean.setCityName(currentCity);
        addressLngAndLatBean.setLat(currentLatitude);
        addressLngAndLatBean.setLng(currentLongtitude);
        EventBus.getDefault().postSticky(addressLngAndLatBean);
    }

    /**
     * EventBus throws when an object registers twice, hence the check. Registering also replays
     * the sticky AddressLngAndLatBean into onEvent at once.
     */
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
        // While the fragment is stopped, plain getCurrentCity events are missed. Only the sticky
        // bean is delivered again on the next onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The local currentCity shadows the field, so this event updates only the label and never the
     * stored city. A null city throws in replace, and the permission prompt follows only if the
     * field is also still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(getCurrentCity event) {
        try {
            String currentCity = event.getCurrentCity();
            String substring = currentCity.replace("市", "");
            btJiayouChengshi.setText(substring);
            if (dialog != null) {
                dialog.dismiss();
            }
        }catch (Exception e){
            if(this.currentCity == null){
                btJiayouChengshi.setText("定位");
                ToastUtil.showToast("无法获取定位结果，请检查定位权限是否开启!");
                requestPermissions(PERMISSIONS_CONTACT, REQUESTCODE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    /**
     * When the fragment is shown again: re-run initFragment, close the permission dialog once a
     * real city is stored, and for user type 1 show or dismiss the account dialog depending on
     * whether a name is stored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            initFragment();
            Log.e("hidden11111", "来");
            if (currentCity != null && !currentCity.isEmpty() && !currentCity.equals("定位")){
                if (dialog != null){
                    dialog.dismiss();
                }
            }
            if (getUserType() == 1) {
                String user_name = getUserInfo("name");
                // getUserInfo returns the literal "null" for a missing key, so that string counts
                // as no name, the same as an empty value.
                if (TextUtils.isEmpty(user_name) || user_name == null || "null".equals(user_name)) {
                    showUserIncompleteTips();
                } else {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            }
        }

    }

    /**
     * Fills and shows the reusable account dialog. Its text and buttons depend on the stored user
     * type.
     */
    private void showUserIncompleteTips() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity()).create();
        }
        // The dialog is shown before setContentView, because an AlertDialog installs its own
        // layout when shown and would otherwise replace the custom one.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = window.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = window.findViewById(R.id.tv_dialog_message);
        Button cancel = window.findViewById(R.id.dialog_cancel);
        cancel.setText("退出");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ends the whole process, not just this screen.
                System.exit(0);
            }
        });
        Button conform = window.findViewById(R.id.dialog_sure);
        // For type 1 the dialog cannot be closed by back or by an outside touch, so the only ways
        // out are exiting or opening the details form.
        if (getUserType() == 1) {
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            conform.setText("去填");
            conform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(), JibenXinxiActivity.class);
                    startActivity(intent);

                }
            });
        } else {
            conform.setText("忽略");
            conform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertDialog.dismiss();

                }
            });
        }

        tvTitle.setText("提示");
        // Messages exist for types 3, 4, 2, 1 and 6. For any other type, such as the default 0,
        // the message view keeps its earlier text.
        if (getUserType() == 3) {
            tvMessage.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、上传证件图片、绑定收款帐户、发布商品价格、填报发货仓库！");
        } else if (getUserType() == 4) {
            tvMessage.setText("　　请完善您的帐户信息，填写公司名址、绑定收款帐户、录入车队信息，并联系客服申请安装云导航！");
        } else if (getUserType() == 2) {
            tvMessage.setText("　　请点击【我的-基本信息】填写帐户信息，便不再打扰您！");
        } else if (getUserType() == 1) {
            String user_name = getUserInfo("name");
            if (TextUtils.isEmpty(user_name) || "null".equals(user_name)) {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！");
            } else {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写个人昵称、车牌号码，发票抬头、税号！");
            }
        } else if (getUserType() == 6) {
            String user_name = getUserInfo("name");
            if (TextUtils.isEmpty(user_name) || "null".equals(user_name)) {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写公司名址！");
            } else {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写公司名址、车牌号码，发票抬头、税号！");
            }
        }
    }

    /**
     * user_type is stored as a string with default "0". A non-numeric value makes Integer.valueOf
     * throw NumberFormatException.
     */
    public int getUserType() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String s = preferences.getString("user_type", "0");
        int type = Integer.valueOf(s);
        return type;
    }

    /**
     * Defaults to the literal string "null" when no token is stored.
     */
    private String getUserToken() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getString("user_token", "null");
    }

    /**
     * Defaults to 0 when no id is stored.
     */
    private int getUserId() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getInt("user_id", 0);
    }

    /**
     * 获取用户信息
     */
    public String getUserInfo(String key) {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getString("user_" + key, "null");
    }


    /**
     * The pager can call this before the fragment is attached. The null-activity check skips
     * initFragment then, because it needs the context and the bound views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() == null) {
            return;
        }

        if (isVisibleToUser) {
            initFragment();
        }
    }


}
