/*
 * Hosts the refinery section as five child pages in a ViewPager linked to a TabLayout, plus the
 * same missing-province prompt that the logistics screen uses. onCreateView locates tl1 and vp1
 * and calls initFragment, which builds the pages and their titles and puts a newsTabAdapter on the
 * child fragment manager. onHiddenChanged and onResume read user_provinceCode from the "user"
 * preferences. When it is missing they open showReceiveTips, whose confirm button leads to
 * JibenXinxiActivity.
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
import net.t1234.tbo2.oilcity.YouChengRefinery.fragment.LishiDingdanFragment;
import net.t1234.tbo2.oilcity.YouChengRefinery.fragment.MeiriBaojialiFragment;
import net.t1234.tbo2.oilcity.YouChengRefinery.fragment.XiaoshouHuizongFragment;
import net.t1234.tbo2.oilcity.YouChengRefinery.fragment.XindanShouliFragment;
import net.t1234.tbo2.oilcity.fragment.CaigouYuxuanFragment;

public class YouChengRefineryFragment extends Fragment {

    //炼厂
    private TabLayout tl1;

    private ViewPager vp1;

    /**
     * Pages in display order; this list and newsTabTitleList are handed to the adapter as a pair
     * and must stay the same length.
     */
    private List<Fragment> newsFragmentList;

    private List<String> newsTabTitleList;

    private FragmentPagerAdapter fAdapter;

    //炼厂选项卡
    private CaigouYuxuanFragment caigouYuxuanFragment;

    private XindanShouliFragment xindanShouliFragment;

    private MeiriBaojialiFragment meiriBaojiaFragment;

    private LishiDingdanFragment lishiDingdanFragment;

    private XiaoshouHuizongFragment xiaoshouHuizongFragment;

    private AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youcheng_refinery, null);

        tl1 = view.findViewById(R.id.oilcity_refinery_layout_tab);
        vp1 = view.findViewById(R.id.vp_oilcity_refinery_fragment);

        // Runs only after tl1 and vp1 are assigned, since initFragment adds tabs to tl1 and sets
        // vp1's adapter.
        initFragment();

        return view;
    }

    private void initFragment() {
        // Runs on every onCreateView, so each new view gets fresh page objects and a fresh
        // adapter.
        caigouYuxuanFragment = new CaigouYuxuanFragment();
        xindanShouliFragment = new XindanShouliFragment();
        meiriBaojiaFragment = new MeiriBaojialiFragment();
        lishiDingdanFragment = new LishiDingdanFragment();
        xiaoshouHuizongFragment = new XiaoshouHuizongFragment();

        // The order here fixes the page order: CaigouYuxuanFragment is page 0,
        // MeiriBaojialiFragment page 2 and XiaoshouHuizongFragment page 4.
        newsFragmentList = new ArrayList<>();
        newsFragmentList.add(caigouYuxuanFragment);
        newsFragmentList.add(xindanShouliFragment);
        newsFragmentList.add(meiriBaojiaFragment);
        newsFragmentList.add(lishiDingdanFragment);
        newsFragmentList.add(xiaoshouHuizongFragment);

        // Five titles, one per entry of newsFragmentList at the same index.
        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("行情");
        newsTabTitleList.add("新单");
        newsTabTitleList.add("报价");
        newsTabTitleList.add("历史");
        newsTabTitleList.add("汇总");

        // These five get calls assume exactly five titles; removing one from the list above would
        // throw IndexOutOfBoundsException.
        tl1.addTab(tl1.newTab().setText(newsTabTitleList.get(0)));
        tl1.addTab(tl1.newTab().setText(newsTabTitleList.get(1)));
        tl1.addTab(tl1.newTab().setText(newsTabTitleList.get(2)));
        tl1.addTab(tl1.newTab().setText(newsTabTitleList.get(3)));
        tl1.addTab(tl1.newTab().setText(newsTabTitleList.get(4)));

        // The adapter uses this fragment's child fragment manager.
        fAdapter = new newsTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);
        vp1.setAdapter(fAdapter);
        // From here the TabLayout rebuilds its tabs from the adapter and stays in sync with vp1 in
        // both directions.
        tl1.setupWithViewPager(vp1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A missing key comes back from getUserInfo as "null", so the prompt opens whenever no
            // province code has been saved and the fragment becomes visible.
            if ("null".equals(getUserInfo("provinceCode"))) {
                showReceiveTips();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same check repeats on every resume, including the return from JibenXinxiActivity.
        if ("null".equals(getUserInfo("provinceCode"))) {
            showReceiveTips();
        }
    }

    public String getUserInfo(String k) {
        // Requires an attached fragment because of getActivity(); the key read is "user_" plus k.
        SharedPreferences shared = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return shared.getString("user_" + k, "null");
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

        // Local dialog instance; both button listeners close over it.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        // The dialog is shown before its window content is replaced, so dialog_pickup stays as the
        // displayed view and the lookups below can find their ids.
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setContentView(R.layout.dialog_pickup);

        TextView tv_dialog_title = dialogWindow.findViewById(R.id.tv_dialog_title);
        // The title view is hidden; the dialog shows only the message and the two buttons.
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
        // Starts the profile screen from the host activity, then closes the dialog.
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 完善信息
                Intent intent = new Intent(getContext(), JibenXinxiActivity.class);
                getActivity().startActivity(intent);
                alertDialog.dismiss();
            }
        });

        // The message is filled in last, after every view in dialog_pickup has been found.
        tv_dialog_message.setText("　　您尚未填写所在城市，故无法显示周边油库,请完善您的帐户信息！");
        return;
    }
}
