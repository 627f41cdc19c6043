/*
 * Shows two tabbed pages in a ViewPager: Huansuanqi1Fragment under the title "金额求数量" and
 * Huansuanqi2Fragment under "数量求金额". initFragment builds the fragment list and the title list in
 * matching order and gives both to newsTabAdapter, then links the TabLayout to the pager. The back
 * button finishes the activity, and two helpers read values from the "user" preferences.
 */
package net.t1234.tbo2.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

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

public class HuansuanqiActivity extends BaseActivity {

    @BindView(R.id.ib_fafangyoupiao_back)
    ImageButton ibFafangyoupiaoBack;

    @BindView(R.id.fafangyoupiao_layout_tab)
    TabLayout fafangyoupiaoLayoutTab;
    @BindView(R.id.vp_ffypfragment)
    ViewPager vpFfypfragment;


    private Huansuanqi1Fragment huansuanqi1Fragment;
    private Huansuanqi2Fragment huansuanqi2Fragment;
    private AddSalesmanFragment addSalesmanFragment;
    private RechargeSetFragment rechargeSetFragment;
    private TongquanShouzhiMingXiFragment tongquanShouzhiMingXiFragment;
    private FragmentPagerAdapter fAdapter;
    private List<Fragment> ffypFragmentList;
    private List<String> ffypTabTitleList;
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

    @OnClick({R.id.ib_fafangyoupiao_back, R.id.ib_huansuanshezhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_fafangyoupiao_back:
                // Closes this screen and returns to the previous one.
                finish();
                break;
        }
    }

    private void initFragment() {
        // Asks the system to show the soft keyboard when this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        huansuanqi1Fragment = new Huansuanqi1Fragment();
        huansuanqi2Fragment = new Huansuanqi2Fragment();

        // Each fragment's index here matches its title's index in ffypTabTitleList.
        ffypFragmentList = new ArrayList<>();
        ffypFragmentList.add(huansuanqi1Fragment);
        ffypFragmentList.add(huansuanqi2Fragment);


        ffypTabTitleList = new ArrayList<>();
        ffypTabTitleList.add("金额求数量");
        ffypTabTitleList.add("数量求金额");

        fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(0)));
        fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(1)));

        fAdapter = new newsTabAdapter(getSupportFragmentManager(), ffypFragmentList, ffypTabTitleList);
        vpFfypfragment.setAdapter(fAdapter);
        // Links the tab strip and the pager, so selecting a tab changes the page and swiping
        // changes the selected tab.
        fafangyoupiaoLayoutTab.setupWithViewPager(vpFfypfragment);


    }

    public int getUserType() {
        SharedPreferences preferences = getSharedPreferences("user",
                MODE_PRIVATE);  //使用SharedPreferences读取
        // The user type is stored as a string. If "user_type" is missing, it reads as 0.
        return Integer.valueOf(preferences.getString("user_type", "0"));
    }

    /**
     * Reads the boolean stored under "user_" plus the given suffix, or false when it is absent.
     */
    public Boolean getUserisSubAccount(String value) {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);  //使用SharedPreferences读取
        Boolean isSubAccount = preferences.getBoolean("user_"+value, false);
        return isSubAccount;
    }

}
