/*
 * Shows the group-buy page. A top tab row offers four categories, and selecting one maps it to a
 * numeric category type and requests that category's subtypes. Each successful response rebuilds a
 * pager with one list fragment per subtype, its tab row and a left menu, keeping the pager and the
 * menu selection in step. The same response handling also builds a fixed five-tab order pager.
 * onResume reads the stored user type to show or hide the publish button and to switch between two
 * layout sections. currentIndex and currentptType carry the chosen tab and type between the tab
 * listener and the request.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FaQiPinTuanActivity;
import net.t1234.tbo2.activity.TuanGouDingDanActivity;
import net.t1234.tbo2.adpter.PinTuanAdapter;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegetableTypeBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanPageFragmentV2 extends BaseFragment implements PinTuanAdapter.onItemSelectedListener {

    /**
     * titles and fragments are rebuilt on every successful category response, while fragmentsdd
     * always gets the same five pages.
     */
    private ArrayList<Fragment> fragments, fragmentsdd;
    private ArrayList<String> titles,titlesdd;
    @BindView(R.id.tab_buy_goods_title)
    public XTabLayout tl;
    @BindView(R.id.tab_pintuan_title)
    XTabLayout tabTitle;
    @BindView(R.id.tab_dingdan_title)
    XTabLayout tabTitleDD;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;//拼团列表
    @BindView(R.id.vp_dingdan_pager)
    ViewPager vpPagerDD;//订单列表
    @BindView(R.id.left_menu)
    RecyclerView leftMenu;
    @BindView(R.id.tv_pintuan_faqi)
    TextView tvPintuanFaqi;
    @BindView(R.id.ll_fqpt)
    LinearLayout ll_fqpt;

    PinTuanAdapter leftAdapter;
    Unbinder unbinder;
    private List<String> newsTabTitleList;
    private String userType;
    /**
     * -1 means no category has been requested yet, which forces the first call of initListByType
     * to go through.
     */
    private int currentIndex = -1;//标题记录
    /**
     * Read by inquiryTypeRequest as the category parameter, so it must be set before each request.
     */
    private int currentptType = 3;//当前分类类型，默认为3
    View fg_fqpt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);//onCreateView中butterknife初始化，返回的view必须return
        // Looked up by hand because it is not one of the bound fields.
        fg_fqpt = view.findViewById(R.id.fg_fqpt);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        initListByType();
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences settings = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // The fallback is the text "null", so the equals calls below never see a null reference.
        userType = settings.getString("user_type", "null");
        // Only user types 1, 5, 6, 7 and 8 see the publish button.
        if (userType.equals("5")||userType.equals("6")||userType.equals("7")||userType.equals("1")||userType.equals("8")){
            tvPintuanFaqi.setVisibility(View.VISIBLE);
        }else tvPintuanFaqi.setVisibility(View.INVISIBLE);
        // Type "1" shows ll_fqpt and hides fg_fqpt. Every other type gets the reverse, and the
        // button text changes to "发布商品".
        if (userType.equals("1")){
            fg_fqpt.setVisibility(View.GONE);
            ll_fqpt.setVisibility(View.VISIBLE);
        }else {
            fg_fqpt.setVisibility(View.VISIBLE);
            ll_fqpt.setVisibility(View.GONE);
            tvPintuanFaqi.setText("发布商品");
        }
    }

    /**
     * Runs once for each successful category response, so every change of top tab rebuilds the
     * subtype pager, its tabs and the left menu.
     */
    private void initList(List<VegetableTypeBean.DataBean> typeData) {
        // 添加Fragment
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i = 0; i < typeData.size(); i++) {
            titles.add(typeData.get(i).getName());
            // Each subtype's name becomes a tab and menu title, and its val is passed to the list
            // fragment it gets.
            fragments.add(PinTuanPageListFragment.newInstance(typeData.get(i).getVal()));
        }
        RechargeAdapter adapter = new RechargeAdapter(getChildFragmentManager(), fragments);
        vpPager.setAdapter(adapter);// 给ViewPager设置适配器
        tabTitle.setupWithViewPager(vpPager);// 将TabLayout和ViewPager关联起来
        tabTitle.setTabGravity(Gravity.FILL);// 设置TabLayout模式
        // The tabs added by setupWithViewPager are dropped and re-added from titles, so their text
        // comes from the server's names.
        tabTitle.removeAllTabs();// 清除所有的tb
        // 动态设定tab名字，此方法需要在通过ViewPager设定适配器后才能使用
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles.get(i)));// 设置tabItem的名字
        }
        // If typeData is empty there is no first tab, so nothing is selected here and the rest of
        // this method still runs.
        if (titles.size() > 0) tabTitle.getTabAt(0).select();//设置第一个Tab
        //左侧列表
        leftMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new PinTuanAdapter(titles);//不相同数据，需要定义不同的adapter
        leftAdapter.setData(titles, false);
        leftMenu.setAdapter(leftAdapter);
        leftAdapter.addItemSelectedListener(this);
        // Swiping the pager highlights the matching row of the left menu, and onLeftItemSelected
        // handles the opposite direction.
        vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                leftAdapter.setSelectedNum(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        if (titles.size()>0)leftAdapter.setSelectedNum(0);
        //订单部分-----------------------------------------------------
        // 添加Fragment
        titlesdd = new ArrayList<>();
        titlesdd.add("订单");
        titlesdd.add("交付");
        titlesdd.add("撤单");
        titlesdd.add("退单");
        titlesdd.add("在售");
        fragmentsdd = new ArrayList<>();
        // Order tabs 0 to 2 show PinTuanDingDanFragment with types 1, 2 and 3. The last two tabs
        // use other fragments.
        fragmentsdd.add(PinTuanDingDanFragment.newInstance(1));
        fragmentsdd.add(PinTuanDingDanFragment.newInstance(2));
        fragmentsdd.add(PinTuanDingDanFragment.newInstance(3));
        fragmentsdd.add(new PinTuanTuiKuanFragment());
        fragmentsdd.add(new PinTuanZhongFragment());
        RechargeAdapter adapterdd = new RechargeAdapter(getChildFragmentManager(), fragmentsdd);
        vpPagerDD.setAdapter(adapterdd);// 给ViewPager设置适配器
        tabTitleDD.setupWithViewPager(vpPagerDD);// 将TabLayout和ViewPager关联起来
        tabTitleDD.removeAllTabs();// 清除所有的tb
        // 动态设定tab名字，此方法需要在通过ViewPager设定适配器后才能使用
        for (int i = 0; i < titlesdd.size(); i++) {
            tabTitleDD.addTab(tabTitleDD.newTab().setText(titlesdd.get(i)));// 设置tabItem的名字
        }
        tabTitleDD.getTabAt(0).select();//设置第一个Tab
        // The top tabs and their listener are only set up once, so later rebuilds add no duplicate
        // tabs or second listener.
        if (tl.getTabCount() == 0) {//只在第一次
            newsTabTitleList = new ArrayList<>();
            newsTabTitleList.add("定向拼团");
            newsTabTitleList.add("田园采摘");
            newsTabTitleList.add("网购到家");
            newsTabTitleList.add("净菜寄存");
            tl.removeAllTabs();
            tl.addTab(tl.newTab().setText(newsTabTitleList.get(0)));
            tl.addTab(tl.newTab().setText(newsTabTitleList.get(1)));
            tl.addTab(tl.newTab().setText(newsTabTitleList.get(2)));
            tl.addTab(tl.newTab().setText(newsTabTitleList.get(3)));
            // This selection happens before the listener below is attached, so it does not start
            // another category request.
            if (currentIndex >= 0) {//current大于等于0 ，恢复选择position
                tl.getTabAt(currentIndex).select();
            } else {
                tl.getTabAt(0).select();
            }
            tl.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tl.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    initListByType();
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pintuan_page_v2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //根据所选标签确定分类类型
    private void initListByType() {
        // Repeated selection of the same tab is skipped unless nothing has been requested yet. For
        // example, selecting tab 1 sets currentIndex to 1 and currentptType to 2, then sends one
        // request.
        if (tl.getSelectedTabPosition() == currentIndex && currentIndex != -1) return;//position未变
        currentIndex = tl.getSelectedTabPosition();
        switch (currentIndex) {
            case 0://定向拼团
                currentptType = 3;
                break;
            case 1://田园采摘
                currentptType = 2;
                break;
            case 2://网购到家
                currentptType = 4;
                break;
            case 3://净菜寄存
                currentptType = 5;
                break;
            // Any position outside 0 to 3, such as when no tab is selected, falls back to type 3.
            default:
                currentptType = 3;
        }
        inquiryTypeRequest();
    }

    //获取分类
    private void inquiryTypeRequest() {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryTypeRequest_onSuccess: "+s );
                try {
                    VegetableTypeBean vegetableTypeBean = new Gson().fromJson(s, VegetableTypeBean.class);
                    // Only code 0 with data present rebuilds the pagers. Other codes and null data
                    // are ignored without any message.
                    if (vegetableTypeBean.getRespCode() == 0) {
                        if (vegetableTypeBean.getData() != null) {
                            List<VegetableTypeBean.DataBean> typeData = vegetableTypeBean.getData();
                            initList(typeData);
                        }
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryTypeRequest_onSuccess_error: "+e );
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/type/findlist", OilApi.postVegetableBuyType(CommonUtil.getUserId(),
                CommonUtil.getUserToken(), currentptType));
    }
    //=======================发起拼团================================
    @OnClick({R.id.tv_pintuan_faqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pintuan_faqi:
                // User type "1" opens TuanGouDingDanActivity. Everyone else opens
                // FaQiPinTuanActivity, and the order pager switches to its fifth tab, "在售".
                if (Utils.getUserType(getContext()).equals("1")){
                    startActivity(new Intent(getContext(), TuanGouDingDanActivity.class));
                }else {
                    startActivity(new Intent(getContext(), FaQiPinTuanActivity.class));
                    tabTitleDD.getTabAt(4).select();
                }
                break;
        }
    }

    @Override
    public void onLeftItemSelected(int position, String group) {
       // Jumps to the page without animation, and the pager's page listener then updates the left
       // menu's selection.
       vpPager.setCurrentItem(position, false);
    }
}
