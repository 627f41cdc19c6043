/*
 * Top-level fragment with a five-tab pager. onCreateView binds the views onto the view made by the
 * base class. initData builds the title and fragment lists and connects the pager to the tab
 * strip, and onDestroyView releases the bindings. Only index 1 hosts a real page,
 * SuCaizhaiListMainFragment; the other four are EmptyFragment placeholders.
 */
package net.t1234.tbo2.fragment.huodong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.fragment.EmptyFragment;

/*****************
 * 活动主页
 **************/
public class HuodongMainFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager vp;
    @BindView(R.id.tabLayout)
    XTabLayout tabTitle;

    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    Unbinder unbinder;

    public static HuodongMainFragment newInstance() {
        HuodongMainFragment fragment = new HuodongMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // vp and tabTitle are bound here, so initData, which uses both, must not run before this
        // point.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    protected void initData() {
        super.initData();
        initList();
        vp.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        // Keeps up to three pages on each side of the current one. With five pages, selecting
        // index 1 or 2 keeps all five alive, while index 0 drops page 4.
        vp.setOffscreenPageLimit(3);
        tabTitle.setupWithViewPager(vp);
        // Relabels the tabs made by setupWithViewPager. getTabAt(i) returns null when there are
        // fewer tabs than titles, so the two lists must keep the same length.
        for (int i = 0; i < titles.size(); i++)
            tabTitle.getTabAt(i).setText(titles.get(i));
        tabTitle.getTabAt(0).select();
    }

    private void initList() {
        titles = new ArrayList<>();
        titles.add("拼团");
        titles.add("采摘");
        titles.add("网购");
        titles.add("净菜");
        titles.add("发布");
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            if (i == 1) {
                fragments.add(SuCaizhaiListMainFragment.newInstance());
            } else {
                fragments.add(EmptyFragment.newInstance());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huodong_main;
    }
}
