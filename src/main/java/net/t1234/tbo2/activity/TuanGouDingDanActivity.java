/*
 * Shows order details as two tabs over a ViewPager, each page a TuanGouDingDanFragment for one
 * status. initList builds the titles and fragments, and initData then hands the fragments to the
 * pager adapter. The tabs are relabelled from titles by position.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.fragment.TuanGouDingDanFragment;

public class TuanGouDingDanActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_dingdan_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_dingdan_pager)
    ViewPager vpPager;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_tuan_ding_dan);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("订单明细");
        // Must run before the adapter is created, because fragments is null until then.
        initList();

        vpPager.setAdapter(new RechargeAdapter(getSupportFragmentManager(), fragments));


        // Linking the tabs to the pager creates tabs from the adapter; the next lines replace them
        // with the titles list.
        tabTitle.setupWithViewPager(vpPager);
        tabTitle.removeAllTabs();
        // Tab i is labelled with titles[i] and, through the pager link, shows fragments[i], so
        // both lists must stay the same length and order.
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles.get(i)));
        }
        // Requires at least one title; with an empty list getTabAt(0) gives null.
        tabTitle.getTabAt(0).select();

    }

    private void initList() {
        titles = new ArrayList<>();
        titles.add("团购待收货");
        titles.add("团购已完成");

        fragments = new ArrayList<>();
        // The argument is the status index: 0 for the first tab, 1 for the second, matching the
        // titles added above.
        fragments.add(TuanGouDingDanFragment.newInstance(0));
        fragments.add(TuanGouDingDanFragment.newInstance(1));

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
