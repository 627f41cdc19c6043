/*
 * Hosts the logistics section as a five-page ViewPager tied to a TabLayout, and prompts the user
 * to complete their profile when no province code is stored. onCreateView finds the two views and
 * calls initFragment, which builds the page fragments, pairs them with tab titles and hands both
 * lists to a newsTabAdapter. onResume and onHiddenChanged both read the stored province code
 * through getUserInfo. When it is absent they open showReceiveTips, whose confirm button sends the
 * user to JibenXinxiActivity.
 */
package net.t1234.tbo2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.oilcity.fragment.CaigouYuxuanFragment;
import net.t1234.tbo2.oilcity.oilcitylogistics.fragment.ChengyunHuodanFragment;
import net.t1234.tbo2.oilcity.oilcitylogistics.fragment.HuodanHuizongFragment;
import net.t1234.tbo2.oilcity.oilcitylogistics.fragment.LishiYundanFragment;
import net.t1234.tbo2.oilcity.oilcitylogistics.fragment.XindanToubiaoFragment;
import net.t1234.tbo2.oilcity.oilcitylogistics.fragment.XindanToubiaoNewFragment;

public class YouChengLogisticsFragment extends Fragment {

    //物流
    private TabLayout tl;

    private ViewPager vp;

    /**
     * Page fragments in tab order, passed to the adapter together with newsTabTitleList, so the
     * two lists are built in matching order with five entries each.
     */
    private List<Fragment> newsFragmentList;

    private List<String> newsTabTitleList;

    private FragmentPagerAdapter fAdapter;

    //物流选项卡
    private CaigouYuxuanFragment caigouYuxuanFragment;

    //新单投标
    private XindanToubiaoFragment xindanToubiaoFragment;

    private ChengyunHuodanFragment chengyunHuodanFragment;

    private LishiYundanFragment lishiYundanFragment;

    private HuodanHuizongFragment huodanHuizongFragment;

    private AlertDialog alertDialog;

    private XindanToubiaoNewFragment xindanToubiaoNewFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youcheng_logistics, null);
        tl = view.findViewById(R.id.oilcity_logistics_layout_tab);
        vp = view.findViewById(R.id.vp_oilcity_logistics_fragment);
        // initFragment calls methods on tl and vp, so it can only run after both lookups have
        // assigned them.
        initFragment();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // getUserInfo returns the string "null" for a missing key, so this matches an unset
            // province code as well as one stored literally as "null". For example, with no
            // user_provinceCode saved, the tip appears each time this fragment is shown again.
            if ("null".equals(getUserInfo("provinceCode"))) {
                showReceiveTips();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same check runs on every resume, so the tip reappears after returning from another
        // activity until a province code is saved.
        if ("null".equals(getUserInfo("provinceCode"))) {
            showReceiveTips();
        }
    }

    public String getUserInfo(String k) {
        // The fragment must be attached, since this goes through getActivity(). Keys carry a
        // "user_" prefix, so k = "provinceCode" reads user_provinceCode.
        SharedPreferences shared = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return shared.getString("user_" + k, "null");
    }

    private void initFragment() {
        caigouYuxuanFragment = new CaigouYuxuanFragment();
        xindanToubiaoNewFragment = new XindanToubiaoNewFragment();
        chengyunHuodanFragment = new ChengyunHuodanFragment();
        lishiYundanFragment = new LishiYundanFragment();
        huodanHuizongFragment = new HuodanHuizongFragment();

        // Index 0 is CaigouYuxuanFragment and index 4 is HuodanHuizongFragment; the title at the
        // same index in newsTabTitleList goes with each page.
        newsFragmentList = new ArrayList<>();
        newsFragmentList.add(caigouYuxuanFragment);
        newsFragmentList.add(xindanToubiaoNewFragment);
        newsFragmentList.add(chengyunHuodanFragment);
        newsFragmentList.add(lishiYundanFragment);
        newsFragmentList.add(huodanHuizongFragment);

        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("行情");
        newsTabTitleList.add("投标");
        newsTabTitleList.add("中标");
        newsTabTitleList.add("历史");
        newsTabTitleList.add("汇总");

        // get(0) through get(4) assume exactly five titles; a shorter list throws
        // IndexOutOfBoundsException here.
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(0)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(1)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(2)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(3)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(4)));

        // The adapter uses this fragment's child fragment manager.
        fAdapter = new newsTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);
        vp.setAdapter(fAdapter);
        // setupWithViewPager repopulates the tab row from the adapter, so the visible tabs follow
        // the adapter from here on. Tab taps then page the ViewPager, and swipes move the selected
        // tab.
        tl.setupWithViewPager(vp);
    }

    /**
     * A missing user_type reads as 0; Integer.valueOf throws NumberFormatException if it is not
     * numeric.
     */
    public int getUserType() {
        SharedPreferences shared = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return Integer.valueOf(shared.getString("user_type", "0"));
    }

    private void showReceiveTips() {

        // A local dialog captured by both click listeners below, so each listener dismisses this
        // same instance.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        // show() comes before setContentView so the AlertDialog has already built its own content;
        // replacing it afterwards leaves dialog_pickup on screen. Every findViewById below depends
        // on that layout.
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setContentView(R.layout.dialog_pickup);

        TextView tv_dialog_title = dialogWindow.findViewById(R.id.tv_dialog_title);
        // The layout's title view is hidden, so only the message and the two buttons are shown.
        tv_dialog_title.setVisibility(View.GONE);
        TextView tv_dialog_message = dialogWindow.findViewById(R.id.tv_dialog_message);

        Button dialog_cancel = dialogWindow.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        Button dialog_sure = dialogWindow.findViewById(R.id.dialog_sure);
        dialog_sure.setText("马上填写");
        // Confirm opens the profile screen, then dismisses the dialog; if nothing is saved there,
        // the next onResume shows the tip again.
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 完善信息
                Intent intent = new Intent(getContext(), JibenXinxiActivity.class);
                getActivity().startActivity(intent);
                alertDialog.dismiss();
            }
        });

        // The message is set after all lookups against dialog_pickup; it tells the user the city
        // is missing and asks them to complete the account info.
        tv_dialog_message.setText("　　您尚未填写所在城市，故无法显示周边油库,请完善您的帐户信息！");
        return;
    }
}
