/*
 * Hosts four child fragments in a swipeable pager with a tab strip above it. initData builds
 * parallel title and fragment lists, so the title at index i labels the page at index i. It then
 * hands the fragments to the pager's adapter, links the tab strip to the pager and writes the
 * titles onto the tabs. Views are bound in onCreateView and released in onDestroyView.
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
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.base.BaseFragment;

public class VegetablesDistributorFragment extends BaseFragment {
    @BindView(R.id.tab_vegetables_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_vegetables)
    ViewPager vp;
    Unbinder unbinder;

    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    private void initList() {
        titles = new ArrayList<>();
        titles.add("报价");
        titles.add("中标");
        titles.add("配送");
        titles.add("历史");

        fragments = new ArrayList<>();
        fragments.add(new VegetablesDistributorPurchaseFragment());
        fragments.add(new VegetablsDistributorWinFragment());
        fragments.add(new VegetablsShipFragment());
        fragments.add(new VegetableLiShiFragment());
    }

    @Override
    protected void initData() {
        super.initData();
        initList();
        vp.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        // With four pages, a limit of 3 keeps every other page alive from any position, so
        // switching tabs does not recreate the child fragments.
        vp.setOffscreenPageLimit(3);
        tabTitle.setupWithViewPager(vp);

        // Runs after the tab strip is linked to the pager; getTabAt(i) must find a tab for each of
        // the four titles.
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.getTabAt(i).setText(titles.get(i));
        }
        tabTitle.getTabAt(0).select();
        // The cast assumes the host activity is MainActivity; its loading dialog is closed once
        // the pages are set up.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).loadingDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
