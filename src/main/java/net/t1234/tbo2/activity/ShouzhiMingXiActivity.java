/*
 * Shows the income and expense detail screen as a ViewPager holding a single cash detail fragment,
 * with the tab strip hidden and a heading TextView shown instead. Building the pages fills a
 * fragment list and a matching title list, hands both to a newsTabAdapter, and links the tab strip
 * to the pager so titles follow pages. The user type and sub-account flag are read from the "user"
 * shared preferences file. The back button closes the activity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.fragment.AddSalesmanFragment;
import net.t1234.tbo2.fragment.RechargeSetFragment;

/**
 * 收支明细
 */


public class ShouzhiMingXiActivity extends BaseActivity {

    @BindView(R.id.fafangyoupiao_layout_tab)
    TabLayout fafangyoupiaoLayoutTab;
    @BindView(R.id.vp_ffypfragment)
    ViewPager vpFfypfragment;
    @BindView(R.id.ib_fafangyoupiao_back)
    ImageButton ibFafangyoupiaoBack;
    private XianjinShouzhiMingXiFragment xianjinShouzhiMingXiFragment;
    private TongquanShouzhiMingXiFragment tongquanShouzhiMingXiFragment;
    private RechargeSetFragment rechargeSetFragment;
    private AddSalesmanFragment addSalesmanFragment;
    private List<Fragment> ffypFragmentList;
    private List<String> ffypTabTitleList;
    private FragmentPagerAdapter fAdapter;


    @Override
    protected int getContentView() {
        return R.layout.activity_fafangyoupiao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();

        ButterKnife.bind(this);

    }

    /**
     * Clicks on the tab strip also arrive here but match no case, so they do nothing; only the
     * back button acts.
     */
    @OnClick({R.id.ib_fafangyoupiao_back, R.id.fafangyoupiao_layout_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_fafangyoupiao_back:
                finish();
                break;
        }
    }

    private void initFragment() {
        TextView text_szmx  = (TextView) findViewById(R.id.text_szmx);
        text_szmx.setVisibility(View.VISIBLE);
        fafangyoupiaoLayoutTab.setVisibility(View.GONE);
        xianjinShouzhiMingXiFragment = new XianjinShouzhiMingXiFragment();
        tongquanShouzhiMingXiFragment = new TongquanShouzhiMingXiFragment();

        // User type 1 only changes the heading text; both branches put the same single fragment
        // and the single title "收支明细" in the lists, so the pager has exactly one page.
        if (getUserType() == 1) {

            text_szmx.setText("加油粉丝券收支明细");
            ffypFragmentList = new ArrayList<>();
            ffypFragmentList.add(xianjinShouzhiMingXiFragment);


            ffypTabTitleList = new ArrayList<>();
            ffypTabTitleList.add("收支明细");

            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(0)));

        } else {
            ffypFragmentList = new ArrayList<>();
            ffypFragmentList.add(xianjinShouzhiMingXiFragment);

            ffypTabTitleList = new ArrayList<>();
            ffypTabTitleList.add("收支明细");

            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(0)));


        }

        fAdapter = new newsTabAdapter(getSupportFragmentManager(), ffypFragmentList, ffypTabTitleList);
        vpFfypfragment.setAdapter(fAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the tab added
        // above is replaced by them.
        fafangyoupiaoLayoutTab.setupWithViewPager(vpFfypfragment);
    }


    //获取用户等级
    public int getUserType() {
        // Reads "user_type" as text and parses it, giving type 0 when the key is absent; a stored
        // value that is not a whole number throws NumberFormatException.
        return Integer.valueOf(getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type", "0"));
    }

    //是否为子账号
    public Boolean getUserisSubAccount(String value) {

        // The key is "user_" followed by the argument, so for value "abc" it reads "user_abc"; a
        // missing key gives false.
        return getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("user_" + value, false);
    }

}
