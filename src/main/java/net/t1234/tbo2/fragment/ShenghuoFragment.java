/*
 * Runs a screen of eight tabbed ShenghuoFragment1 pages with filters: a distance dropdown, a
 * two-level category picker and a three-level area picker. onEvent takes the sticky
 * AddressLngAndLatBean location from the EventBus, which is registered from onStart to onStop, and
 * stores the city and coordinates in fields. The distance dropdown and the type1 button post a new
 * sticky bean from those fields plus a sort and a distance. A query swaps the tabs for a
 * ShenghuoFragment1 built from the chosen type, subtype and city code. On becoming visible, the
 * fragment checks locally or by a server call whether the user profile is complete, and shows a
 * tips dialog if it is not.
 */
package net.t1234.tbo2.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.JiayouTabAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.LifeTypeBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getCurrentLatitude;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.CommonUtils;
import net.t1234.tbo2.util.SpUtil;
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
 * Keeps the state shared by the pickers, the EventBus callbacks and the tips dialog in plain
 * instance fields, so that state lasts only as long as this fragment instance.
 */
public class ShenghuoFragment extends BaseFragment {

    //分类：1:餐饮2:住宿3:娱乐4:景点5:度假6:车后7:商铺

    //类型详细ID
    private int subType;

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_chaxun2)
    TextView tvChaxun2;
    @BindView(R.id.ll_choosetype)
    LinearLayout llChoosetype;
    @BindView(R.id.ll_chooselocation)
    LinearLayout llChooselocation;
    @BindView(R.id.ll_page1)
    LinearLayout llPage1;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    /**
     * Set by ButterKnife.bind at the end of onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_choosetype)
    TextView tvChoosetype;

    //点击查询时显示fragment列表frame_layout
    private ShenghuoFragment1 choosedFragment;
    /**
     * Written by onEvent together with currentCity and currentLatitude, and copied into every
     * AddressLngAndLatBean this fragment posts, so those beans carry nulls until a location event
     * has arrived.
     */
    private String currentLongtitude;
    private AddressLngAndLatBean addressLngAndLatBean;
    /**
     * Holds the area id of the area bean last picked in showPicker.
     */
    private int areaId;
    /**
     * Key in cityMap of the last picked city name, found by getKeyByValue. It stays null until a
     * city is picked and is handed to the query fragment by initPageFragment.
     */
    private String cityCode;

    //定位弹出窗
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    private boolean mIsSendLocationMsg;
    /**
     * The same tv_distance view that tvDistance is bound to, looked up directly from the created
     * view. The distance popup anchors below it and writes the chosen label into it.
     */
    private TextView MyButton;
    /**
     * Top level of the area picker, where each element is cast to AreaListBean.DataBean.
     * options2Items holds, per area index, a List of province names, and options3Items holds, per
     * area index, a List per province of List of city names, so all three must share the same area
     * indexing.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    private String currentCity;
    /**
     * Maps loaded from SpUtil. Of these, only cityMap is read, through a reverse lookup from city
     * name to key.
     */
    private Map areaMap;
    private Map provinceMap;
    private Map cityMap;
    private String currentLatitude;
    /**
     * Each bean pairs a category label with its subtype list, and initData adds it to typeList.
     */
    private LifeTypeBean lifeTypeBean1;
    private LifeTypeBean lifeTypeBean2;
    private LifeTypeBean lifeTypeBean3;
    private LifeTypeBean lifeTypeBean4;
    private LifeTypeBean lifeTypeBean5;
    private LifeTypeBean lifeTypeBean6;
    private LifeTypeBean lifeTypeBean7;
    private ArrayList<String> subTypeList1;
    private ArrayList<String> subTypeList2;
    private ArrayList<String> subTypeList3;
    private ArrayList<String> subTypeList4;
    private ArrayList<String> subTypeList5;
    private ArrayList<String> subTypeList7;
    private ArrayList<String> subTypeList6;
    /**
     * Top level of the category picker, in the order built by initData. typeList2 must hold each
     * type's subtype list at the same index, because showPicker2 reads both with the same options1
     * index.
     */
    private List<LifeTypeBean> typeList;
    private List<ArrayList<String>> typeList2;


    @BindView(R.id.bt_shenghuio_chengshi)
    TextView btShenghuoChengshi;
    @BindView(R.id.ll_shenghuio_chengshi)
    LinearLayout llShenghuioChengshi;
    @BindView(R.id.shenghuo_layout_tab)
    TabLayout layoutTab;
    //添加viewpager
    @BindView(R.id.vp_shenghuofragment)
    ViewPager vpShenghuofragment;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_distance_choose)
    LinearLayout llDistanceChoose;
    @BindView(R.id.shenghuo_bt_scan)
    LinearLayout shenghuoBtScan;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_shenghuo_type1)
    TextView tvShenghuoType1;
    @BindView(R.id.tv_shenghuo_type2)
    TextView tvShenghuoType2;
    @BindView(R.id.tv_chaxun1)
    TextView tvChaxun1;

    /**
     * Category code using the numbering in the comment at the top of the class. onCreateView
     * starts it at 1, and showPicker2 or the category popup overwrites it.
     */
    private int choosedType;
    /**
     * Selects the sort value the distance popup posts: 1 or 2 goes into the bean, and any other
     * value makes the popup post getCurrentLatitudes instead. onCreateView sets it to 1.
     */
    private int sortType;

    private String distance;
    //定义好8个fragment
    private ShenghuoFragment1 shenghuoFragment1;
    private ShenghuoFragment1 shenghuoFragment2;
    private ShenghuoFragment1 shenghuoFragment3;
    private ShenghuoFragment1 shenghuoFragment4;
    private ShenghuoFragment1 shenghuoFragment5;
    private ShenghuoFragment1 shenghuoFragment6;
    private ShenghuoFragment1 shenghuoFragment7;
    private ShenghuoFragment1 shenghuoFragment8;

    /**
     * Pages in tab order, index-aligned with shenghuoTabTitleList.
     */
    private List<Fragment> shenghuoFragmentList;
    //定义标题
    private List<String> shenghuoTabTitleList;
    /**
     * Replaced by a new JiayouTabAdapter on each initFragment call. The adapter is built on the
     * child fragment manager, so the pages belong to this fragment.
     */
    private FragmentPagerAdapter fAdapter;

    /**
     * Index last chosen in the distance popup, -1 until a choice is made; clickPsition2 does the
     * same for the category popup.
     */
    int clickPsition = -1;
    int clickPsition2 = -1;
    /**
     * Distance labels for the dropdown. list2 holds the sort labels and list3 the category labels
     * used by initSpinnerPop2.
     */
    private ArrayList<String> list;
    private ArrayList<String> list2;
    private ArrayList<String> list3;


    /**
     * Shared by both popups, so it refers to whichever popup was opened most recently; that
     * popup's item listener dismisses it.
     */
    private PopupWindow pw;
    /**
     * Requested from onEvent when a location event carries no usable city; REQUESTCODE tags that
     * request.
     */
    private static final String[] PERMISSIONS_CONTACT = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private static final int REQUESTCODE = 1000;
    /**
     * Inflated once in onCreateView and reused as the content of every distance popup, so each new
     * PopupWindow rewires the same list view.
     */
    private View myView;
    private int currentDistance = 5;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        MyButton = (TextView) view.findViewById(R.id.tv_distance);

        list2 = getList2();
        list = getList();
        list3 = getList3();
        shenghuoBtScan.setVisibility(View.VISIBLE);
        // Defaults to category 1 and sort 1, so a query or a distance choice made before any
        // picker is used works with these values.
        choosedType = 1;
        sortType = 1;
        distance = "30.0";
        // Starts the dropdown on its first label, so tvDistance reads as the 30 option until the
        // user picks otherwise.
        MyButton.setText(list.get(0));
        // Inflated with a null parent, so the popup's own WRAP_CONTENT sizes decide its layout.
        myView = inflater.inflate(R.layout.spinner_pop, null);
        initData();
        initFragment();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Posted as a plain, non-sticky event by the distance popup when sortType is neither 1 nor 2.
     */
    getCurrentLatitude getCurrentLatitudes;

    //接收定位参数,平台默认发送定位数据时
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean bean) {
        try {
            currentCity = bean.getCityName();
            currentLatitude = bean.getLat();
            currentLongtitude = bean.getLng();
            Log.e("dev", "onEvent: " + currentCity);
            // Strips every 市 from the name before display, so 北京市 is shown as 北京.
            btShenghuoChengshi.setText(currentCity.replace("市", ""));
            // Closes the location prompt dialog once a location has been received.
            if (dialog != null) {
                dialog.dismiss();
            }

        } catch (Exception e) {
            if (currentCity == null) {
                btShenghuoChengshi.setText("定位");
                ToastUtil.showToast("无法获取定位结果，请检查定位权限是否开启!");
                requestPermissions(PERMISSIONS_CONTACT, REQUESTCODE);
            }
        }
    }


    @Override
    protected void initData() {
        //初始化弹窗选择器LIST
        typeList = new ArrayList<>();

        //娱乐
        lifeTypeBean3 = new LifeTypeBean();
        lifeTypeBean3.setType("娱乐");
        subTypeList3 = new ArrayList<>();
        subTypeList3.add("理发");
        subTypeList3.add("美容");
        subTypeList3.add("健身");
        subTypeList3.add("足疗");
        subTypeList3.add("洗浴");
        subTypeList3.add("K歌");
        subTypeList3.add("棋牌");
        subTypeList3.add("泳池");
        subTypeList3.add("球馆");
        subTypeList3.add("蹦极");
        subTypeList3.add("滑雪");
        subTypeList3.add("狩猎");
        subTypeList3.add("高尔夫");
        subTypeList3.add("电影院");
        subTypeList3.add("歌剧院");
        subTypeList3.add("游艺馆");
        lifeTypeBean3.setSubTypeList(subTypeList3);
        typeList.add(lifeTypeBean3);

        //餐饮
        lifeTypeBean1 = new LifeTypeBean();
        lifeTypeBean1.setType("餐饮");
        subTypeList1 = new ArrayList<>();
        subTypeList1.add("小吃");
        subTypeList1.add("烧烤");
        subTypeList1.add("火锅");
        subTypeList1.add("海鲜");
        subTypeList1.add("自助");
        subTypeList1.add("小炒");
        subTypeList1.add("商宴");
        subTypeList1.add("清真");
        subTypeList1.add("农家乐");
        subTypeList1.add("西餐");
        subTypeList1.add("咖啡");
        subTypeList1.add("茶楼");
        lifeTypeBean1.setSubTypeList(subTypeList1);
        typeList.add(lifeTypeBean1);

        //住宿
        lifeTypeBean2 = new LifeTypeBean();
        lifeTypeBean2.setType("住宿");
        subTypeList2 = new ArrayList<>();
        subTypeList2.add("家庭旅馆");
        subTypeList2.add("青年旅社");
        subTypeList2.add("公寓酒店");
        subTypeList2.add("快捷酒店");
        subTypeList2.add("主题酒店");
        subTypeList2.add("商务酒店");
        lifeTypeBean2.setSubTypeList(subTypeList2);
        typeList.add(lifeTypeBean2);

        //车后
        lifeTypeBean6 = new LifeTypeBean();
        lifeTypeBean6.setType("车后");
        subTypeList6 = new ArrayList<>();
        subTypeList6.add("洗车坊");
        subTypeList6.add("修车厂");
        subTypeList6.add("停车场");
        lifeTypeBean6.setSubTypeList(subTypeList6);
        typeList.add(lifeTypeBean6);

        //店铺
        lifeTypeBean7 = new LifeTypeBean();
        lifeTypeBean7.setType("店铺");
        subTypeList7 = new ArrayList<>();
        subTypeList7.add("便利店");
        subTypeList7.add("水果店");
        subTypeList7.add("打字店");
        subTypeList7.add("五金店");
        subTypeList7.add("西饼屋");
        subTypeList7.add("药房");
        subTypeList7.add("书店");
        subTypeList7.add("通讯");
        subTypeList7.add("文玩店");
        subTypeList7.add("服饰店");
        subTypeList7.add("缝补铺");
        subTypeList7.add("婚纱楼");
        subTypeList7.add("照相馆");
        subTypeList7.add("宠物店");
        subTypeList7.add("鲜花店");
        subTypeList7.add("干洗店");
        subTypeList7.add("渔具");
        subTypeList7.add("户外");
        subTypeList7.add("佛具店");
        subTypeList7.add("大市场");
        lifeTypeBean7.setSubTypeList(subTypeList7);
        typeList.add(lifeTypeBean7);

        //景点
        lifeTypeBean4 = new LifeTypeBean();
        lifeTypeBean4.setType("景点");
        subTypeList4 = new ArrayList<>();
        subTypeList4.add("名胜古迹");
        subTypeList4.add("文物展馆");
        subTypeList4.add("主题公园");
        subTypeList4.add("摩登建筑");
        subTypeList4.add("水景游船");
        lifeTypeBean4.setSubTypeList(subTypeList4);
        typeList.add(lifeTypeBean4);

        //度假
        lifeTypeBean5 = new LifeTypeBean();
        lifeTypeBean5.setType("度假");
        subTypeList5 = new ArrayList<>();
        subTypeList5.add("长白山");
        subTypeList5.add("五指山");
        subTypeList5.add("武夷山");
        subTypeList5.add("峨嵋山");
        subTypeList5.add("仙女山");
        subTypeList5.add("九寨沟");
        subTypeList5.add("六盘水");
        subTypeList5.add("巩乃斯");
        subTypeList5.add("丽江");
        subTypeList5.add("腾冲");
        subTypeList5.add("香格里拉");
        subTypeList5.add("蜀南竹海");
        subTypeList5.add("黄山");
        subTypeList5.add("崂山");
        lifeTypeBean5.setSubTypeList(subTypeList5);
        typeList.add(lifeTypeBean5);


        // Subtype lists go in the same order their beans were added to typeList (suffixes 3, 1, 2,
        // 6, 7, 4, 5), because showPicker2 pairs the two lists by index.
        typeList2 = new ArrayList<>();
        typeList2.add(subTypeList3);
        typeList2.add(subTypeList1);
        typeList2.add(subTypeList2);
        typeList2.add(subTypeList6);
        typeList2.add(subTypeList7);
        typeList2.add(subTypeList4);
        typeList2.add(subTypeList5);


        //初始化弹窗选择器参数
        options1Items = SpUtil.getList(SampleApplicationLike.instance.getApplication(), "areaList");
        options2Items = SpUtil.getList(SampleApplicationLike.instance.getApplication(), "provinceList");
        options3Items = SpUtil.getList(SampleApplicationLike.instance.getApplication(), "cityList");
        areaMap = SpUtil.getMap(SampleApplicationLike.instance.getApplication(), "areaMap");
        provinceMap = SpUtil.getMap(SampleApplicationLike.instance.getApplication(), "provinceMap");
        cityMap = SpUtil.getMap(SampleApplicationLike.instance.getApplication(), "cityMap");

    }

    /**
     * Index 0 is the 30 km label and index 1 the 5 km label. The popup sets the posted distance
     * from the label's leading digits, so changing this text changes the posted distance.
     */
    private ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("30公里");
        list.add("5公里");
        return list;
    }

    private ArrayList<String> getList2() {
        ArrayList<String> list = new ArrayList<>();
        list.add("折后价最低");
        list.add("距离最近");
        return list;
    }
    /**
     * Display order differs from typeList. This is harmless because initSpinnerPop2 maps by label
     * text, not by index.
     */
    private ArrayList<String> getList3() {
        ArrayList<String> list = new ArrayList<>();
        list.add("车后");
        list.add("娱乐");
        list.add("餐饮");
        list.add("住宿");
        list.add("商铺");
        list.add("景点");
        list.add("度假");
        return list;
    }

    /**
     * Each call builds a new focusable PopupWindow over the shared myView, anchored below
     * MyButton, and installs a fresh item listener.
     */
    private void initSpinnerPop(final View myView) {
        ListViewAdaptWidth lv_pop = myView.findViewById(R.id.lv_pop);
        spinnerPopAdapter spinnerPopAdapter = new spinnerPopAdapter(getActivity(), list);
        lv_pop.setAdapter(spinnerPopAdapter);
        pw = new PopupWindow(myView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // measure(0, 0) asks the content for its unconstrained size before the window is shown.
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(MyButton);
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Writing the label into MyButton also changes tvDistance, which is the same view,
                // so the prefix test below sees the choice just made: position 0 gives "30" and
                // position 1 gives "5".
                MyButton.setText(list.get(position));
                if (clickPsition != position) {
                    clickPsition = position;
                }
                // A fresh bean is built rather than reusing the one from onEvent, and it is posted
                // sticky so any subscriber that registers later still receives it; this fragment's
                // own onEvent receives it as well.
                if (sortType == 1) {

                    addressLngAndLatBean = new AddressLngAndLatBean();
                    addressLngAndLatBean.setSort(1);

                    if (tvDistance.getText().toString().startsWith("30")){
                        addressLngAndLatBean.setDistance("30");
                    } else {
                        addressLngAndLatBean.setDistance("5");
                    }

                    addressLngAndLatBean.setCityName(currentCity);
                    addressLngAndLatBean.setLat(currentLatitude);
                    addressLngAndLatBean.setLng(currentLongtitude);
                    EventBus.getDefault().postSticky(addressLngAndLatBean);
                } else if (sortType == 2) {
                    addressLngAndLatBean = new AddressLngAndLatBean();
                    addressLngAndLatBean.setSort(2);

                    if (tvDistance.getText().toString().startsWith("30")){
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

    /**
     * Same popup mechanics as initSpinnerPop, but anchored to llChoosetype and listing list3.
     */
    private void initSpinnerPop2(final View myView) {
        ListViewAdaptWidth lv_pop = myView.findViewById(R.id.lv_pop);
        spinnerPopAdapter spinnerPopAdapter = new spinnerPopAdapter(getActivity(), list3);
        lv_pop.setAdapter(spinnerPopAdapter);
        pw = new PopupWindow(myView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(llChoosetype);
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvChoosetype.setText(list3.get(position));
                if (clickPsition2 != position) {
                    clickPsition2 = position;
                }

                // Maps each label to the category code from the class comment; for example, 商铺
                // becomes 7 and 车后 becomes 6. A label not listed here leaves choosedType
                // unchanged.
                if (list3.get(position).equals("餐饮")) {
                    choosedType = 1;
                } else if (list3.get(position).equals("住宿")) {
                    choosedType = 2;
                } else if (list3.get(position).equals("车后")) {
                    choosedType = 6;
                } else if (list3.get(position).equals("商铺")) {
                    choosedType = 7;
                } else if (list3.get(position).equals("娱乐")) {
                    choosedType = 3;
                } else if (list3.get(position).equals("景点")) {
                    choosedType = 4;
                } else if (list3.get(position).equals("度假")) {
                    choosedType = 5;
                }
                pw.dismiss();
            }
        });
    }

    /**
     * Builds eight pages, each a ShenghuoFragment1 given its number 1 to 8, and attaches them with
     * their titles to the ViewPager through JiayouTabAdapter. It runs from onCreateView and again
     * from setUserVisibleHint, making new page instances and a new adapter each time.
     */
    private void initFragment() {
        shenghuoFragment1 = new ShenghuoFragment1(1);
        shenghuoFragment2 = new ShenghuoFragment1(2);
        shenghuoFragment3 = new ShenghuoFragment1(3);
        shenghuoFragment4 = new ShenghuoFragment1(4);
        shenghuoFragment5 = new ShenghuoFragment1(5);
        shenghuoFragment6 = new ShenghuoFragment1(6);
        shenghuoFragment7 = new ShenghuoFragment1(7);
        shenghuoFragment8 = new ShenghuoFragment1(8);
        //把会自动创建的fragment用集合装好
        shenghuoFragmentList = new ArrayList<>();

        //商铺  车后   餐饮住宿娱乐景点度假
        shenghuoFragmentList.add(shenghuoFragment7);

        shenghuoFragmentList.add(shenghuoFragment6);
        shenghuoFragmentList.add(shenghuoFragment1);
        shenghuoFragmentList.add(shenghuoFragment2);
        shenghuoFragmentList.add(shenghuoFragment3);
        shenghuoFragmentList.add(shenghuoFragment4);
        shenghuoFragmentList.add(shenghuoFragment5);
        shenghuoFragmentList.add(shenghuoFragment8);
        //集合装好标题
        shenghuoTabTitleList = new ArrayList<>();
        shenghuoTabTitleList.add("商铺");
        shenghuoTabTitleList.add("车后");
        shenghuoTabTitleList.add("餐饮");
        shenghuoTabTitleList.add("住宿");
        shenghuoTabTitleList.add("娱乐");
        shenghuoTabTitleList.add("景点");
        shenghuoTabTitleList.add("度假");
        shenghuoTabTitleList.add("收藏");
        //创建标题
        layoutTab.setTabMode(TabLayout.MODE_FIXED);
        // TabLayout's setupWithViewPager below repopulates the tabs from the adapter, so these
        // manually added tabs matter only until it runs.
        layoutTab.addTab(layoutTab.newTab().setText(shenghuoTabTitleList.get(0)));
        layoutTab.addTab(layoutTab.newTab().setText(shenghuoTabTitleList.get(1)));
        layoutTab.addTab(layoutTab.newTab().setText(shenghuoTabTitleList.get(2)));
        layoutTab.addTab(layoutTab.newTab().setText(shenghuoTabTitleList.get(3)));
        layoutTab.addTab(layoutTab.newTab().setText(shenghuoTabTitleList.get(4)));
        layoutTab.addTab(layoutTab.newTab().setText(shenghuoTabTitleList.get(5)));
        layoutTab.addTab(layoutTab.newTab().setText(shenghuoTabTitleList.get(6)));
        layoutTab.addTab(layoutTab.newTab().setText(shenghuoTabTitleList.get(7)));

        //viewpager加载adapter
        layoutTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutTab.getTabAt(0).select();
            }
        }, 100);
        fAdapter = new JiayouTabAdapter(getChildFragmentManager(), shenghuoFragmentList, shenghuoTabTitleList);
        vpShenghuofragment.setAdapter(fAdapter);
        //tabelayout加载viewpager
        layoutTab.setupWithViewPager(vpShenghuofragment);
        // The mode set last wins, so the tabs end up scrollable rather than fixed.
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.ll_chooselocation)
    public void onLlChooselocationClicked() {
        showPicker();
    }

    @OnClick(R.id.tv_chaxun2)
    public void onTvChaxun2Clicked() {
        // Hides the tab area and shows the frame layout before filling it, so the query result
        // appears in place of the tabs.
        llPage1.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        initPageFragment();
    }

    @OnClick(R.id.tv_back)
    public void onTvBackClicked() {
        // Only toggles visibility back; the query fragment remains in the frame layout and on the
        // back stack.
        llType2.setVisibility(View.GONE);
        llType1.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        llPage1.setVisibility(View.VISIBLE);
    }

    /**
     * The tab and pager ids match no case, so clicks on them do nothing here.
     */
    @OnClick({R.id.ll_shenghuio_chengshi, R.id.shenghuo_bt_scan, R.id.shenghuo_layout_tab, R.id.vp_shenghuofragment, R.id.ll_distance_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_distance_choose:
                initSpinnerPop(myView);
                break;

            case R.id.shenghuo_bt_scan:
                //扫二维码
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // Launched through the activity with request code 5, so the scan result returns to
                // the activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, 5);
                break;


            case R.id.ll_shenghuio_chengshi:
                // Swaps the type1 row for the type2 row; tv_back swaps them back.
                llType1.setVisibility(View.GONE);
                llType2.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.tv_shenghuo_type1)
    public void onTvShenghuoType1Clicked() {
        // Posts the same sticky filter as the sort-1 branch of the distance popup, built from the
        // current distance label and the stored location.
        addressLngAndLatBean = new AddressLngAndLatBean();
        addressLngAndLatBean.setSort(1);

        if (tvDistance.getText().toString().startsWith("30")){
            addressLngAndLatBean.setDistance("30");
        } else {
            addressLngAndLatBean.setDistance("5");
        }

        addressLngAndLatBean.setCityName(currentCity);
        addressLngAndLatBean.setLat(currentLatitude);
        addressLngAndLatBean.setLng(currentLongtitude);
        EventBus.getDefault().postSticky(addressLngAndLatBean);
    }

    //切换城市
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three indexes walk the nested lists: options1 picks the area bean and its
                // province list, option2 picks the province and its city list, and options3 picks
                // the city. For example, (0, 2, 1) reads the city at options3Items[0][2][1].
                AreaListBean.DataBean bean = (AreaListBean.DataBean) options1Items.get(options1);
                String province = (String) ((List) options2Items.get(options1)).get(option2);
                String city = (String) ((List) ((List) options3Items.get(options1)).get(option2)).get(options3);
                tvCity.setText(city);
                // Reverse lookup of the picked city name in cityMap.
                cityCode = getKeyByValue(cityMap, city);
                int vipcode = bean.getAreaId();
                areaId = vipcode;
            }
        }).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    //选择类别
    private void showPicker2() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type1 = typeList.get(options1).getType();
                // The codes come from CommonUtils by type label and then by label pair, not from
                // list indexes.
                int code1 = CommonUtils.getTypeCode(type1);//编号1

                choosedType = code1;
                String subtype = typeList2.get(options1).get(option2);
                tvChoosetype.setText(subtype);
                int code2 = CommonUtils.getSubTypeCode(type1, subtype);//编号2
                subType = code2;
            }
        }).build();

        pvOptions.setPicker(typeList, typeList2);
        pvOptions.show();
    }


    //显示所选类别的fragment
    private void initPageFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        choosedFragment = new ShenghuoFragment1(choosedType, subType, cityCode);
        transaction.replace(R.id.frame_layout, choosedFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /*
     *隐藏Fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (choosedFragment != null) {
            transaction.hide(choosedFragment);
        }
    }

    /**
     * The guard avoids double registration, which EventBus rejects with an exception. Registering
     * also delivers any sticky AddressLngAndLatBean to onEvent immediately.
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
        // Paired with the register in onStart, so location events are not received while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Acts only when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        //页面显示时
        if (!hidden) {
            Log.e("hidden11111", "来");
            //已定位时关闭定位弹出窗
            if (currentCity != null && !currentCity.isEmpty() && !currentCity.equals("定位")) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            // Type 1 users are checked locally by their stored name; every other type asks the
            // server.
            if (getUserType() == 1) {
                if (TextUtils.isEmpty(getUserInfo("name")) || "null".equals(getUserInfo("name"))) {
                    showUserIncompleteTips();
                } else {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            } else {
                checkUserInfoComplete();
            }
        }
    }

    //检查用户信息是否完整接口
    private void checkUserInfoComplete() {
        OilApi.MyHttpUtils alertUtils;
        alertUtils = new OilApi.MyHttpUtils(getActivity());
        alertUtils.ipUtils(new MyHttpUtilsInterface() {


            @Override
            public void onStart(BaseRequest request) {
            }

            //请求成功
            @Override
            public void onSuccess(String s, Call call, Response response) {
                result = null;
                try {
                    //传入的类型
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // result is reset before parsing, so if fromJson throws it stays null and
                    // the catch block shows the network error.
                    result = new Gson().fromJson(s, jsonType);

                    // Only the first item's returnStatus is read. An empty data list throws at
                    // get(0) and falls into the catch with result already parsed.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                                Log.e("提示框", "消失");
                            } else {
                                showUserIncompleteTips();
                                Log.e("提示框", "出现");
                            }
                        }
                    } else {
                        int code = result.getRespCode();
                        String des = result.getRespDescription();
                        // Codes 1004 and 1005 clear every entry in the user preferences before
                        // returning to MainActivity. Code 0 shows nothing, code 1 shows the
                        // server's description, and any other code shows a generic failure toast.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("user", MainActivity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = mySharedPreferences.edit();
                            editor.clear();
                            // commit writes synchronously, so the preferences are already empty
                            // when MainActivity starts.
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1)
                            ToastUtil.showToast(des);
                        else if (code != 0)
                            ToastUtil.showToast("查询失败");
                    }

                } catch (Exception e) {

                    // Repeats the response-code handling for failures that occur after parsing,
                    // such as a successful response whose data list is empty.
                    if (result != null) {
                        int code = result.getRespCode();
                        String des = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences mySharedPreferences = getActivity().getSharedPreferences("user", MainActivity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = mySharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(des);
                        } else if (code != 0)
                            ToastUtil.showToast("查询失败");
                        e.printStackTrace();
                    } else {
                        // Reached when this response could not be parsed.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            //请求错误
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/user/info/check.json", OilApi.checkUserInfo(getUserId(), getUserToken()));
    }

    /**
     * A field rather than a local variable so the anonymous callback can reset and fill it; only
     * checkUserInfoComplete writes it.
     */
    private ResultBean result;

    /**
     * Created once in showUserIncompleteTips and reused. onHiddenChanged and the server check
     * dismiss it when the profile is complete.
     */
    private AlertDialog alertDialog;

    //显示提示对话框
    private void showUserIncompleteTips() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity()).create();
        }
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTips = (TextView) window.findViewById(R.id.tv_dialog_title);
        tvTips.setText("提示");
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button btnCancel = (Button) window.findViewById(R.id.dialog_cancel);
        //设置按钮所做的行为
        btnCancel.setText("退出");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the whole process rather than just closing the dialog.
                System.exit(0);
            }
        });

        Button btnSure = (Button) window.findViewById(R.id.dialog_sure);
        // Type 1 users cannot dismiss the dialog with back or an outside touch, and their confirm
        // button opens JibenXinxiActivity. Other types get a button that simply dismisses the
        // dialog.
        if (getUserType() == 1) {
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            btnSure.setText("去填");
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), JibenXinxiActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            btnSure.setText("忽略");
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
        }

        // The message depends on user type: 3, 4, 2 or 5, 1, and 6 each have their own text, with
        // 1 and 6 also varying by whether a name is stored. Any other type, such as the default 0,
        // keeps the layout's own message.
        if (getUserType() == 3) {
            tvMessage.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、上传证件图片、绑定收款帐户、发布商品价格、填报发货仓库！");
        } else if (getUserType() == 4) {
            tvMessage.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、绑定收款帐户、录入车队信息，并联系客服申请安装云导航！");
        } else if (getUserType() == 2 || getUserType() == 5) {
            tvMessage.setText("　　请点击【我的-基本信息】填写帐户信息，便不再打扰您！");
        } else if (getUserType() == 1) {
            if (TextUtils.isEmpty(getUserInfo("name")) || "null".equals(getUserInfo("name"))) {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！");
            } else {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写个人昵称、车牌号码，发票抬头、税号！");
            }
        } else if (getUserType() == 6) {
            if (TextUtils.isEmpty(getUserInfo("name")) || "null".equals(getUserInfo("name"))) {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写公司名址！");
            } else {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写个公司名址、车牌号码，发票抬头、税号！");
            }
        }
    }


    //反查map集合的key
    public static String getKeyByValue(Map map, Object value) {
        String key = "";
        Set set = map.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry)iterator.next();
            Object entryValue = mapEntry.getValue();
            if (entryValue != null && entryValue.equals(value))
                key = (String) mapEntry.getKey();
        }
        return key;
    }

    /**
     * Requires a numeric user_type in the "user" preferences. If none is stored, it reads as 0.
     */
    public int getUserType() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_type = sharedPreferences.getString("user_type", "0");
        return Integer.valueOf(user_type);
    }

    private String getUserToken() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token yields the literal text "null", which is sent as is to the check
        // endpoint.
        return sharedPreferences.getString("user_token", "null");
    }

    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Read as an int, unlike the string-typed entries; returns 0 when absent.
        return sharedPreferences.getInt("user_id", 0);
    }


    /**
     * Reads the key "user_" plus var. A missing entry comes back as the text "null", which is why
     * callers test for both empty and "null".
     */
    public String getUserInfo(String var) {
        String key = "user_" + var;
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "null");
    }

    /**
     * This can be called before the fragment is attached, hence the activity check. Once the
     * fragment is visible with an activity, initFragment rebuilds the tab pages.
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

    @OnClick(R.id.ll_choosetype)
    public void onViewClicked() {
        showPicker2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shenghuo;
    }

    @OnClick(R.id.tv_chaxun1)
    public void onTvChaxun1Clicked() {
    }
}
