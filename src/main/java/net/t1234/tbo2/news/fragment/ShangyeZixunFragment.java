/*
 * Hosts a two-page ViewPager of news sub-fragments with a TabLayout above it. onCreateView takes
 * its view from BaseFragment's onCreateView and finds the pager and tab strip in it. initFragment
 * then builds matching fragment and title lists, gives them to a JiayouTabAdapter on the child
 * fragment manager, and links the tab strip to the pager.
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

public class ShangyeZixunFragment extends BaseFragment {

    ViewPager vpNewsfragment;
    TabLayout newsLayoutTab;

    private ShichangGonggaoFragment shichangGonggaoFragment;//市场公告
    private YouzhanZushouFragment youzhanZushouFragment;//油站租售
    private RedianWenzhaiFragment redianWenzhaiFragment;//热点文摘
    private HangyeXinwenFragment hangyeXinwenFragment ;//行业新闻

    private List<Fragment> newsFragmentList;
    private List<String> newsTabTitleList;//tab标题
    private FragmentPagerAdapter fAdapter;


    @Override
    protected int getLayoutId() {
        // This layout must contain vp_meiriwenzhai and layout_tab_meiriwenzhai, because
        // onCreateView looks both ids up in the returned view.
        return R.layout.fragment_meiriwenzhai;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ngView = super.onCreateView(inflater, container, savedInstanceState);
        vpNewsfragment = ngView.findViewById(R.id.vp_meiriwenzhai);
        newsLayoutTab = ngView.findViewById(R.id.layout_tab_meiriwenzhai);

        // Must run after both lookups, because it uses the pager and the tab strip.
        initFragment();
        return ngView;
    }


    /**
     * 资讯页切换控制：
     * 1、市场公告，2、行业新闻
     */
    private void initFragment() {
        shichangGonggaoFragment = new ShichangGonggaoFragment();
        hangyeXinwenFragment= new HangyeXinwenFragment();

        // The fragment list and the title list are built in the same order, so position 0 is 市场公告
        // and position 1 is 行业新闻.
        newsFragmentList = new ArrayList<>();
        newsFragmentList.add(shichangGonggaoFragment);
        newsFragmentList.add(hangyeXinwenFragment);


        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("市场公告");
        newsTabTitleList.add("行业新闻");


        // Fixed mode spreads the two tabs evenly across the width.
        newsLayoutTab.setTabMode(TabLayout.MODE_FIXED);
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(0)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(1)));

        //给Tab添加Fragment
        fAdapter = new JiayouTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);
        vpNewsfragment.setAdapter(fAdapter);
        // Keeps tab selection and pager position in sync in both directions, and rebuilds the tab
        // strip from the adapter's pages.
        newsLayoutTab.setupWithViewPager(vpNewsfragment);
    }
}
