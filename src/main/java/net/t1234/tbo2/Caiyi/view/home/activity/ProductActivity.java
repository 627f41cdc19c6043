/*
 * Shows one product on a single tab. onCreate inflates the layout, binds views, and copies the
 * product fields out of the launching Intent. It then pads a spacer view below the status bar and
 * builds one ProductShowFragment from those fields for a ViewPager linked to a TabLayout. The
 * order in onCreate matters: the fragment is built from the fields getData fills, and initSetting
 * uses bound views.
 */
package net.t1234.tbo2.Caiyi.view.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.Caiyi.util.StatusBarUtil;
import net.t1234.tbo2.Caiyi.view.home.fragment.ProductDetailFragment;
import net.t1234.tbo2.Caiyi.view.home.fragment.ProductShowFragment;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.newsTabAdapter;

public class ProductActivity extends AppCompatActivity {

    private ProductShowFragment productShowFragment;
    private ProductDetailFragment productDetailFragment;
    private List<Fragment> ProductFragmentList;
    private List<String> productTabTitleList;
    private FragmentPagerAdapter fAdapter;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.productdetail_layout_tab)
    TabLayout productdetailLayoutTab;
    @BindView(R.id.vp_productdetail)
    ViewPager vpProductdetail;

    @BindView(R.id.ib_productdetail_back)
    ImageButton ibProductdetailBack;

    private int id;
    private String name;
    private double price;
    private double ticket;
    private  String unit;
    private String spec;
    private String imgBig;
    private String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caiyi_activity_product);
        ButterKnife.bind(this);

        getData();
        initSetting();
        initFragment();
    }

    private void getData() {
        // Missing numeric extras fall back to -1, and missing string extras come back as null; all
        // of them are passed on to the fragment as read.
        id = getIntent().getIntExtra("id",-1);
        name = getIntent().getStringExtra("name");
        price = getIntent().getFloatExtra("price",-1);
        // The ticket extra is read as an int, so a value of 5 becomes the string "5" and then 5.0;
        // an absent extra gives -1.0.
        ticket = Double.parseDouble(String.valueOf(getIntent().getIntExtra("ticket",-1)));
        unit = getIntent().getStringExtra("unit");
        spec = getIntent().getStringExtra("spec");
        imgBig = getIntent().getStringExtra("imgBig");
        des = getIntent().getStringExtra("des");
    }

    private void initSetting() {
        CommonUtil.SystemBarColor(this);

        // The cast requires the spacer's parent to be a LinearLayout. Its top margin is set to the
        // status bar height so the content below starts under the system bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }


    /**
     * Bound through ButterKnife to the back button; finishing returns to whichever screen started
     * this activity.
     */
    @OnClick(R.id.ib_productdetail_back)
    public void onViewClicked() {
        finish();
    }

    private void initFragment(){
        // Only the show fragment is created; its constructor takes every value read in getData.
        productShowFragment = new ProductShowFragment(id, name, price, ticket, unit, spec, imgBig, des);

        ProductFragmentList = new ArrayList<>();
        ProductFragmentList.add(productShowFragment);

        productTabTitleList = new ArrayList<>();
        productTabTitleList.add("商品详情");
        productdetailLayoutTab.addTab(productdetailLayoutTab.newTab().setText(productTabTitleList.get(0)));
        //setUpWithViewpager会自动使用viewpager的标题

        fAdapter = new newsTabAdapter(getSupportFragmentManager(), ProductFragmentList, productTabTitleList);
        vpProductdetail.setAdapter(fAdapter);
        // Linking the tabs to the pager after the adapter is set keeps tab selection and swiping
        // in step.
        productdetailLayoutTab.setupWithViewPager(vpProductdetail);

    }

}
