/*
 * Shows a second petrochemical news screen with three tabs over a swipeable pager, reusing the
 * layout of ShihuaZixunActivity. onCreate finds the pager and tab row and sets the title.
 * initFragment then creates the three page fragments and their three titles in matching order,
 * fixes the tab mode, adds the tabs and connects an adapter and the tab row to the pager. The back
 * button and title are bound by ZhongyanShihuaActivity_ViewBinding, which calls onViewClicked to
 * close the screen.
 */
package net.t1234.tbo2.carfamily.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.adpter.JiayouTabAdapter;
import net.t1234.tbo2.news.fragment.HangyeXinwenFragment;
import net.t1234.tbo2.news.fragment.RedianWenzhaiFragment;
import net.t1234.tbo2.news.fragment.ShichangGonggaoFragment;
import net.t1234.tbo2.news.fragment.ShihuaZixunAllFragment;

/**
 * 石化资讯新闻模块
 */
public class ZhongyanShihuaActivity extends BaseActivity {

    @BindView(R.id.meiriwenzhai_ib_back)
    ImageButton meiriwenzhaiIbBack;
    /**
     * Looked up by id in onCreate rather than bound, so it is null before onCreate runs.
     */
    ViewPager vpNewsfragment;
    TabLayout newsLayoutTab;
    @BindView(R.id.title)
    TextView title;

    private FragmentPagerAdapter fAdapter;
    private HangyeXinwenFragment hangyeXinwenFragment;
    private List<Fragment> newsFragmentList;
    private List<String> newsTabTitleList;
    private RedianWenzhaiFragment redianWenzhaiFragment;
    private ShichangGonggaoFragment shichangGonggaoFragment;
    private ShihuaZixunAllFragment shihuaZixunAllFragment;

    @Override
    protected int getContentView() {
        return R.layout.fragment_meiriwenzhai;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initFragment uses both widgets without a null check, so it must run after these lookups.
        vpNewsfragment = (ViewPager) findViewById(R.id.vp_meiriwenzhai);
        newsLayoutTab = (TabLayout) findViewById(R.id.layout_tab_meiriwenzhai);
        title.setText("石化资讯");

        initFragment();

    }

    private void initFragment() {
        shihuaZixunAllFragment = new ShihuaZixunAllFragment();
        shichangGonggaoFragment = new ShichangGonggaoFragment();
        hangyeXinwenFragment = new HangyeXinwenFragment();
        this.newsFragmentList = new ArrayList<>();
        // Page index follows add order: 0 is shihuaZixunAllFragment, 1 is shichangGonggaoFragment
        // and 2 is hangyeXinwenFragment, matching the titles 全部, 市场公告 and 行业新闻 below.
        this.newsFragmentList.add(shihuaZixunAllFragment);
        this.newsFragmentList.add(shichangGonggaoFragment);
        this.newsFragmentList.add(hangyeXinwenFragment);
        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("全部");
        newsTabTitleList.add("市场公告");
        newsTabTitleList.add("行业新闻");

        // MODE_FIXED: the three tabs share the width evenly instead of
        // scrolling. This is set before any tab is added.
        this.newsLayoutTab.setTabMode(TabLayout.MODE_FIXED);

        this.newsLayoutTab.addTab(this.newsLayoutTab.newTab().setText(this.newsTabTitleList.get(0)));
        this.newsLayoutTab.addTab(this.newsLayoutTab.newTab().setText(this.newsTabTitleList.get(1)));
        this.newsLayoutTab.addTab(this.newsLayoutTab.newTab().setText(this.newsTabTitleList.get(2)));

        // The adapter receives the activity's support fragment manager together with both
        // three-entry lists.
        this.fAdapter = new JiayouTabAdapter(getSupportFragmentManager(), this.newsFragmentList, this.newsTabTitleList);
        this.vpNewsfragment.setAdapter(this.fAdapter);
        // After this, tab selection and pager swipes follow each other.
        this.newsLayoutTab.setupWithViewPager(this.vpNewsfragment);
    }


    @OnClick(R.id.meiriwenzhai_ib_back)
    public void onViewClicked() {
        finish();
    }
}
