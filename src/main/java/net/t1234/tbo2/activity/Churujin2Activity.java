/*
 * Shows a screen with one tab, 银行账户, whose page is a GuanlianZhanghuFragment in a ViewPager.
 * onCreate calls initFragment, which builds the fragment list and the matching title list and adds
 * the tab. It then gives both lists to a newsTabAdapter on the support fragment manager and links
 * the TabLayout to the pager. The back button finishes the activity. The layout
 * activity_fendianhuiyuan and its view ids are the same ones ChurujinActivity uses.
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
import net.t1234.tbo2.fragment.GongyinglianJinrongFragment;
import net.t1234.tbo2.fragment.GuanlianZhanghuFragment;

public class Churujin2Activity extends BaseActivity {
    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;

    private GongyinglianJinrongFragment gongyinglianJinrongFragment;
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
        guanlianZhanghuFragment = new GuanlianZhanghuFragment();

        fragmentList = new ArrayList<>();
        // Index 0 of fragmentList pairs with index 0 of tabTitleList; the adapter receives both
        // lists.
        fragmentList.add(guanlianZhanghuFragment);


        tabTitleList = new ArrayList<>();
        tabTitleList.add("银行账户");

        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(0)));

        fAdapter = new newsTabAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);

        vpFragment.setAdapter(fAdapter);

        // setupWithViewPager rebuilds the tab strip from the adapter's pages and keeps tab
        // selection and swipes in step.
        fendianhuiyuanLayoutTab.setupWithViewPager(vpFragment);
    }

}
