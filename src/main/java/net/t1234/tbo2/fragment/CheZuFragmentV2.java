/*
 * Hosts three child fragments in a ViewPager under an XTabLayout with Chinese tab titles.
 * onCreateView takes the view from the base class, binds the two view fields through the generated
 * binding class, then builds the pages and tabs. onDestroyView releases that binding. The titles
 * and fragments lists are paired by index, so page i appears under title i.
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
import net.t1234.tbo2.carfamily.fragment.ShangjiFragment;

/**
 * desc:车主容器Fragment
 */

public class CheZuFragmentV2 extends BaseFragment {
    @BindView(R.id.tab_dingdan_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_dingdan_pager)
    ViewPager vpPager;
    Unbinder unbinder;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chezu_v2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before initList, which dereferences tabTitle and vpPager; both stay null until
        // the binding fills them.
        unbinder = ButterKnife.bind(this, inflate);
        initList();
        return inflate;
    }

    private void initList() {
        titles = new ArrayList<>();
        titles.add("分类广告");
        titles.add("求职招聘");
        titles.add("招商加盟");
        fragments = new ArrayList<>();
        fragments.add(new FenleiGuanggaoFragment());
        fragments.add(new QiuzhiZhaopinFragment());
        fragments.add(new ShangjiFragment());

        // The adapter gets the child fragment manager because these pages are nested inside this
        // fragment.
        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        tabTitle.setupWithViewPager(vpPager);
        // 清除 setupWithViewPager 生成的标签，按标题重新添加
        tabTitle.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles.get(i)));
        }
        // Index 0 always exists here, since three tabs were just added.
        tabTitle.getTabAt(0).select();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
