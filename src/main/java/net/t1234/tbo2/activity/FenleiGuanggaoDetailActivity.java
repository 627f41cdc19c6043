/*
 * Shows a paged, filterable list of listings for one category, picked by the subType in the
 * launching Intent, inside a pull-to-refresh frame. Pulling down asks for page 1 and pulling up
 * asks for the next page. Every reload goes through getHoseRequest, which sends the page number
 * and the shared filter fields province, city, borough, source and direction, then replaces or
 * extends hoseList depending on whether the page is 1. Three popups, opened from the three radio
 * buttons, edit those fields: a cascading province, city and borough picker fed by three lookup
 * requests, and two tag pickers for source and trade direction. Each filter change resets the
 * load-more counter to 1 and asks for the first page again, and tapping a row opens NewsDetails
 * with the ids of all loaded rows.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.adpter.recycleradapter.AreaListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GuangGaoListBean;
import net.t1234.tbo2.bean.ProvinceListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.news.adapter.HoseListAdapter;
import net.t1234.tbo2.news.adapter.NewsListAdapter;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Response;

/**
 * Listing screen for one category; its filter state lives in the string fields below and is read
 * each time a page is requested.
 */
public class FenleiGuanggaoDetailActivity extends BaseActivity {

    @BindView(R.id.flggdetail_ib_back)
    ImageButton flggdetailIbBack;
    @BindView(R.id.title)
    TextView title;
    /**
     * Shown only when subType is 1 or 2.
     */
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.rb_btn1)
    RadioButton rbBtn1;
    @BindView(R.id.rb_btn2)
    RadioButton rbBtn2;
    @BindView(R.id.rb_btn3)
    RadioButton rbBtn3;
    /**
     * Shown only when subType is 21, 22, 23 or 26.
     */
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;


    /**
     * Index 0 always holds the 全国 (whole country) entry with code "0", added in onCreate;
     * queryProvinceList replaces only the entries after it.
     */
    private ArrayList<ProvinceListBean.DataBean> provinces;
    /**
     * Cities of the chosen province; queryCityList empties and refills this list, and choosing 全国
     * empties it.
     */
    private ArrayList<ProvinceListBean.DataBean> citys;
    /**
     * Parsed response of getNewsRequest, kept as a field and read only inside that request's
     * success callback.
     */
    ResultBean<NewsListBean> Result;
    /**
     * Rows for the news path: the same list object is refilled on page 1 once it exists, and later
     * pages are appended to it.
     */
    private List<NewsListBean> newsListBeans;
    /**
     * Built anew on each page-1 news response; later pages only notify it.
     */
    private NewsListAdapter adapter = null;
    /**
     * mPW holds the area picker, mPW1 the source and direction picker, and mPW2 the direction-only
     * picker.
     */
    private PopupWindow mPW;
    private PopupWindow mPW1;
    private PopupWindow mPW2;
    private AreaListItemAdapter provinceAdapter;
    private AreaListItemAdapter cityAdapter;
    private AreaListItemAdapter boroughAdapter;
    /**
     * Boroughs of the chosen city, refilled by queryBoroughList and emptied when 全国 is chosen.
     */
    private ArrayList<ProvinceListBean.DataBean> boroughs;
    private ArrayList<String> titles;
    private ScaleAnimation mPopupAnimation;
    /**
     * Category code parsed from the Intent; it decides which tab rows show and is sent with every
     * listing request.
     */
    private int subType;
    /**
     * Load-more page counter: set to 1 on refresh or on any filter change, and raised by one on
     * each pull-up.
     */
    private int add = 1;
    /**
     * Never reassigned in this class, so every call that passes add1 asks for page 1 and replaces
     * the list.
     */
    private int add1 = 1;
    /**
     * Offset added to the page counter; it is set to 0 in onCreate, so the page sent equals the
     * counter.
     */
    private int fromIndex;
    /**
     * Built anew on each page-1 listing response; later pages only notify it.
     */
    private HoseListAdapter adapter1;
    /**
     * Rows shown by adapter1. Once it exists, page 1 clears and refills this same object, so the
     * click listener always indexes the rows on screen.
     */
    private List<GuangGaoListBean.DataBean.ListBean> hoseList;
    /**
     * Filter values sent with each listing request, where an empty string means no filter.
     * province, city and borough hold area codes from the picker; source and direction hold tag
     * positions as text.
     */
    private String province = "";
    private String city = "";
    private String borough = "";
    private String source = "";
    private String direction = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_fenleiguanggaodetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("title"));
        // Integer.parseInt throws NumberFormatException when the "subType" extra is missing or not
        // a decimal integer, so launchers must pass it as a numeric string.
        subType = Integer.parseInt(getIntent().getStringExtra("subType"));
        fromIndex = 0;
        // Both branches of each check request page 1, so the checks differ only in which tab row
        // they show or hide.
        if (subType == 1 || subType == 2){
            llTab.setVisibility(View.VISIBLE);
            getHoseRequest(add1,province,city,borough,source,direction);
        }else{
            llTab.setVisibility(View.GONE);
            getHoseRequest(add1,province,city,borough,source,direction);
        }
        if (subType == 21 || subType == 22 || subType == 23 || subType == 26){
            llTab2.setVisibility(View.VISIBLE);
            getHoseRequest(add1,province,city,borough,source,direction);
        }else {
            llTab2.setVisibility(View.GONE);
            getHoseRequest(add1,province,city,borough,source,direction);
        }

        // The listeners set here read mPW, mPW1 and mPW2, which are created a few lines below;
        // those fields are only read when a button is tapped.
        initBtn();

        // The area lists must exist before initPopupWindow wraps them in adapters. The 全国 entry
        // with code "0" is the value the province click handler treats as clearing the whole area
        // filter.
        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        boroughs = new ArrayList<>();
        ProvinceListBean.DataBean data = new ProvinceListBean.DataBean();
        data.setName("全国");
        data.setCode("0");
        provinces.add(data);

        // Each of the three init methods calls queryProvinceList, so three province requests go
        // out. Because each response clears everything after index 0 before adding, repeated
        // responses do not stack up.
        initPopupWindow();
        initPopupWindow1();
        initPopupWindow2();

        ptrFrame1 = (PtrFrameLayout) findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) findViewById(R.id.news_rdwz_lv);
        // Classic header and footer, each with a 15 dp top padding. Each is set as the frame's
        // view and also added as a UI handler so it reacts to the pull state.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(SampleApplicationLike.instance.getApplication());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(SampleApplicationLike.instance.getApplication());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);


        // PtrHandler2 adds pull-up load-more to pull-down refresh. Both can-do checks defer to the
        // library defaults, which allow the gesture only when the list content can move that way.
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After a 1.5 s delay the counter goes up: after the first page add is 1, a
                // pull-up makes it 2 and asks for page 0 + 2 = 2, which getHoseRequest appends.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        add = add + 1;

                        if (subType == 1 || subType == 2){
                            llTab.setVisibility(View.VISIBLE);
                            getHoseRequest(add,province,city,borough,source,direction);
                        }else{
                            llTab.setVisibility(View.GONE);
                            getHoseRequest(add,province,city,borough,source,direction);
                        }
                        // refreshComplete runs as soon as the request has been issued, not when
                        // its response comes back.
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }



            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // After a 1.8 s delay, add goes back to 1 so the next pull-up asks for page 2
                // again, and page 1 is requested through add1, which replaces hoseList.
                ptrFrame1.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        add = 1;

                        if (subType == 1 || subType == 2){
                            llTab.setVisibility(View.VISIBLE);
                            getHoseRequest(add1,province,city,borough,source,direction);
                        }else{
                            llTab.setVisibility(View.GONE);
                            getHoseRequest(add1,province,city,borough,source,direction);
                        }
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }
        });
    }

    /**
     * Each radio button toggles its own popup: a tap dismisses it if it is showing, otherwise
     * drops it down under the button. The area button's label is later replaced with the chosen
     * borough name or reset to 全国.
     */
    private void initBtn() {
       rbBtn1.setText(Utils.titleText("全国 ▾"));
       rbBtn1.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (mPW != null && mPW.isShowing()) {
                   mPW.dismiss();
               } else {
                   mPW.showAsDropDown(v, 0, 0);
               }
           }
       });

        rbBtn2.setText(Utils.titleText("要求 ▾"));
        rbBtn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPW1 != null && mPW1.isShowing()) {
                    mPW1.dismiss();
                } else {
                    mPW1.showAsDropDown(v, 0, 0);
                }
            }
        });
        rbBtn3.setText(Utils.titleText("交易方向 ▾"));
        rbBtn3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPW2 != null && mPW2.isShowing()) {
                    mPW2.dismiss();
                } else {
                    mPW2.showAsDropDown(v, 0, 0);
                }
            }
        });

    }

    private ListView listView1;
    private PtrFrameLayout ptrFrame1;

    /**
     * Fetches a page of the news list with the fixed value 6, subType and page fromIndex + add,
     * and binds it to NewsListAdapter the same way getHoseRequest binds hoseList.
     */
    private void getNewsRequest(final int add) {

        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    // When isSuccess is false, or any exception occurs while parsing or binding,
                    // 网络异常 (network error) is shown. onError only logs.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null){
                            // Page 1 refills the existing list object if there is one, then sets a
                            // fresh adapter and click listener on listView1.
                            if (add == 1) {
                                if (newsListBeans != null) {
                                    newsListBeans.clear();
                                    newsListBeans.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    newsListBeans = Result.getData();
                                }

                                adapter = new NewsListAdapter(newsListBeans, SampleApplicationLike.instance.getApplication());
                                listView1.setAdapter(adapter);
                                listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // NewsDetails receives the tapped row's id as newsId and
                                        // the ids of all loaded rows, in list order, as newsIds.
                                        int pos = newsListBeans.get(position).getId();
                                        Log.e("我在onItemClick", "进来了");

                                        Intent intent = new Intent();
                                        intent.setClass(SampleApplicationLike.instance.getApplication(), NewsDetails.class);
                                        ArrayList<Integer> newsIds = new ArrayList<Integer>();
                                        for (int i=0; i<newsListBeans.size();i++){
                                            newsIds.add(newsListBeans.get(i).getId());
                                        }
                                        intent.putExtra("newsIds",newsIds);
                                        intent.putExtra("newsId", pos);
                                        startActivity(intent);
                                    }
                                });

                            }
                            // Later pages append to the list and adapter built by an earlier
                            // page-1 response, so a page 1 must have loaded first.
                            if (add > 1) {
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                        }else {
                            // With null data, later pages show 没有更多了 (no more) and return, while
                            // page 1 shows 暂无数据 (no data yet).
                            if (add>1){
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            ToastUtil.showToast("暂无数据");
                        }
                    } else {
                        ToastUtil.showToast("网络异常");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络异常");
                }
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "https://service1.backend.example/api/info/list.json",
                OilApi.getNews(getUserId_2(), 6, subType, fromIndex + add, getUserInfo("token")));
    }

    /**
     * Issues the listing request with the user id from preferences, subType, page fromIndex + add,
     * the five filter values and the stored token. Every caller passes the fields of the same
     * names.
     */
    private void getHoseRequest(final int add,String province,String city,String borough,String source,String direction) {
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                Log.e("chy", "onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    GuangGaoListBean Result = gson.fromJson(s, GuangGaoListBean.class);
                    // A respCode of 0 means success. Any other code, a parse failure or an
                    // exception in the handling shows 网络异常.
                    if (Result.getRespCode() ==0){
                        if (Result.getData().getList() !=null){
                            // An empty page shows 暂无数据 but still goes on: on page 1 it empties the
                            // list, and on later pages it appends nothing.
                            if (Result.getData().getList().size() ==0){
                                ToastUtil.showToast("暂无数据");
                            }
                            // Page 1 keeps the existing hoseList object when there is one, so
                            // later pages append to the list the new adapter is showing. A fresh
                            // HoseListAdapter and click listener are set on listView1 each time.
                            if (add == 1) {
                                if (hoseList != null) {
                                    hoseList.clear();
                                    hoseList.addAll(Result.getData().getList());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    hoseList = Result.getData().getList();
                                }

                                adapter1 = new HoseListAdapter(hoseList, SampleApplicationLike.instance.getApplication());
                                listView1.setAdapter(adapter1);
                                listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        int pos = hoseList.get(position).getId();
                                        Log.e("我在onItemClick", "进来了");

                                        // Same extras as the news path, plus go = 1.
                                        Intent intent = new Intent();
                                        intent.setClass(SampleApplicationLike.instance.getApplication(), NewsDetails.class);
                                        ArrayList<Integer> newsIds = new ArrayList<Integer>();
                                        for (int i=0; i<hoseList.size();i++){
                                            newsIds.add(hoseList.get(i).getId());
                                        }
                                        intent.putExtra("newsIds",newsIds);
                                        intent.putExtra("newsId", pos);
                                        intent.putExtra("go", 1);
                                        startActivity(intent);
                                    }
                                });

                            }
                            // Later pages extend the list and notify the adapter built by the last
                            // page-1 response.
                            if (add > 1) {
                                hoseList.addAll(Result.getData().getList());
                                adapter1.notifyDataSetChanged();
                            }
                        }else {
                            // With a null list, later pages show 没有更多了 and return, while page 1
                            // shows 暂无数据.
                            if (add>1){
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            ToastUtil.showToast("暂无数据");
                        }
                    }else{
                        ToastUtil.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络异常");
                }
            }

            // Unlike the other requests here, a failure also shows 网络异常 to the user.
            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "https://service2.backend.example/info/adveit/findList",
                OilApi.getNewsList(getUserId_2(), subType, fromIndex + add,province,city,borough,source,getUserInfo("token"),direction));
    }

    private void queryProvinceList() {


        // Its request parameters come from OilApi.checkVersionUpdate(). Only a respCode of 0
        // changes the list; any other code leaves it as it is.
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                Log.e("chy", "queryProvinceList_onSuccess: " + s);

                Gson gson = new Gson();
                ProvinceListBean Result = gson.fromJson(s, ProvinceListBean.class);
                if (Result.getRespCode() == 0) {
                    List<ProvinceListBean.DataBean> data = Result.getData();
                    // Clears everything after the 全国 entry before adding. This keeps index 0 in
                    // place and stops the three calls made during setup from duplicating
                    // provinces.
                    provinces.subList(1, provinces.size()).clear();
                    provinces.addAll(data);
                    provinceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "http://service2.backend.example/info/province/findList", OilApi.checkVersionUpdate());
    }

    /**
     * Replaces the city column with the cities for the given province code. The borough column
     * keeps its old contents until a city is chosen.
     */
    private void queryCityList(String code) {
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                Log.e("chy", "queryProvinceList_onSuccess: " + s);

                Gson gson = new Gson();
                ProvinceListBean Result = gson.fromJson(s, ProvinceListBean.class);
                if (Result.getRespCode() == 0) {
                    List<ProvinceListBean.DataBean> data = Result.getData();
                    citys.clear();
                    citys.addAll(data);
                    cityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "http://service2.backend.example/info/city/findList", OilApi.queryCityList(code));
    }


    /**
     * Replaces the borough column with the boroughs for the given city code, on a 0 respCode only.
     */
    private void queryBoroughList(String code) {
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                Log.e("chy", "queryProvinceList_onSuccess: " + s);

                Gson gson = new Gson();
                ProvinceListBean Result = gson.fromJson(s, ProvinceListBean.class);
                if (Result.getRespCode() == 0) {
                    List<ProvinceListBean.DataBean> data = Result.getData();
                    boroughs.clear();
                    boroughs.addAll(data);
                    boroughAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "http://service2.backend.example/vege//borough/findList", OilApi.queryBoroughList(code));

    }

    /**
     * Reads "user_" + key from the private "user" preferences. When the key is absent it returns
     * the four-letter string "null", not a null reference, and that text is what goes out as the
     * token.
     */
    public String getUserInfo(String key) {
        SharedPreferences tel = getSharedPreferences("user", Context.MODE_PRIVATE);
        return tel.getString("user_" + key, "null");
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId_2() {
        SharedPreferences tel = getSharedPreferences("user", Context.MODE_PRIVATE);
        return tel.getInt("user_id", 0);
    }

    @OnClick(R.id.flggdetail_ib_back)
    public void onViewClicked() {
        finish();

    }

    /**
     * Builds the three-column area picker: province, city and borough lists share one popup, and
     * each click loads the next column from the server.
     */
    private void initPopupWindow() {
        queryProvinceList();

        View contentView = View.inflate(this, R.layout.pop_area_list, null);
        final RecyclerViewEmptySupport rv_province = (RecyclerViewEmptySupport) contentView.findViewById(R.id.rv_province);
        final RecyclerViewEmptySupport rv_city = (RecyclerViewEmptySupport) contentView.findViewById(R.id.rv_city);
        final RecyclerViewEmptySupport rv_borough = (RecyclerViewEmptySupport) contentView.findViewById(R.id.rv_borough);

        rv_province.setLayoutManager(new LinearLayoutManager(this));
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        rv_borough.setLayoutManager(new LinearLayoutManager(this));


        provinceAdapter = new AreaListItemAdapter(this, provinces);
        cityAdapter = new AreaListItemAdapter(this, citys);
        boroughAdapter = new AreaListItemAdapter(this, boroughs);


        rv_province.setAdapter(provinceAdapter);
        rv_city.setAdapter(cityAdapter);
        rv_borough.setAdapter(boroughAdapter);

        // Choosing code "0" (全国) resets the label, empties both lower columns and all three area
        // filters, sets add to 1, asks for page 1 and closes the popup. Any other province stores
        // its code and loads its cities without a listing request.
        provinceAdapter.setmItemOnClickListener(new AreaListItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String code) {
                Log.e("chy", "itemOnClickListener: " + code);
                if (code.equals("0")){
                    rbBtn1.setText(Utils.titleText("全国 ▾"));
                    citys.clear();
                    boroughs.clear();
                    cityAdapter.notifyDataSetChanged();
                    boroughAdapter.notifyDataSetChanged();
                    province = "";
                    city = "";
                    borough = "";
                    add = 1;
                    getHoseRequest(add1,province,city,borough,source,direction);
                    mPW.dismiss();
                }else{
                    province = code;
                    queryCityList(code);
                }
            }
        });

        // A city click stores the code and loads its boroughs. No listing request is made yet, and
        // the chosen province is kept.
        cityAdapter.setmItemOnClickListener(new AreaListItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String code) {
                Log.e("chy", "itemOnClickListener: " + code);
                city = code;
                queryBoroughList(code);


            }
        });

        // A borough click looks up the name by code to relabel the button and close the popup. If
        // no entry matches, the label and popup stay as they are, but page 1 is still requested
        // with the new borough.
        boroughAdapter.setmItemOnClickListener(new AreaListItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String code) {
                borough = code;
                for (int i = 0; i <boroughs.size() ; i++) {
                    if (boroughs.get(i).getCode().equals(code)){
                        rbBtn1.setText(Utils.titleText(boroughs.get(i).getName()+" ▾"));
                        mPW.dismiss();
                    }
                }
                add = 1;
                getHoseRequest(add1,province,city,borough,source,direction);
            }
        });


        // Full width and 800 px tall, not focusable, with a transparent background, and set to
        // close on a touch outside it.
        mPW = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, 800);
        mPW.setFocusable(false);
        mPW.setBackgroundDrawable(new ColorDrawable(0x0000));
        // 设置点击外部可关闭
        mPW.setOutsideTouchable(true);
    }

    /**
     * Builds the source picker, with the tags 全部/个人/中介 (all/individual/agency), and the direction
     * picker, with 全部/出售/求购 (all/sell/buy), in one popup. Neither takes effect until OK or back is
     * tapped.
     */
    private void initPopupWindow1() {
        final List<String> list0 = new ArrayList<String>();
        list0.add("全部");
        list0.add("个人");
        list0.add("中介");

        final List<String> list1 = new ArrayList<String>();
        list1.add("全部");
        list1.add("出售");
        list1.add("求购");

        queryProvinceList();

        View contentView = View.inflate(this, R.layout.pop_source_list, null);
        final TagFlowLayout fl_list1 = (TagFlowLayout) contentView.findViewById(R.id.fl_list1);
        final TagFlowLayout fl_list2 = (TagFlowLayout) contentView.findViewById(R.id.fl_list2);
        TextView tv_back = (TextView) contentView.findViewById(R.id.tv_back);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);

        TagAdapter<String> mAdapter = new TagAdapter<String>(list0) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_list, fl_list1, false);
                tv.setText(o);
                return tv;
            }
        };
        fl_list1.setAdapter(mAdapter);
        // Holds the positions from the last selection event. It starts empty even though position
        // 0 is preselected, and OK treats an empty list as 全部.
        final ArrayList<Integer> indexs = new ArrayList<>();

        // Preselects 全部 so the row never shows with nothing chosen.
        mAdapter.setSelectedList(0);
        fl_list1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                indexs.clear();
                indexs.addAll(selectPosSet);
                Log.e("chy", "onSelected: " + selectPosSet.toString());

            }
        });


        TagAdapter<String> mAdapter1 = new TagAdapter<String>(list1) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_list, fl_list2, false);
                tv.setText(o);
                return tv;
            }
        };
        fl_list2.setAdapter(mAdapter1);
        final ArrayList<Integer> indexs1 = new ArrayList<>();

        mAdapter1.setSelectedList(0);
        fl_list2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                indexs1.clear();
                indexs1.addAll(selectPosSet);
                Log.e("chy", "onSelected: " + selectPosSet.toString());

            }
        });


        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Back resets both rows to 全部, clears both filters, sets add to 1, asks for
                    // page 1 and closes the popup.
                    case R.id.tv_back:
                        mAdapter.setSelectedList(0);
                        indexs.clear();
                        source = "";
                        mAdapter1.setSelectedList(0);
                        indexs1.clear();
                        direction = "";
                        add = 1;
                        getHoseRequest(add1,province,city,borough,source,direction);
                        mPW1.dismiss();
                        break;
                    case R.id.tv_ok:
                        // Only the first selected position is used, and the position itself is
                        // sent rather than the label. For example, choosing 中介 gives indexs [2]
                        // and source "2", while 全部 or an empty selection gives "".
                        if (indexs.size() == 0){
                            source = "";
                        }else{
                            if (indexs.get(0) ==0){
                                source = "";
                            }else{
                                source = "" + indexs.get(0);
                            }

                        }
                        // Same mapping for direction: 出售 gives "1", 求购 gives "2", and 全部 or
                        // nothing gives "".
                        if (indexs1.size() == 0){
                            direction = "";
                        }else{
                            if (indexs1.get(0) ==0){
                                direction = "";
                            }else{
                                direction = "" + indexs1.get(0);
                            }

                        }
                        add = 1;
                        getHoseRequest(add1,province,city,borough,source,direction);
                        mPW1.dismiss();
                        break;
                }
            }
        };

        tv_ok.setOnClickListener(listener);
        tv_back.setOnClickListener(listener);

        mPW1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, 800);
        mPW1.setFocusable(false);
        mPW1.setBackgroundDrawable(new ColorDrawable(0x0000));
        // 设置点击外部可关闭
        mPW1.setOutsideTouchable(true);
    }

    /**
     * Reuses the source-picker layout with tv1 hidden and only the second tag row given an
     * adapter. It edits direction alone and leaves source as the other popup set it.
     */
    private void initPopupWindow2() {
        final List<String> list1 = new ArrayList<String>();
        list1.add("全部");
        list1.add("出售");
        list1.add("求购");

        queryProvinceList();

        View contentView = View.inflate(this, R.layout.pop_source_list, null);
        final TagFlowLayout fl_list1 = (TagFlowLayout) contentView.findViewById(R.id.fl_list1);
        final TagFlowLayout fl_list2 = (TagFlowLayout) contentView.findViewById(R.id.fl_list2);
        TextView tv_back = (TextView) contentView.findViewById(R.id.tv_back);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);

        TextView tv1 = (TextView) contentView.findViewById(R.id.tv1);
        tv1.setVisibility(View.GONE);


        TagAdapter<String> mAdapter1 = new TagAdapter<String>(list1) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_list, fl_list2, false);
                tv.setText(o);
                return tv;
            }
        };
        fl_list2.setAdapter(mAdapter1);
        final ArrayList<Integer> indexs1 = new ArrayList<>();

        mAdapter1.setSelectedList(0);
        fl_list2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                indexs1.clear();
                indexs1.addAll(selectPosSet);
                Log.e("chy", "onSelected: " + selectPosSet.toString());

            }
        });


        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Back resets only the direction row and filter, then asks for page 1 with the
                    // current source and area.
                    case R.id.tv_back:
                        mAdapter1.setSelectedList(0);
                        indexs1.clear();
                        direction = "";
                        add = 1;
                        getHoseRequest(add1,province,city,borough,source,direction);
                        mPW2.dismiss();
                        break;
                    case R.id.tv_ok:

                        // Same mapping as the other popup: 出售 gives "1", 求购 gives "2", and 全部 or
                        // no selection gives "".
                        if (indexs1.size() == 0){
                            direction = "";
                        }else{
                            if (indexs1.get(0) ==0){
                                direction = "";
                            }else{
                                direction = "" + indexs1.get(0);
                            }

                        }
                        add = 1;
                        getHoseRequest(add1,province,city,borough,source,direction);
                        mPW2.dismiss();
                        break;
                }
            }
        };

        tv_ok.setOnClickListener(listener);
        tv_back.setOnClickListener(listener);

        // Half the height of the other two popups, since only one tag row is shown.
        mPW2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, 400);
        mPW2.setFocusable(false);
        mPW2.setBackgroundDrawable(new ColorDrawable(0x0000));
        // 设置点击外部可关闭
        mPW2.setOutsideTouchable(true);
    }

}
