/*
 * Builds a tabbed screen at creation. initFragment creates the pages and their titles, adds tabs,
 * gives both lists to a newsTabAdapter on the support fragment manager and ties the TabLayout to
 * the ViewPager. The layout activity_fendianhuiyuan and its view ids are the same ones
 * Churujin2Activity uses. The back button finishes the activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.ImageButton;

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
import net.t1234.tbo2.fragment.GuanlianZhanghuFragment;
import net.t1234.tbo2.fragment.TixianFragment;

/**
 * Hosts three pages in a ViewPager under a TabLayout: XiaoeChongzhiFragment (惠元券), TixianFragment
 * (提现) and GuanlianZhanghuFragment (绑卡).
 */
public class ChurujinActivity extends BaseActivity {
    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;

    private XiaoeChongzhiFragment xiaoeChongzhiFragment;
    private newsTabAdapter fAdapter;
    private List<Fragment> fragmentList;
    private List<String> tabTitleList;
    private GuanlianZhanghuFragment guanlianZhanghuFragment;

    @BindView(R.id.fendianhuiyuan_layout_tab)
    TabLayout fendianhuiyuanLayoutTab;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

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

    @OnClick(R.id.ib_fendianhuiyuan_back)
    public void onViewClicked() {
        finish();
    }

    private void initFragment() {
        // 惠元券
        xiaoeChongzhiFragment = new XiaoeChongzhiFragment();

        guanlianZhanghuFragment = new GuanlianZhanghuFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(xiaoeChongzhiFragment);
        // TixianFragment is created inline and kept only in the list, while the other two pages
        // are also held in fields.
        fragmentList.add(new TixianFragment());
        fragmentList.add(guanlianZhanghuFragment);

        tabTitleList = new ArrayList<>();
        // Titles pair with fragmentList by position.
        tabTitleList.add("惠元券");
        tabTitleList.add("提现");
        tabTitleList.add("绑卡");

        // Tabs for the first two titles are added by hand; setupWithViewPager below then rebuilds
        // the strip from the adapter, one tab per page.
        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(0)));
        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(1)));

        fAdapter = new newsTabAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);

        vpFragment.setAdapter(fAdapter);

        // Links tab selection and page swipes so that each follows the other.
        fendianhuiyuanLayoutTab.setupWithViewPager(vpFragment);
    }

}
