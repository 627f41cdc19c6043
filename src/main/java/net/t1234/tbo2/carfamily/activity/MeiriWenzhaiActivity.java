/*
 * Shows a screen with a back button, a title and a tab strip over a ViewPager of seven news
 * fragments. onCreate looks up the pager and tab views and sets the title text. initFragment then
 * builds the fragments and their titles as two lists matched by index, hands both to one adapter
 * and links the tab strip to the pager. The back button closes the screen.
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
import net.t1234.tbo2.news.fragment.CaijingFragment;
import net.t1234.tbo2.news.fragment.JunzhengFragment;
import net.t1234.tbo2.news.fragment.KejiFragment;
import net.t1234.tbo2.news.fragment.MeiriWenzhaiAllFragment;
import net.t1234.tbo2.news.fragment.RedianWenzhaiFragment;
import net.t1234.tbo2.news.fragment.ShehuiFragment;
import net.t1234.tbo2.news.fragment.ShichangGonggaoFragment;
import net.t1234.tbo2.news.fragment.WentiFragment;
import net.t1234.tbo2.news.fragment.XiuyangFragment;

/**
 * 每日文摘界面
 */

public class MeiriWenzhaiActivity extends BaseActivity {


    /**
     * Bound through ButterKnife annotations; vpNewsfragment and newsLayoutTab below carry no
     * annotation and are assigned by findViewById in onCreate instead.
     */
    @BindView(R.id.meiriwenzhai_ib_back)
    ImageButton meiriwenzhaiIbBack;

    ViewPager vpNewsfragment;
    @BindView(R.id.title)
    TextView title;
    TabLayout newsLayoutTab;

    private MeiriWenzhaiAllFragment meiriWenzhaiAllFragment;
    private JunzhengFragment junzhengFragment;
    private CaijingFragment caijingFragment;
    private KejiFragment kejiFragment;
    private WentiFragment wentiFragment;
    private ShehuiFragment shehuiFragment;
    private XiuyangFragment xiuyangFragment;
    private List<Fragment> newsFragmentList;
    private List<String> newsTabTitleList;
    private FragmentPagerAdapter fAdapter;
    private RedianWenzhaiFragment redianWenzhaiFragment;
    private ShichangGonggaoFragment shichangGonggaoFragment;

    @Override
    protected int getContentView() {
        // Names the layout that must contain meiriwenzhai_ib_back, title, vp_meiriwenzhai and
        // layout_tab_meiriwenzhai, the ids this class and its binding look up.
        return R.layout.fragment_meiriwenzhai;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The pager and tab views must be found before initFragment, which configures both; title
        // must already be bound at this point for setText to work.
        vpNewsfragment = (ViewPager) findViewById(R.id.vp_meiriwenzhai);
        newsLayoutTab = (TabLayout) findViewById(R.id.layout_tab_meiriwenzhai);
        title.setText("每日文摘");

        initFragment();
    }


    private void initFragment() {
        meiriWenzhaiAllFragment = new MeiriWenzhaiAllFragment();
        junzhengFragment = new JunzhengFragment();
        caijingFragment = new CaijingFragment();
        kejiFragment = new KejiFragment();
        wentiFragment = new WentiFragment();
        shehuiFragment = new ShehuiFragment();
        xiuyangFragment = new XiuyangFragment();
        // Fragments are added in tab order, so position i pairs with title i in newsTabTitleList;
        // for example, position 2 pairs CaijingFragment with the third title.
        newsFragmentList = new ArrayList<>();
        newsFragmentList.add(meiriWenzhaiAllFragment);
        newsFragmentList.add(junzhengFragment);
        newsFragmentList.add(caijingFragment);
        newsFragmentList.add(kejiFragment);
        newsFragmentList.add(wentiFragment);
        newsFragmentList.add(shehuiFragment);
        newsFragmentList.add(xiuyangFragment);

        // Seven titles for seven fragments; adding or removing a page means changing both lists at
        // the same index.
        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("全部");
        newsTabTitleList.add("军政");
        newsTabTitleList.add("财经");
        newsTabTitleList.add("科技");
        newsTabTitleList.add("文体");
        newsTabTitleList.add("社会");
        newsTabTitleList.add("修养");
        newsLayoutTab.setTabMode(TabLayout.MODE_FIXED);
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(0)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(1)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(2)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(3)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(4)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(5)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(6)));
        // The adapter receives both lists, and setupWithViewPager rebuilds the tabs from the
        // adapter's page titles, so the pager and tabs stay in step.
        fAdapter = new JiayouTabAdapter(getSupportFragmentManager(), newsFragmentList, newsTabTitleList);
        vpNewsfragment.setAdapter(fAdapter);
        newsLayoutTab.setupWithViewPager(vpNewsfragment);
        // Set last, so the strip ends up scrollable rather than fixed.
        newsLayoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Closes the screen when the back button is clicked.
     */
    @OnClick({R.id.meiriwenzhai_ib_back})
    public void onViewClicked() {
        finish();
    }
}
