/*
 * Hosts a tab bar over a ViewPager whose five pages are child fragments, each paired by index with
 * a tab title. onCreateView takes the view returned by the base class, whose layout id this class
 * supplies through getLayoutId, finds the pager and the tab bar in it, and then calls
 * initFragment. initFragment builds the pages and titles, hands them to JiayouTabAdapter and links
 * the tab bar to the pager.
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

public class ZhongyanShihuaFragment extends BaseFragment {
    ViewPager vpNewsfragment;
    TabLayout newsLayoutTab;
    private FragmentPagerAdapter fAdapter;
    private List<Fragment> newsFragmentList;
    private List<String> newsTabTitleList;
    private ZhandianDongtaiFragment zhandianDongtaiFragment;
    private PinpaiTuiguangFragment pinpaiTuiguangFragment;
    private MeitiBaodaoFragment meitiBaodaoFragment;
    private BianLiDianFragment bianLiDianFragment;
    private ShichangGonggaoFragment shichangGonggaoFragment;
    private GuangGaoWeiFragment guangGaoWeiFragment;
    private RedianWenzhaiFragment redianWenzhaiFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        vpNewsfragment = (ViewPager) view.findViewById(R.id.vp_meiriwenzhai);
        newsLayoutTab = (TabLayout) view.findViewById(R.id.layout_tab_meiriwenzhai);
        // Must run after both views are found, since initFragment uses them directly.
        initFragment();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meiriwenzhai;
    }


    /**
     * 添加各个Tab界面
     */
    private void initFragment() {
        zhandianDongtaiFragment = new ZhandianDongtaiFragment();
        pinpaiTuiguangFragment = new PinpaiTuiguangFragment();
        bianLiDianFragment = new BianLiDianFragment();
        guangGaoWeiFragment = new GuangGaoWeiFragment();
        meitiBaodaoFragment = new MeitiBaodaoFragment();
        // Insertion order sets the page order, which differs from the creation order above: the
        // media page comes third.
        newsFragmentList = new ArrayList<>();
        newsFragmentList.add(zhandianDongtaiFragment);
        newsFragmentList.add(pinpaiTuiguangFragment);
        newsFragmentList.add(meitiBaodaoFragment);
        newsFragmentList.add(bianLiDianFragment);
        newsFragmentList.add(guangGaoWeiFragment);
        // Titles are added in the same order as newsFragmentList, so title i labels page i.
        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("站点动态");
        newsTabTitleList.add("品牌推广");
        newsTabTitleList.add("媒体报道");
        newsTabTitleList.add("便利店");
        newsTabTitleList.add("广告位");
        // FIXED only while the tabs are added; the mode ends as SCROLLABLE below.
        newsLayoutTab.setTabMode(TabLayout.MODE_FIXED);
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(0))); //TabIndex 0
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(1))); //TabIndex 1
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(2))); //TabIndex 2
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(3))); //TabIndex 3
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(4))); //TabIndex 4
        //创建ViewPager适配器
        fAdapter = new JiayouTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);
        // The adapter was built with the child fragment manager because the pages are nested
        // inside this fragment.
        vpNewsfragment.setAdapter(fAdapter);
        // setupWithViewPager rebuilds the tab bar from the adapter's pages, so selecting a tab and
        // swiping stay in step.
        newsLayoutTab.setupWithViewPager(vpNewsfragment); // 将TabLayout和ViewPager关联起来。
        // Scrollable mode lets the five titles extend past the screen width instead of being
        // squeezed.
        newsLayoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

}
