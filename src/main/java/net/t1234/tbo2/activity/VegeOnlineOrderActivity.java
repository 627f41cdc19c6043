/*
 * Screen that lists the user's online purchase orders under two tabs. It builds two
 * VegeOnlineOrderFragment pages for indexes 0 and 1, puts them in a ViewPager and labels them
 * through an XTabLayout linked to that pager. The back control closes the screen.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.fragment.VegeOnlineOrderFragment;

public class VegeOnlineOrderActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_dingdan_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_dingdan_pager)
    ViewPager vpPager;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vege_online_order);
        // Binding must happen before initData(), which reads the bound title, tab and pager
        // fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("网购订单");
        initList();
        // Relies on initList() having filled fragments just above.
        vpPager.setAdapter(new RechargeAdapter(getSupportFragmentManager(),fragments));
        tabTitle.setupWithViewPager(vpPager);
        // Tabs created by linking to the pager are cleared and rebuilt from titles. Titles and
        // fragments must therefore keep the same count and order.
        tabTitle.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles.get(i)));
        }
        // Selects the first tab. This requires titles to be non-empty.
        tabTitle.getTabAt(0).select();
    }

    private void initList() {
        titles=new ArrayList<>();
        titles.add("待自提");
        titles.add("已完成");

        fragments=new ArrayList<>();

        // Index 0 pairs with the first title and index 1 with the second.
        fragments.add(VegeOnlineOrderFragment.newInstance(0));
        fragments.add(VegeOnlineOrderFragment.newInstance(1));
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(){
        finish();
    }
}
