/*
 * Shows a two-page pager with its own tab strip; YouChengFragment adds it as one of its pages.
 * ButterKnife binds the strip and the pager to the view the base class returns, initView fills
 * both, and onDestroyView releases the binding.
 */
package net.t1234.tbo2.fragment;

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
import net.t1234.tbo2.oilcity.fragment.GouWuKuangFragment;
import net.t1234.tbo2.oilcity.fragment.GouWuKuangFragment2;

public class YouChengHuiKuanFragment extends BaseFragment {
    @BindView(R.id.tab_huikuan_title)
    public XTabLayout tabHuikuanTitle;
    @BindView(R.id.vp_fram)
    ViewPager vpFram;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned view must contain tab_huikuan_title and vp_fram, or bind throws.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initList();
        // The child fragment manager keeps these nested pages apart from the parent pager's pages.
        vpFram.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        tabHuikuanTitle.setupWithViewPager(vpFram);
        // After linking, the tabs are cleared and rebuilt from titles, so the labels follow titles
        // in list order rather than the adapter.
        tabHuikuanTitle.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tabHuikuanTitle.addTab(tabHuikuanTitle.newTab().setText(titles.get(i)));
        }
        // Selecting index 0 needs titles to be non-empty; here it has two entries.
        tabHuikuanTitle.getTabAt(0).select();
    }

    private void initList() {
        titles = new ArrayList<>();
        titles.add("趸交采购");
        titles.add("锁价采购");
        fragments = new ArrayList<>();
        fragments.add(new GouWuKuangFragment());
        fragments.add(new GouWuKuangFragment2());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed nulls the bound fields. It must run only once per
        // bind, because a second unbind throws.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huikuan;
    }

}
