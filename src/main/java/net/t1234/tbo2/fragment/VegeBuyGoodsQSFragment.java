/*
 * Shows two tabs, "未报价" and "配送中", each backed by its own child list fragment in a ViewPager.
 * After binding the views, onCreateView calls initList. initList pairs each title with a fragment
 * by index, attaches the pager adapter, rebuilds the tab strip from the titles and selects the
 * first tab. The NO_PRICE and SENDING values are passed to the child fragments when they are
 * created.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.base.BaseFragment;

/**
 * 购买商品签收列表页面
 */
public class VegeBuyGoodsQSFragment extends BaseFragment {

    /**
     * Tab strip synchronised with vpPager in initList.
     */
    @BindView(R.id.tab_buy_goods_qs_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_qs_pager)
    ViewPager vpPager;
    /**
     * Titles and fragments are parallel lists: index i of one matches index i of the other.
     */
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    Unbinder unbinder;
    /**
     * Static, so one map is shared by every instance of this class.
     */
    public static Map<String, Integer> goodsMap=new HashMap<>();

    private String userType;


    /**
     * Passed to the child fragments' newInstance to tell the two lists apart.
     */
    public  static int NO_PRICE = 0;//未报价
    public  static int SENDING = 1;//配送中

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.bind(this, view);

        // Must run after binding, because it uses vpPager and the tab strip.
        initList();
        return view;
    }

    private void initList() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("未报价");
        titles.add("配送中");
        fragments.add(BuyGoodsQSNoPriceListFragment.newInstance(NO_PRICE));
        fragments.add(BuyGoodsQSSendingListFragment.newInstance(SENDING));
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        // setupWithViewPager comes first; the tabs are then cleared and added again from titles,
        // so the labels come from that list.
        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabMode(XTabLayout.MODE_FIXED);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);
        tab_buy_goods_title.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tab_buy_goods_title.addTab(tab_buy_goods_title.newTab().setText(titles.get(i)));
        }
        // Two tabs were added just above, so index 0 always exists here.
        tab_buy_goods_title.getTabAt(0).select();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound by the first bind call.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buygoods_qs;
    }

}
