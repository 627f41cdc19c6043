/*
 * Shows one order-record list inside a tab and pager. The "intype" extra picks the life-spending
 * record fragment for 1 or the fuel-coupon record fragment for 2, with a matching tab title. The
 * single fragment and its title go to newsTabAdapter, which drives the ViewPager, and the
 * TabLayout is tied to that pager. The back button finishes the activity; a click on the tab
 * layout does nothing. Two helpers read the user type and a sub-account flag from the "user"
 * preferences.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import net.t1234.tbo2.fragment.GasStationOrderRecordFragment;
import net.t1234.tbo2.fragment.LifeOrderRecordFragment;
import net.t1234.tbo2.fragment.RechargeSetFragment;

/**
 * 订单记录
 */
public class LifeOrderRecordActivity extends BaseActivity {


    /**
     * Value of the "intype" extra, 0 when absent; initFragment handles only 1 and 2.
     */
    private int type;
    private List<Fragment> ffypFragmentList;
    private List<String> ffypTabTitleList;
    private LifeOrderRecordFragment lifeOrderRecordFragment;
    private GasStationOrderRecordFragment gasStationOrderRecordFragment;

    private FragmentPagerAdapter fAdapter;
    private RechargeSetFragment rechargeSetFragment;
    private AddSalesmanFragment addSalesmanFragment;

    @BindView(R.id.ib_fafangyoupiao_back)
    ImageButton ibFafangyoupiaoBack;
    @BindView(R.id.fafangyoupiao_layout_tab)
    TabLayout fafangyoupiaoLayoutTab;
    @BindView(R.id.vp_ffypfragment)
    ViewPager vpFfypfragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_fafangyoupiao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        type = intent.getIntExtra("intype",0);
        initFragment();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ib_fafangyoupiao_back, R.id.fafangyoupiao_layout_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_fafangyoupiao_back:
                finish();
                break;
            case R.id.fafangyoupiao_layout_tab:
                break;
        }
    }

    private void initFragment() {

        Log.e("chy", "initFragment: " + type);

        gasStationOrderRecordFragment = new GasStationOrderRecordFragment();
        lifeOrderRecordFragment = new LifeOrderRecordFragment();

        ffypFragmentList = new ArrayList<>();
        // For any type other than 1 or 2, both lists stay empty and the get(0) call below throws
        // IndexOutOfBoundsException.
        if(type==1){
            ffypFragmentList.add(lifeOrderRecordFragment);
        }else if(type==2){
            ffypFragmentList.add(gasStationOrderRecordFragment);
        }

        ffypTabTitleList = new ArrayList<>();
       if (type==1){
           ffypTabTitleList.add("生活消费明细");
       }else if(type==2){
           ffypTabTitleList.add("车辆加油券明细");
       }


        fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(0)));


        // Both lists hold exactly one matching entry, so page 0 pairs the chosen fragment with its
        // title.
        fAdapter = new newsTabAdapter(getSupportFragmentManager(), ffypFragmentList, ffypTabTitleList);

        // setupWithViewPager rebuilds the tabs from the adapter's page titles and keeps the
        // selected tab and the current page in step.
        vpFfypfragment.setAdapter(fAdapter);
        //将ViewPager和TabLayout绑定起来
        fafangyoupiaoLayoutTab.setupWithViewPager(vpFfypfragment);
    }

    public int getUserType() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        String userinfo = sharedPreferences.getString("user_type", "0");
        // A missing value gives 0; a stored value that is not a decimal integer makes
        // Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(userinfo).intValue();
    }
    /**
     * Reads the boolean stored under "user_" plus the given name, or false when absent.
     */
    public Boolean getUserisSubAccount(String strInfoName) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("user_"+strInfoName,false);
    }

}
