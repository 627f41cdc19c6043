/*
 * Shows a tabbed pager of fan-coupon screens. onCreate inflates and binds the layout, then
 * initData fills parallel title and fragment lists through getList, gives the fragments to a
 * RechargeAdapter on the pager and links the TabLayout to it. The single tab's label depends on a
 * boolean sub-account flag in the "user" preferences.
 */
package net.t1234.tbo2.activity;

import android.content.SharedPreferences;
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

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.fragment.FensiquanFragment;

public class RechargeNewActivity extends AppCompatActivity {

    @BindView(R.id.tab_recharge_new)
    TabLayout tab;
    @BindView(R.id.vp_recharge_new)
    ViewPager vp;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    /**
     * 数据源
     */
    private ArrayList<Fragment> fragments;
    /**
     * 标题集合
     */
    private ArrayList<String> titles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_new);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        getList();
        vp.setAdapter(new RechargeAdapter(getSupportFragmentManager(), fragments));
        tab.setupWithViewPager(vp);
        tab.getTabAt(0).setText(titles.get(0));
        // Overwrites the labels set by setupWithViewPager. getTabAt returns null past the last
        // tab, so titles must not outnumber the adapter's pages.
        for (int i = 0; i < titles.size(); i++) {
            tab.getTabAt(i).setText(titles.get(i));//添加tab选项卡标签
        }
    }

    private void getList() {

        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.clear();
        if (getUserisSubAccount("subAccount")) {
            titles.add("粉丝券");
        } else {
            titles.add("赠粉丝券");
        }
        fragments.clear();
        fragments.add(new FensiquanFragment());


    }

    public Boolean getUserisSubAccount(String tag) {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // A missing key yields false, so the non-sub-account label is shown.
        return sp.getBoolean("user_" + tag, false);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

}
