/*
 * Shows three sales-statistics pages in a swipeable ViewPager with a tab strip above it, plus a
 * back button that closes the screen. onCreate inflates the layout, binds the views, then builds a
 * fragment list and a title list in the same order and hands both to newsTabAdapter.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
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
import net.t1234.tbo2.fragment.JiayouLogisticsFragment;

/**
 * 销售统计 as a screen of its own: the retail details, 惠元券 and 粉丝券 pages of the sales
 * statistics tab, with a back button.
 */
public class XiaoshoutongjiActivity extends AppCompatActivity {

    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;
    @BindView(R.id.fendianhuiyuan_layout_tab)
    TabLayout fendianhuiyuanLayoutTab;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fendianhuiyuan);
        // The bound views are looked up in the layout set just above, so binding has to come after
        // setContentView.
        ButterKnife.bind(this);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new JiayouLogisticsFragment());
        fragmentList.add(new FenshiHuizongFragment());
        fragmentList.add(new HuiyuankaFragment());
        // Titles are listed in the same order as the fragments, so 零售明细 labels
        // JiayouLogisticsFragment, 惠元券 the second page and 粉丝券 the third.
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("零售明细");
        tabTitleList.add("惠元券");
        tabTitleList.add("粉丝券");
        vpFragment.setAdapter(new newsTabAdapter(getSupportFragmentManager(), fragmentList, tabTitleList));
        // setupWithViewPager builds one tab per adapter page from the adapter's page titles and
        // keeps tab taps and swipes in step.
        fendianhuiyuanLayoutTab.setupWithViewPager(vpFragment);
    }

    @OnClick(R.id.ib_fendianhuiyuan_back)
    public void onViewClicked() {
        finish();
    }
}
