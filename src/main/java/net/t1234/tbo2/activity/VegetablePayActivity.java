/*
 * Shows a two-page screen made of a ViewPager holding two fragments, with a tab strip whose labels
 * come from a parallel list of titles. onCreate inflates the layout, binds the views, and then
 * builds the lists and wires the pager and tabs. The back view closes the activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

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
import net.t1234.tbo2.fragment.VegePayBeforFragment;
import net.t1234.tbo2.fragment.VegePayHistoryrFragment;

public class VegetablePayActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tab_pay_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_fram)
    ViewPager vpFram;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetable_pay);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * initList must run first because the adapter and the tab loop read the fields it fills. After
     * setupWithViewPager, the tabs are cleared and rebuilt from titles, so their labels come from
     * that list.
     */
    private void initData() {
        initList();
        vpFram.setAdapter(new RechargeAdapter(getSupportFragmentManager(), fragments));
        tabTitle.setupWithViewPager(vpFram);
        tabTitle.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles.get(i)));
        }
        // Selecting index 0 shows the first page; with an empty titles list getTabAt would return
        // null and this line would throw.
        tabTitle.getTabAt(0).select();
    }

    /**
     * Titles and fragments are kept in the same order. For example, titles index 1 labels the tab
     * for fragments index 1.
     */
    private void initList() {
        titles = new ArrayList<>();
        titles.add("待付款");
        titles.add("已完成");

        fragments = new ArrayList<>();
        fragments.add(new VegePayBeforFragment());
        fragments.add(new VegePayHistoryrFragment());
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
