/*
 * Fragment hosting a two-tab pager. initData builds titles and fragments as parallel lists, so
 * index i of one matches index i of the other. lazyInitView then binds the views, gives the
 * fragments to the pager adapter and rebuilds the tab strip from titles. Only the first tab holds
 * a real list page; the second is an EmptyFragment.
 */
package net.t1234.tbo2.fragment.huodong;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.fragment.EmptyFragment;
import net.t1234.tbo2.fragment.lazy.LazyFragment;

/*******************
 * 采摘订单列表
 ********************/
public class CuCaizhaiOrderListMainFragment extends LazyFragment {

    @BindView(R.id.tabLayout)
    XTabLayout tab_title;
    @BindView(R.id.viewPager)
    ViewPager vpPager;

    private ArrayList<Fragment> fragments;

    private ArrayList<String> titles;


    public static CuCaizhaiOrderListMainFragment newInstance() {
        CuCaizhaiOrderListMainFragment fragment = new CuCaizhaiOrderListMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cu_caizhai_order_list_main;
    }

    @Override
    public void lazyInitView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Uses the fragments built by initData; if lazyInitView ran first, the list would still be
        // null.
        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        tab_title.setupWithViewPager(vpPager);
        tab_title.setTabGravity(Gravity.FILL);
        // Tabs are cleared and re-added one per title, so the strip shows exactly titles.size()
        // entries, here 2.
        tab_title.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tab_title.addTab(tab_title.newTab().setText(titles.get(i)));
        }
        // Needs at least one tab; initTabLayout always adds two titles.
        tab_title.getTabAt(0).select();
    }


    @Override
    protected void initData() {
        initTabLayout();
    }

    private void initTabLayout() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("采摘待发团");
        titles.add("采摘已完成");
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0) {
                // Index 0 gets a list fragment with type 1; every other index gets a placeholder.
                fragments.add(CuCaizhaiOrderListFragment.newInstance(1));
            } else {
                fragments.add(EmptyFragment.newInstance());
            }
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }
}
