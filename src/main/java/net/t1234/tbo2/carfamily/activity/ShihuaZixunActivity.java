/*
 * Shows the petrochemical news screen: a title bar with a back button above a tab row and a
 * swipeable pager of six news-category fragments. onCreate looks up the pager and tab row, sets
 * the title text, then calls initFragment. initFragment builds a fragment list and a title list in
 * matching order, hands both to JiayouTabAdapter and links the tab row to the pager. The back
 * button and title are attached through ShihuaZixunActivity_ViewBinding, whose click listener
 * calls onViewClicked to close the screen.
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
import net.t1234.tbo2.news.fragment.BianLiDianFragment;
import net.t1234.tbo2.news.fragment.GuangGaoWeiFragment;
import net.t1234.tbo2.news.fragment.HangyeXinwenFragment;
import net.t1234.tbo2.news.fragment.MeitiBaodaoFragment;
import net.t1234.tbo2.news.fragment.PinpaiTuiguangFragment;
import net.t1234.tbo2.news.fragment.RedianWenzhaiFragment;
import net.t1234.tbo2.news.fragment.ShichangGonggaoFragment;
import net.t1234.tbo2.news.fragment.ShihuaZixunAllFragment;
import net.t1234.tbo2.news.fragment.ZhandianDongtaiFragment;
import net.t1234.tbo2.news.fragment.ZhongyanShihuaAllFragment;

/**
 * 石化资讯模块
 */
public class ShihuaZixunActivity extends BaseActivity {

    /**
     * Clicks on this button reach onViewClicked through the listener set in
     * ShihuaZixunActivity_ViewBinding.
     */
    @BindView(R.id.meiriwenzhai_ib_back)
    ImageButton meiriwenzhaiIbBack;
    /**
     * Unlike the annotated fields, the pager and tab row are found with findViewById in onCreate,
     * so they stay null until onCreate has run.
     */
    ViewPager vpNewsfragment;
    TabLayout newsLayoutTab;
    @BindView(R.id.title)
    TextView title;

    private BianLiDianFragment bianLiDianFragment;
    private FragmentPagerAdapter fAdapter;
    private GuangGaoWeiFragment guangGaoWeiFragment;
    private HangyeXinwenFragment hangyeXinwenFragment;
    private MeitiBaodaoFragment meitiBaodaoFragment;
    /**
     * Filled in the same order as newsTabTitleList and passed to JiayouTabAdapter together with
     * it, so entry i here sits beside title i there.
     */
    private List<Fragment> newsFragmentList;
    private List<String> newsTabTitleList;
    private PinpaiTuiguangFragment pinpaiTuiguangFragment;
    private RedianWenzhaiFragment redianWenzhaiFragment;
    private ShichangGonggaoFragment shichangGonggaoFragment;
    private ShihuaZixunAllFragment shihuaZixunAllFragment;
    private ZhandianDongtaiFragment zhandianDongtaiFragment;
    private ZhongyanShihuaAllFragment zhongyanShihuaAllFragment;

    @Override
    protected int getContentView() {
        return R.layout.fragment_meiriwenzhai;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vpNewsfragment = (ViewPager) findViewById(R.id.vp_meiriwenzhai);
        newsLayoutTab = (TabLayout) findViewById(R.id.layout_tab_meiriwenzhai);
        // title is an annotated field, so it must already be bound when super.onCreate returns; it
        // is used here without a null check.
        title.setText("石化资讯");
        initFragment();
    }

    /**
     * The order of the add calls, not of the constructor calls, decides tab positions:
     * meitiBaodaoFragment is created after bianLiDianFragment but added fourth, so it opens at
     * index 3 under 媒体报道.
     */
    private void initFragment() {
        zhongyanShihuaAllFragment = new ZhongyanShihuaAllFragment();
        zhandianDongtaiFragment = new ZhandianDongtaiFragment();
        pinpaiTuiguangFragment =new PinpaiTuiguangFragment();
        bianLiDianFragment = new BianLiDianFragment();
        guangGaoWeiFragment = new GuangGaoWeiFragment();
        meitiBaodaoFragment = new MeitiBaodaoFragment();
        shihuaZixunAllFragment = new ShihuaZixunAllFragment();
        shichangGonggaoFragment = new ShichangGonggaoFragment();
        hangyeXinwenFragment = new HangyeXinwenFragment();
        newsFragmentList = new ArrayList<>();
        newsFragmentList.add(zhongyanShihuaAllFragment);
        newsFragmentList.add(zhandianDongtaiFragment);
        newsFragmentList.add(pinpaiTuiguangFragment);
        newsFragmentList.add(meitiBaodaoFragment);
        newsFragmentList.add(bianLiDianFragment);
        newsFragmentList.add(guangGaoWeiFragment);
        // Six titles, one for each added fragment at the same index: index 0 全部 goes with
        // zhongyanShihuaAllFragment, index 5 广告位 with guangGaoWeiFragment.
        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("全部");
        newsTabTitleList.add("站点动态");
        newsTabTitleList.add("品牌推广");
        newsTabTitleList.add("媒体报道");
        newsTabTitleList.add("便利店");
        newsTabTitleList.add("广告位");
        // Tabs are added by fixed indexes 0 to 5; adding a seventh page needs a seventh title and
        // tab line here, and get(6) on a six-entry list would throw IndexOutOfBoundsException.
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(this.newsTabTitleList.get(0)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(this.newsTabTitleList.get(1)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(this.newsTabTitleList.get(2)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(this.newsTabTitleList.get(3)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(this.newsTabTitleList.get(4)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(this.newsTabTitleList.get(5)));
        // The adapter receives the activity's support fragment manager together with both lists.
        this.fAdapter = new JiayouTabAdapter(getSupportFragmentManager(), this.newsFragmentList, this.newsTabTitleList);
        this.vpNewsfragment.setAdapter(this.fAdapter);
        // Links the two widgets so that choosing a tab turns the pager and swiping the pager
        // selects the matching tab.
        this.newsLayoutTab.setupWithViewPager(this.vpNewsfragment);
        // MODE_SCROLLABLE: the six titles scroll sideways instead of being
        // squeezed into the screen width.
        this.newsLayoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);


    }


    /**
     * finish closes this screen, and its pager fragments go with it.
     */
    @OnClick(R.id.meiriwenzhai_ib_back)
    public void onViewClicked() {
        finish();
    }

}
