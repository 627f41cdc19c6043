/*
 * Builds a six-page tabbed news screen. onCreateView takes its root view from BaseFragment and
 * finds the ViewPager and TabLayout. It then calls initFragment, which creates six child fragments
 * and six titles in matching order and adds one tab per title. initFragment passes both lists to
 * JiayouTabAdapter and binds the TabLayout to the pager, so choosing a tab and swiping between
 * pages stay in step.
 */
package net.t1234.tbo2.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.JiayouTabAdapter;
import net.t1234.tbo2.base.BaseFragment;

public class MeiriWenzhaiFragment extends BaseFragment {

    TabLayout newsLayoutTab;
    ViewPager vpNewsfragment;
    private FragmentPagerAdapter fAdapter;
    private RedianWenzhaiFragment redianWenzhaiFragment;
    private KejiFragment kejiFragment;
    private WentiFragment wentiFragment;
    private ShehuiFragment shehuiFragment;
    private JunzhengFragment junzhengFragment;
    private CaijingFragment caijingFragment;
    private List<Fragment> newsFragmentList;//存放Fragment的集合
    private ShichangGonggaoFragment shichangGonggaoFragment;
    private XiuyangFragment xiuyangFragment;

    private List<String> newsTabTitleList;


    public MeiriWenzhaiFragment() {
        // Required empty public constructor

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from BaseFragment, so both lookups below return null unless that
        // layout holds these two ids.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        vpNewsfragment = rootView.findViewById(R.id.vp_meiriwenzhai);
        newsLayoutTab = rootView.findViewById(R.id.layout_tab_meiriwenzhai);
        // This call has to come after the two lookups, because initFragment uses both views.
        initFragment();
        return rootView;
    }


    private void initFragment() {
        junzhengFragment = new JunzhengFragment();
        caijingFragment = new CaijingFragment();
        kejiFragment = new KejiFragment();
        wentiFragment = new WentiFragment();
        shehuiFragment = new ShehuiFragment();
        xiuyangFragment = new XiuyangFragment();
        // Position i in this list pairs with title i in newsTabTitleList. For example, position 1
        // is CaijingFragment and its title is "财经". Reordering one list without the other puts the
        // wrong title on a page.
        newsFragmentList = new ArrayList<>();
        newsFragmentList.add(junzhengFragment);
        newsFragmentList.add(caijingFragment);
        newsFragmentList.add(kejiFragment);
        newsFragmentList.add(wentiFragment);
        newsFragmentList.add(shehuiFragment);
        newsFragmentList.add(xiuyangFragment);
//tablayout标签统一在这里设置
        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("军政");
        newsTabTitleList.add("财经");
        newsTabTitleList.add("科技");
        newsTabTitleList.add("文体");
        newsTabTitleList.add("社会");
        newsTabTitleList.add("修养");
//动态添加tab
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(0)));//添加tab选项卡

        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(1)));//添加tab选项卡

        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(2)));//添加tab选项卡
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(3)));//添加tab选项卡
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(4)));//添加tab选项卡
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(5)));//添加tab选项卡

        // The child fragment manager owns the pages because they are nested inside this fragment,
        // not placed directly in the activity.
        fAdapter = new JiayouTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);
        //viewpager加载adapter
        vpNewsfragment.setAdapter(fAdapter);
        //TabLayout加载viewpager
        newsLayoutTab.setupWithViewPager(vpNewsfragment);
    }
    /**
     * This is the layout resource reported to BaseFragment. It must contain vp_meiriwenzhai and
     * layout_tab_meiriwenzhai for the lookups in onCreateView to succeed.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meiriwenzhai;
    }


}
