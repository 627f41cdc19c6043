/*
 * Shows four fragment pages in a swipeable ViewPager, with a TabLayout strip above it for
 * switching pages. On creation the activity builds a fragment list and a title list in the same
 * order and hands both to one adapter. It then links the tab strip to the pager, so a tab tap and
 * a swipe each move the other. The back button only closes the activity.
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
import net.t1234.tbo2.fragment.ScanOrderFoodCaidanFragment;
import net.t1234.tbo2.fragment.ScanOrderFoodHouchuFragment;
import net.t1234.tbo2.fragment.ScanOrderFoodHuizongFragment;
import net.t1234.tbo2.fragment.ScanOrderFoodPaimingFragment;

public class ScanOrderFoodType2Activity extends BaseActivity {

    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;
    @BindView(R.id.fendianhuiyuan_layout_tab)
    TabLayout fendianhuiyuanLayoutTab;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    /**
     * Pager adapter built from fragmentList and tabTitleList; it serves both the pages and their
     * titles from those lists by position.
     */
    private newsTabAdapter fAdapter;
    /**
     * Page order of the pager; entry i is shown for tab i, so its order must match tabTitleList.
     */
    private List<Fragment> fragmentList;
    /**
     * Tab labels, index-aligned with fragmentList: the label at index i names the fragment at
     * index i, and both lists hold four entries.
     */
    private List<String> tabTitleList;
    private ScanOrderFoodHouchuFragment scanOrderFoodHouchuFragment;
    private ScanOrderFoodCaidanFragment scanOrderFoodCaidanFragment;
    private ScanOrderFoodHuizongFragment scanOrderFoodHuizongFragment;
    private ScanOrderFoodPaimingFragment scanOrderFoodPaimingFragment;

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
     * Called through the generated binding's debounced listener on the back button; it just closes
     * the screen.
     */
    @OnClick(R.id.ib_fendianhuiyuan_back)
    public void onViewClicked() {

        finish();
    }

    private void initFragment() {
        scanOrderFoodHouchuFragment = new ScanOrderFoodHouchuFragment();
        scanOrderFoodCaidanFragment = new ScanOrderFoodCaidanFragment();
        scanOrderFoodHuizongFragment = new ScanOrderFoodHuizongFragment();
        scanOrderFoodPaimingFragment = new ScanOrderFoodPaimingFragment();

        // The order of these adds fixes which page appears at which pager position, starting with
        // the first fragment at position 0.
        fragmentList = new ArrayList<>();
        fragmentList.add(scanOrderFoodHouchuFragment);
        fragmentList.add(scanOrderFoodCaidanFragment);
        fragmentList.add(scanOrderFoodHuizongFragment);
        fragmentList.add(scanOrderFoodPaimingFragment);

        // Same order as fragmentList, so with four titles get(0) through get(3) below are all in
        // range.
        tabTitleList = new ArrayList<>();
        tabTitleList.add("后厨");
        tabTitleList.add("菜单");
        tabTitleList.add("汇总");
        tabTitleList.add("排名");

        // Tabs are added one per title here; setupWithViewPager further down repopulates the strip
        // from the pager's adapter, replacing these.
        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(0)));
        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(1)));
        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(2)));
        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(3)));

        // The adapter takes the support fragment manager so the pages are managed as child
        // fragments of this activity.
        fAdapter = new newsTabAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);
        vpFragment.setAdapter(fAdapter);
        // Must follow setAdapter: the tab strip reads its tabs from the pager's adapter and from
        // then on keeps tab selection and current page in sync both ways.
        fendianhuiyuanLayoutTab.setupWithViewPager(vpFragment);

    }
}
