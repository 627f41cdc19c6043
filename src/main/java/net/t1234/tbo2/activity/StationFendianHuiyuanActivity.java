/*
 * Shows a tabbed screen that holds a single page, a StationWangdianWeihuFragment, inside a
 * ViewPager linked to a TabLayout, with a back button that closes the activity. onCreate builds
 * the page through initFragment and then binds the annotated views with ButterKnife.
 * getContentView supplies the layout id.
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
import net.t1234.tbo2.fragment.HuiyuankaZongFragment;
import net.t1234.tbo2.fragment.StationChiquanHuiyuanFragment;
import net.t1234.tbo2.fragment.StationWangdianWeihuFragment;

public class StationFendianHuiyuanActivity extends BaseActivity {

    @BindView(R.id.fendianhuiyuan_layout_tab)
    TabLayout fendianhuiyuanLayoutTab;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.ll_temp)
    LinearLayout llTemp;
    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;
    private List<String> tabTitleList;
    private List<Fragment> fragmentList;
    private newsTabAdapter fAdapter;
    private StationChiquanHuiyuanFragment stationChiquanHuiyuanFragment;
    private HuiyuankaZongFragment huiyuankaZongFragment;
    private StationWangdianWeihuFragment stationWangdianWeihuFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
        ButterKnife.bind(this);


    }

    @Override
    protected int getContentView() {
        // Layout resource handed to the base class; it must contain every @BindView id above, or
        // binding throws.
        return R.layout.activity_fendianhuiyuan;


    }


    @OnClick(R.id.ib_fendianhuiyuan_back)
    public void onViewClicked() {
        // The back button just finishes the activity.
        finish();

    }

    private void initFragment() {
        llTemp.setVisibility(View.VISIBLE);

        stationWangdianWeihuFragment = new StationWangdianWeihuFragment();

        // fragmentList and tabTitleList are built in step, one title per page, and are handed
        // together to the adapter.
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(stationWangdianWeihuFragment);

        tabTitleList = new ArrayList<>();
        tabTitleList.add("网点添加");

        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(0)));

        // An indicator height of 0 hides the underline under the selected tab.
        fendianhuiyuanLayoutTab.setSelectedTabIndicatorHeight(0);

        fAdapter = new newsTabAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);
        vpFragment.setAdapter(fAdapter);
        // setupWithViewPager removes the existing tabs and rebuilds them from the adapter,
        // replacing the tab added by hand above. It also keeps tab selection and page swipes in
        // sync.
        fendianhuiyuanLayoutTab.setupWithViewPager(vpFragment);
    }


}
