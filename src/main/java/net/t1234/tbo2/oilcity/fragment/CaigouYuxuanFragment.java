/*
 * Builds a tabbed pager of twelve child fragments: one CgyxYxFragment page followed by eleven
 * CgyxQiyouFragment pages. The eleven differ only by the int and code string passed to their
 * constructors. initFragment creates the fragments and a parallel list of tab titles, where
 * position i of one list pairs with position i of the other, and hands both to JiayouTabAdapter on
 * the child fragment manager. It runs on every view creation and again each time the fragment is
 * shown after being hidden.
 */
package net.t1234.tbo2.oilcity.fragment;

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

public class CaigouYuxuanFragment extends BaseFragment {
    ViewPager vpNewsfragment;  //带Tab标签viewpager
    TabLayout newsLayoutTab;  //Tab标签
    private List<Fragment> newsFragmentList;   //fragment集合
    private List<String> newsTabTitleList;   //Tab标题集合
    private FragmentPagerAdapter fAdapter;   //适配器
    /**
     * Page 0, under the "全部" tab.
     */
    private CgyxYxFragment cgyxYxFragment;
    private CgyxQiyouFragment cgyxQiyouFragment;
    /**
     * These fields differ only by constructor arguments. Their names do not decide which tab they
     * appear under; the add order in initFragment does.
     */
    private CgyxQiyouFragment cgyxChaiyouFragment;
    private CgyxQiyouFragment cgyxRanyouFragment;
    private CgyxQiyouFragment cgyxZyshFragment;
    private CgyxQiyouFragment cgyxZgsyFragment;
    private CgyxQiyouFragment cgyxZgshFragment;
    private CgyxQiyouFragment cgyxZghyFragment;
    private CgyxQiyouFragment cgyxZghgFragment;
    private CgyxQiyouFragment cgyxWzqyFragment;
    private CgyxQiyouFragment cgyxDflcFragment;
    private CgyxQiyouFragment cgyxMysFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        vpNewsfragment = view.findViewById(R.id.vp_youcheng_cgyx);
        newsLayoutTab = view.findViewById(R.id.layout_tab_youcheng_cgyx);
        initFragment();
        return view;
    }

    private void initFragment() {
        cgyxYxFragment = new CgyxYxFragment();
        // Argument 2 with codes "01" to "03" builds three pages, and argument 1 with codes "A" to
        // "H" builds the other eight.
        cgyxQiyouFragment = new CgyxQiyouFragment(2, "01");
        cgyxChaiyouFragment = new CgyxQiyouFragment(2, "02");
        cgyxRanyouFragment = new CgyxQiyouFragment(2, "03");
        cgyxZyshFragment = new CgyxQiyouFragment(1, "A");
        cgyxZgsyFragment = new CgyxQiyouFragment(1, "B");
        cgyxZgshFragment = new CgyxQiyouFragment(1, "C");
        cgyxZghyFragment = new CgyxQiyouFragment(1, "D");
        cgyxZghgFragment = new CgyxQiyouFragment(1, "E");
        cgyxWzqyFragment = new CgyxQiyouFragment(1, "F");
        cgyxDflcFragment = new CgyxQiyouFragment(1, "G");
        cgyxMysFragment = new CgyxQiyouFragment(1, "H");
        // Pages are added in a different order than they were built, and this add order sets the
        // tab positions.
        newsFragmentList = new ArrayList<>();
        newsFragmentList.add(cgyxYxFragment);
        newsFragmentList.add(cgyxQiyouFragment);
        newsFragmentList.add(cgyxChaiyouFragment);
        newsFragmentList.add(cgyxDflcFragment);
        newsFragmentList.add(cgyxMysFragment);
        newsFragmentList.add(cgyxZyshFragment);
        newsFragmentList.add(cgyxZgsyFragment);
        newsFragmentList.add(cgyxZgshFragment);
        newsFragmentList.add(cgyxZghyFragment);
        newsFragmentList.add(cgyxZghgFragment);
        newsFragmentList.add(cgyxWzqyFragment);
        newsFragmentList.add(cgyxRanyouFragment);

        // Titles must stay in the same order as newsFragmentList. For example, index 3 "地炼" pairs
        // with the (1, "G") fragment, and index 11 "燃油" pairs with (2, "03").
        newsTabTitleList = new ArrayList<>();

        newsTabTitleList.add("全部");
        newsTabTitleList.add("汽油");
        newsTabTitleList.add("柴油");
        newsTabTitleList.add("地炼");
        newsTabTitleList.add("贸易商");
        newsTabTitleList.add("中岩");
        newsTabTitleList.add("中石油");
        newsTabTitleList.add("中石化");
        newsTabTitleList.add("中海油");
        newsTabTitleList.add("中化工");
        newsTabTitleList.add("外资");
        newsTabTitleList.add("燃油");

        // Each title is added as a tab by index, so the title list needs at least twelve entries.
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(0)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(1)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(2)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(3)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(4)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(5)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(6)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(7)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(8)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(9)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(10)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(11)));

        // Using getChildFragmentManager makes the pages owned by this fragment rather than by the
        // host activity.
        fAdapter = new JiayouTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);

        //viewpager加载adapter
        vpNewsfragment.setAdapter(fAdapter);
        //TabLayout加载viewpager
        newsLayoutTab.setupWithViewPager(vpNewsfragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Showing the fragment again rebuilds all twelve fragments, the title list and a new
            // adapter, and adds the tabs again. setupWithViewPager then rebuilds the tab strip
            // from the new adapter.
            initFragment();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain vp_youcheng_cgyx and layout_tab_youcheng_cgyx, which
        // onCreateView looks up.
        return R.layout.fragment_caigouyuxuan;
    }
}
