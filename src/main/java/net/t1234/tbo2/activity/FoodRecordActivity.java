/*
 * Shows two tabbed pages, each a fragment, in a ViewPager under an XTabLayout, with a back button
 * that closes the screen. initData builds a title list and a fragment list that must stay in the
 * same order, because the adapter pairs them by position.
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
import net.t1234.tbo2.fragment.FoodHistoryFragmnet;
import net.t1234.tbo2.fragment.FoodNotCheckFragment;

public class FoodRecordActivity extends AppCompatActivity {

    @BindView(R.id.haoyoutongji_ib_back)
    ImageButton haoyoutongjiIbBack;
    @BindView(R.id.tab_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_food)
    ViewPager vpFood;
    private newsTabAdapter fAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_record);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("未结账");
        titles.add("历史记录");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FoodNotCheckFragment());
        fragmentList.add(new FoodHistoryFragmnet());

        // Tabs are added from the titles first, and the first tab is selected before the pager is
        // attached.
        for (int i =0; i<titles.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles.get(i)));
        }

        tabTitle.getTabAt(0).select();
        // The activity's own fragment manager is used, so this activity manages the pages.
        fAdapter = new newsTabAdapter(getSupportFragmentManager(), fragmentList, titles);
        vpFood.setAdapter(fAdapter);
        // Linking the tabs to the pager keeps the selection in step when the user swipes or taps.
        tabTitle.setupWithViewPager(vpFood);
    }

    @OnClick(R.id.haoyoutongji_ib_back)
    public void onViewClicked() {
        finish();
    }
}
