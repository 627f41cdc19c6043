/*
 * Hosts four fixed tabs for market prices, in-store, on-site and history views. initData fills the
 * titles and pages, connects the pager and tab bar, labels the tabs by position and selects the
 * first. The views are bound in onCreateView and released in onDestroyView.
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

public class VegetableShopFragment extends BaseFragment {
    @BindView(R.id.tab_vegetables_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_vegetables)
    ViewPager vp;
    Unbinder unbinder;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Must come before the adapter is built, because it creates the fragments list the adapter
        // receives.
        initList();
        vp.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        tabTitle.setupWithViewPager(vp);
        // Relies on setupWithViewPager having made one tab per page; titles and fragments must
        // keep the same size and order, four each.
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.getTabAt(i).setText(titles.get(i));
        }

        tabTitle.getTabAt(0).select();
    }

    private void initList() {
        titles = new ArrayList<>();
        // Each title's index matches its page in fragments below, e.g. index 0 is
        // VegetablesPurchaseFragment.
        titles.add("行情");
        titles.add("到店");
        titles.add("上门");
        titles.add("历史");
        fragments = new ArrayList<>();
        fragments.add(new VegetablesPurchaseFragment());
        fragments.add(new VegetableShopStoreFragment());
        fragments.add(new VegetableShopMarketFragment());
        fragments.add(new VegetableShopHistoryFragment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
