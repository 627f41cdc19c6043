/*
 * Fragment hosting a five-tab pager. initData fills titles and fragments as parallel lists.
 * lazyInitView binds the views, hands the fragments to the pager adapter and rebuilds the tab
 * strip from titles. Only tab 0 holds a real page, SuCaizhaiOrderListFragment with type 1; tabs 1
 * to 4 are EmptyFragment placeholders.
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

/********************
 * 速采摘
 *****************/
public class SuCaizhaiListMainFragment extends LazyFragment {

    @BindView(R.id.tabLayout)
    XTabLayout tab_title;
    @BindView(R.id.viewPager)
    ViewPager vpPager;

    private ArrayList<Fragment> fragments;

    private ArrayList<String> titles;


    public static SuCaizhaiListMainFragment newInstance() {
        SuCaizhaiListMainFragment fragment = new SuCaizhaiListMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_su_caizhai_list_main;
    }

    @Override
    public void lazyInitView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Depends on initData having built fragments and titles already; otherwise both are null
        // here.
        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        tab_title.setupWithViewPager(vpPager);
        tab_title.setTabGravity(Gravity.FILL);
        // Clearing and re-adding gives one tab per title, five in total, labelled from titles in
        // order.
        tab_title.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tab_title.addTab(tab_title.newTab().setText(titles.get(i)));
        }
        tab_title.getTabAt(0).select();
    }

    @Override
    protected void initData() {
        initTabLayout();
    }

    private void initTabLayout() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("订单");
        titles.add("交付");
        titles.add("撤单");
        titles.add("退单");
        titles.add("在售");
        for (int i = 0; i < titles.size(); i++) {
            // Only index 0 gets the order list; indexes 1 to 4 get placeholders.
            if (i == 0) {
                fragments.add(SuCaizhaiOrderListFragment.newInstance(1));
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
