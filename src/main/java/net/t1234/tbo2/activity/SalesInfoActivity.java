/*
 * Shows a screen with two tabs over a ViewPager and closes when the back button is pressed. Each
 * tab is backed by a NoDisposeFragment created with a different integer argument, 0 and 1.
 * onCreate sets the layout, binds views with ButterKnife, then builds the tabs and pager in
 * initData.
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

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.fragment.NoDisposeFragment;

public class SalesInfoActivity extends AppCompatActivity {


    @BindView(R.id.tab_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_food)
    ViewPager vpFood;
    private newsTabAdapter fAdapter;
    @BindView(R.id.haoyoutongji_ib_back)
    ImageButton haoyoutongjiIbBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_record);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        ArrayList<String> tabList = new ArrayList<>();
        ArrayList<Fragment> fList = new ArrayList<>();
        tabList.add("未处理");
        tabList.add("已受理");
        // Fragment order must match tabList order, because the adapter receives both lists and the
        // page at index i is labeled by the tabList entry at the same index.
        fList.add(new NoDisposeFragment(0));
        fList.add(new NoDisposeFragment(1));
        for (int i = 0; i < tabList.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(tabList.get(i)));
        }
        // Selects the first tab before the pager is attached, so the screen starts on the tab at
        // index 0.
        tabTitle.getTabAt(0).select();
        fAdapter = new newsTabAdapter(getSupportFragmentManager(), fList, tabList);
        vpFood.setAdapter(fAdapter);
        // Links the tab layout to the pager so that selecting a tab and swiping a page follow each
        // other.
        tabTitle.setupWithViewPager(vpFood);
    }


    @OnClick(R.id.haoyoutongji_ib_back)
    public void onViewClicked() {
        finish();
    }
}
