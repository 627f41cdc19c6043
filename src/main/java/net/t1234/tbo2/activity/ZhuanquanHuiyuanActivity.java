/*
 * Shows a one-tab pager of fan-group members, and the page it shows depends on the stored user
 * type. Type 5 gets LifeChiquanfensiFragment, and every other type gets
 * StationChiquanHuiyuanFragment. initFragment builds matching fragment and title lists, passes
 * them to newsTabAdapter, and links the TabLayout to the ViewPager so the tab follows the pager.
 * The back button finishes the activity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.SharedPreferences;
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
import net.t1234.tbo2.aajhf.activity.LifeChiquanfensiFragment;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.fragment.HuiyuankaZongFragment;
import net.t1234.tbo2.fragment.StationChiquanHuiyuanFragment;
import net.t1234.tbo2.fragment.StationWangdianWeihuFragment;

public class ZhuanquanHuiyuanActivity extends BaseActivity {

    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;

    @BindView(R.id.fendianhuiyuan_layout_tab)
    TabLayout fendianhuiyuanLayoutTab;

    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

    @BindView(R.id.ll_temp)
    LinearLayout llTemp;

    /**
     * This list matches tabTitleList: index i of each gives a page and its tab label.
     */
    private List<Fragment> fragmentList;

    private List<String> tabTitleList;

    private newsTabAdapter fAdapter;

    private StationWangdianWeihuFragment stationWangdianWeihuFragment;
    private StationChiquanHuiyuanFragment stationChiquanHuiyuanFragment;
    private LifeChiquanfensiFragment lifeChiquanHuiyuanFragment;
    private HuiyuankaZongFragment huiyuankaZongFragment;


    @Override
    protected int getContentView() {
        // BaseActivity inflates this layout, which must hold every view bound below.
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
        llTemp.setVisibility(View.VISIBLE);
        // Both candidate fragments are created, but only the one chosen below reaches the adapter.
        lifeChiquanHuiyuanFragment = new LifeChiquanfensiFragment();
        stationChiquanHuiyuanFragment = new StationChiquanHuiyuanFragment();
        fragmentList = new ArrayList<>();
        if (getUserType() == 5)
            fragmentList.add(lifeChiquanHuiyuanFragment);
        else
            fragmentList.add(stationChiquanHuiyuanFragment);

        tabTitleList = new ArrayList<>();
        // One title for the one fragment keeps the two lists the same length.
        tabTitleList.add("粉丝团");

        fendianhuiyuanLayoutTab.addTab(fendianhuiyuanLayoutTab.newTab().setText(tabTitleList.get(0)));

        fendianhuiyuanLayoutTab.setTabMode(TabLayout.MODE_FIXED);
        // An indicator height of 0 hides the underline on the selected tab.
        fendianhuiyuanLayoutTab.setSelectedTabIndicatorHeight(0);
        fAdapter = new newsTabAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);
        vpFragment.setAdapter(fAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, replacing the tab added by hand
        // above.
        fendianhuiyuanLayoutTab.setupWithViewPager(vpFragment);

    }

    /**
     * Reads user_type from the private "user" preferences and falls back to "0" when it is
     * missing. For example, a stored "5" returns 5, while a non-numeric value makes
     * Integer.valueOf throw NumberFormatException.
     */
    public int getUserType() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        String userType = preferences.getString("user_type", "0");
        return Integer.valueOf(userType);
    }
}
