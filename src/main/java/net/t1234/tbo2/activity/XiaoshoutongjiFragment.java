/*
 * Shows sales statistics as a tab strip over a pager of child fragments inside another screen, so
 * both back controls are hidden. initFragment builds two parallel lists, one of page fragments and
 * one of titles, and gives them to a newsTabAdapter on the pager. The number of pages depends on
 * two values stored in the "user" shared preferences: user_type and the user_subAccount flag. The
 * views must be bound in onCreateView before initFragment runs, and the pages are built again each
 * time the fragment is shown after being hidden.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.fragment.JiayouLogisticsFragment;
import net.t1234.tbo2.fragment.LifeOrderRecordFragment;
import net.t1234.tbo2.fragment.StationChiquanHuiyuanFragment;

public class XiaoshoutongjiFragment extends BaseFragment {

    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;
    @BindView(R.id.fendianhuiyuan_layout_tab)
    TabLayout fendianhuiyuanLayoutTab;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.tv_huansuanqi)
    TextView tvHuansuanqi;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    Unbinder unbinder;
    /**
     * Kept in step with tabTitleList: the fragment at index i is shown under the title at index i.
     */
    private List<Fragment> fragmentList;
    private newsTabAdapter fAdapter;
    private FenshiHuizongFragment fenshiHuizongFragment;
    private LifeOrderRecordFragment lifeOrderRecordFragment;
    private List<String> tabTitleList;
    private HuiyuankaFragment huiyuankaFragment;
    private StationChiquanHuiyuanFragment stationChiquanHuiyuanFragment;
    private JiayouLogisticsFragment jiayouLogisticsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fendianhuiyuan;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the base class is the one that gets bound, and binding has to come
        // before initFragment because that method uses the bound views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initFragment();
        if (InitParam.isHaveTopBar){

        }


        return view;
    }

    /**
     * The first page is always present, with its title at index 0. A user of type 2 or 5 who is
     * marked as a sub account gets only that page. Every other user also gets the two coupon pages
     * at indexes 1 and 2.
     */
    private void initFragment() {
        ibFendianhuiyuanBack.setVisibility(View.INVISIBLE);
        llBack.setVisibility(View.GONE);
        jiayouLogisticsFragment = new JiayouLogisticsFragment();
        fenshiHuizongFragment = new FenshiHuizongFragment();
        huiyuankaFragment = new HuiyuankaFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(jiayouLogisticsFragment);
        tabTitleList = new ArrayList<>();
        tabTitleList.add("零售明细");
        // Example: user_type "5" with user_subAccount true gives one page and one title, while
        // user_type "3" gives three of each.
        int userType = getUserType();
        if (userType == 2 || userType == 5) {
            if (getUserisSubAccount("subAccount")){  //判断是否是子账号，如果是则只显示其中一项
            }else {  //如果是主账号，则显示全部
                fragmentList.add(fenshiHuizongFragment);
                fragmentList.add(huiyuankaFragment);
                tabTitleList.add("惠元券");
                tabTitleList.add("粉丝券");
                TabLayout.Tab tab = fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(1));
                fendianhuiyuanLayoutTab.addTab(tab);
                TabLayout.Tab tab1 = fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(2));
                fendianhuiyuanLayoutTab.addTab(tab1);
            }
        } else {
            fragmentList.add(fenshiHuizongFragment);
            fragmentList.add(huiyuankaFragment);
            tabTitleList.add("惠元券");
            tabTitleList.add("粉丝券");
            TabLayout.Tab tab = fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(1));
            fendianhuiyuanLayoutTab.addTab(tab);
            TabLayout.Tab tab1 = fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(2));
            fendianhuiyuanLayoutTab.addTab(tab1);
        }
        // The tab for title 0 is added last, after any tabs added for titles 1 and 2 above.
        TabLayout.Tab tab2 = fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(0));
        fendianhuiyuanLayoutTab.addTab(tab2);
        // The child fragment manager ties the pages' lifecycle to this fragment, not to the
        // activity.
        fAdapter = new newsTabAdapter(getChildFragmentManager(), fragmentList, tabTitleList);
        vpFragment.setAdapter(fAdapter);
        fendianhuiyuanLayoutTab.setupWithViewPager(vpFragment);
    }

    /**
     * Reads user_type as a string, and 0 is used when it is absent. A value that is not a number
     * makes Integer.valueOf throw NumberFormatException.
     */
    public int getUserType() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return Integer.valueOf(preferences.getString("user_type", "0"));
    }

    @OnClick(R.id.tv_huansuanqi)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), HuansuanqiActivity.class));
    }

    /**
     * fragment隐藏/显示回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, the lists, page fragments and adapter are all
        // created again from scratch.
        if (!hidden) {
            initFragment();
        }
    }

    /**
     * Reads the key "user_" + key, so the argument "subAccount" looks up user_subAccount. A
     * missing entry counts as false, which means a main account.
     */
    public Boolean getUserisSubAccount(String key) {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getBoolean("user_" + key, false);
    }

}
