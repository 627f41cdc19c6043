/*
 * Shows a tab bar over a ViewPager that, as built here, holds one page, FendianZhanghuFragment,
 * titled 营业网点; the back button closes the screen. initFragment fills the fragment and title lists
 * and hands them to a newsTabAdapter, and then links the TabLayout to the pager.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.fragment.ChiquanHuiyuanFragment;
import net.t1234.tbo2.fragment.FendianZhanghuFragment;
import net.t1234.tbo2.fragment.HuiyuankaZongFragment;

public class FendianHuiyuanActivity extends BaseActivity {


    private List<Fragment> fragmentList;
    private HuiyuankaZongFragment huiyuankaZongFragment;
    private FendianZhanghuFragment fendianZhanghuFragment;
    private ChiquanHuiyuanFragment chiquanHuiyuanFragment;
    private List<String> tabTitleList;
    private newsTabAdapter fAdapter;
    @BindView(R.id.ll_temp)
    LinearLayout llTemp;
    @BindView(R.id.fendianhuiyuan_layout_tab)
    TabLayout fendianhuiyuanLayoutTab;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;

    @Override
    protected int getContentView() {
        return R.layout.activity_fendianhuiyuan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
        ButterKnife.bind(this);

    }

    /**
     * Bound to the back button only, so it takes no View argument.
     */
    @OnClick(R.id.ib_fendianhuiyuan_back)
    public void onViewClicked() {
        finish();
    }

    private void initFragment() {
        llTemp.setVisibility(View.VISIBLE);

        fendianZhanghuFragment = new FendianZhanghuFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(fendianZhanghuFragment);
        tabTitleList = new ArrayList<>();
        tabTitleList.add("营业网点");
        // Fixed mode spreads tabs evenly across the bar, and an indicator height of 0 hides the
        // selection underline.
        fendianhuiyuanLayoutTab.setTabMode(TabLayout.MODE_FIXED);
        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(0)));
        fendianhuiyuanLayoutTab.setSelectedTabIndicatorHeight(0);
        fAdapter = new newsTabAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);
        vpFragment.setAdapter(fAdapter);
        // Linking must follow setAdapter. TabLayout then rebuilds its tabs from the adapter's page
        // titles, replacing the tab added by hand above.
        fendianhuiyuanLayoutTab.setupWithViewPager(vpFragment);
    }

}
