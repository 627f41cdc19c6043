/*
 * Job-information screen with three tabbed pages: information posting, my resume and company
 * recruitment. Each page is a fragment shown in a pager linked to a tab strip. initFragment builds
 * two parallel lists of fragments and titles and gives them to a newsTabAdapter on the activity's
 * fragment manager. The back button finishes the activity.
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
import net.t1234.tbo2.fragment.QiyeZhaopinFragment;
import net.t1234.tbo2.fragment.WodeJianliFragment;
import net.t1234.tbo2.fragment.XinxiFabuFragment;

public class XinxiFabuActivity extends BaseActivity {


    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;
    @BindView(R.id.fendianhuiyuan_layout_tab)
    TabLayout fendianhuiyuanLayoutTab;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    private List<Fragment> fragmentList;
    private newsTabAdapter fAdapter;
    private List<String> tabTitleList;
    private XinxiFabuFragment xinxiFabuFragment;
    private QiyeZhaopinFragment qiyeZhaopinFragment;
    private WodeJianliFragment wodeJianliFragment;

    /**
     * Uses the same layout as XiaoshoutongjiFragment, which is why the view ids are shared with
     * that screen.
     */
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
     * The back button closes this screen.
     */
    @OnClick(R.id.ib_fendianhuiyuan_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Adds the three pages in a fixed order, each matched with the title at the same index. It
     * then adds tabs for titles 0, 1 and 2 in that order, gives the pager an adapter over both
     * lists, and links the tab strip to the pager.
     */
    private void initFragment() {
        xinxiFabuFragment = new XinxiFabuFragment();
        wodeJianliFragment = new WodeJianliFragment();
        qiyeZhaopinFragment = new QiyeZhaopinFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(xinxiFabuFragment);
        fragmentList.add(wodeJianliFragment);
        fragmentList.add(qiyeZhaopinFragment);
        tabTitleList = new ArrayList<>();
        tabTitleList.add("信息发布");
        tabTitleList.add("我的简历");
        tabTitleList.add("企业招聘");
        TabLayout.Tab tab = fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(0));
        fendianhuiyuanLayoutTab.addTab(tab);
        TabLayout.Tab tab1 = fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(1));
        fendianhuiyuanLayoutTab.addTab(tab1);
        TabLayout.Tab tab2 = fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(2));
        fendianhuiyuanLayoutTab.addTab(tab2);
        // The activity's own fragment manager owns the pages, since this is an activity and not a
        // nested fragment.
        fAdapter = new newsTabAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);
        vpFragment.setAdapter(fAdapter);
        fendianhuiyuanLayoutTab.setupWithViewPager(vpFragment);
    }

}
