/*
 * Hosts six vegetable sub-screens in a ViewPager under a tab strip. initList builds parallel lists
 * of titles and fragments. initData then passes the fragments to a RechargeAdapter, links the tabs
 * to the pager, sets each tab's text from titles and selects the first tab. The tab at position i
 * shows fragments.get(i) under titles.get(i), so both lists must keep the same length and order.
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

public class VegetablesFragment extends BaseFragment {

    @BindView(R.id.tab_vegetables_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_vegetables)
    ViewPager vp;
    Unbinder unbinder;


    /**
     * Tab labels, index-aligned with fragments.
     */
    private ArrayList<String>               titles;
    private ArrayList<Fragment>             fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        initList();
        vp.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        // Pages within three positions of the current one stay created instead of being destroyed
        // when the user swipes.
        vp.setOffscreenPageLimit(3);
        tabTitle.setupWithViewPager(vp);
        // setupWithViewPager creates the tabs from the adapter, so the labels are written
        // afterwards; the loop assumes titles is no longer than the number of pages.
        for (int i = 0;i<titles.size();i++){
            tabTitle.getTabAt(i).setText(titles.get(i));
        }
        tabTitle.getTabAt(0).select();
    }

    private void initList() {
        titles = new ArrayList<>();
        // Six titles here are matched by six fragments added below, in the same order.
        titles.add("自选");
        titles.add("毛利");
        titles.add("采购");
        titles.add("上架");
        titles.add("调价");
        titles.add("前端");
        fragments = new ArrayList<>();
        fragments.add(new VegetablsAlwaysFragment());
        fragments.add(new VegetablMaoliFragment());
        fragments.add(new VegetableCaigouFragment());
        fragments.add(new VegetableShangjiaFragment());
        VegetablesSignFragment signFragment = new VegetablesSignFragment();
        fragments.add(new VegetableTiaojiaFragment());
        signFragment.setmItemOnClickListener(new VegetablesSignFragment.VegetablesMsgInterface() {
            @Override
            public void theMsg(int msg) {
                //切换到指定TAB
                tabTitle.getTabAt(msg).select();
            }
        });
        VegetablePageNewFragment frontend = new VegetablePageNewFragment();
        frontend.setShowBuy(false);
        fragments.add(frontend);
        // The cast assumes the host is MainActivity; the null check skips the dismissal when the
        // fragment is detached.
        if(getActivity() != null){
            ((MainActivity) getActivity()).loadingDialog.dismiss();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables;
    }
}
