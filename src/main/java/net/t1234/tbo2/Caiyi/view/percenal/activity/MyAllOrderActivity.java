/*
 * Shows the user's orders as three swipeable pages under a TabLayout. onCreate inflates the
 * layout, binds the views with ButterKnife, reads the page to open from the launching intent, and
 * then builds the pages. Fragments and titles sit in two lists whose indices must match, because
 * newsTabAdapter receives both and pairs them by position. The back button only finishes the
 * activity.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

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

import net.t1234.tbo2.Caiyi.view.percenal.fragment.MyorderAllFragment;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.newsTabAdapter;

public class MyAllOrderActivity extends AppCompatActivity {
    @BindView(R.id.ib_myorder_back)
    ImageButton ibMyorderBack;
    @BindView(R.id.myorder_layout_tab)
    TabLayout myorderLayoutTab;
    @BindView(R.id.vp_myorder)
    ViewPager vpMyorder;
    /**
     * Page fragments in display order; index i must line up with index i of MyorderTabTitleList.
     */
    private List<Fragment> MyorderFragmentList;
    private List<String> MyorderTabTitleList;
    private MyorderAllFragment myorderAllFragment;

    private MyorderAllFragment myorderTobeReceivedFragment;
    private MyorderAllFragment myorderCompletedFragment;
    private newsTabAdapter fAdapter;
    private int currentPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caiyi_activity_myorder);
        ButterKnife.bind(this);
        // Must run before initFragment, which passes currentPosition to setCurrentItem.
        getData();
        initFragment();
    }

    private void getData() {
        // Falls back to page 0 when the caller sets no extra; ViewPager clamps values outside 0 to
        // 2 to the nearest page.
        currentPosition = getIntent().getIntExtra("currentPosition",0);
    }

    @OnClick(R.id.ib_myorder_back)
    public void onViewClicked() {
        finish();
    }

    private void initFragment() {
        // All three pages are the same fragment class, told apart only by the constructor
        // argument: none, 1 or 2.
        myorderAllFragment = new MyorderAllFragment();
        myorderTobeReceivedFragment = new MyorderAllFragment(1);
        myorderCompletedFragment = new MyorderAllFragment(2);
        MyorderFragmentList = new ArrayList<>();
        MyorderFragmentList.add(myorderAllFragment);
        MyorderFragmentList.add(myorderTobeReceivedFragment);
        MyorderFragmentList.add(myorderCompletedFragment);
        MyorderTabTitleList = new ArrayList<>();
        MyorderTabTitleList.add("全部");
        MyorderTabTitleList.add("待收货");
        MyorderTabTitleList.add("已完成");
        myorderLayoutTab.addTab(myorderLayoutTab.newTab().setText(MyorderTabTitleList.get(0)));
        myorderLayoutTab.addTab(myorderLayoutTab.newTab().setText(MyorderTabTitleList.get(1)));
        myorderLayoutTab.addTab(myorderLayoutTab.newTab().setText(MyorderTabTitleList.get(2)));
        fAdapter = new newsTabAdapter(getSupportFragmentManager(), MyorderFragmentList, MyorderTabTitleList);
        vpMyorder.setAdapter(fAdapter);
        // Must come after setAdapter, because the pager has no pages before that; true animates
        // the scroll.
        vpMyorder.setCurrentItem(currentPosition,true);
        // Done last so the tabs follow the pager's adapter and selection, keeping tab taps and
        // swipes in step.
        myorderLayoutTab.setupWithViewPager(vpMyorder);
    }

}
