/*
 * Shows a news screen where a TabLayout and a ViewPager page through three news fragments.
 * onCreate calls initFragment, which builds the fragment list and a matching list of tab titles,
 * hands both to newsTabAdapter and links the tab strip to the pager; it then binds the annotated
 * view fields. The back button closes the activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.news.fragment.BianLiDianFragment;
import net.t1234.tbo2.news.fragment.GongqiuXinxiFragment;
import net.t1234.tbo2.news.fragment.GuangGaoWeiFragment;
import net.t1234.tbo2.news.fragment.HangyeXinwenFragment;
import net.t1234.tbo2.news.fragment.HuiyuanXinyuFragment;
import net.t1234.tbo2.news.fragment.MeiriWenzhaiFragment;
import net.t1234.tbo2.news.fragment.MeitiBaodaoFragment;
import net.t1234.tbo2.news.fragment.PinpaiTuiguangFragment;
import net.t1234.tbo2.news.fragment.RedianWenzhaiFragment;
import net.t1234.tbo2.news.fragment.ShangyeZixunFragment;
import net.t1234.tbo2.news.fragment.ShichangGonggaoFragment;
import net.t1234.tbo2.news.fragment.ZhandianDongtaiFragment;
import net.t1234.tbo2.news.fragment.ZhongyanShihuaFragment;

/**
 * 资讯页面
 */

public class ZiXunActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, each matched to its layout view by the id in its
     * annotation.
     */
    @BindView(R.id.vp_newsfragment)
    ViewPager vpNewsfragment;
    @BindView(R.id.news_layout_tab)
    TabLayout newsLayoutTab;
    @BindView(R.id.ib_zixun_back)
    ImageButton ibZixunBack;
    @BindView(R.id.button)
    Button button;

    /**
     * Handle returned by ButterKnife.bind; calling unbind on it clears the bound fields and their
     * click listeners.
     */
    Unbinder unbinder;
    private MeiriWenzhaiFragment meiriWenzhaiFragment;

    /**
     * Layout id this activity reports through the getContentView hook it overrides from
     * BaseActivity.
     */
    @Override
    protected int getContentView() {
        return R.layout.fragment_zi_xun;
    }

    /**
     * The two lists are index-aligned: the fragment at position i belongs with the title at
     * position i.
     */
    private List<Fragment> newsFragmentList;
    private List<String> newsTabTitleList;

    private FragmentPagerAdapter fAdapter;

    private RedianWenzhaiFragment redianWenzhaiFragment;
    private ZhongyanShihuaFragment zhongyanShihuaFragment;
    private PinpaiTuiguangFragment pinpaiTuiguangFragment;
    private MeitiBaodaoFragment meitiBaodaoFragment;
    private ZhandianDongtaiFragment zhandianDongtaiFragment;
    private HangyeXinwenFragment hangyeXinwenFragment;
    private ShichangGonggaoFragment shichangGonggaoFragment;
    private BianLiDianFragment bianLiDianFragment;
    private GongqiuXinxiFragment gongqiuXinxiFragment;
    private GuangGaoWeiFragment guangGaoWeiFragment;
    private ShangyeZixunFragment shangyeZixunFragment;
    private HuiyuanXinyuFragment huiyuanXinyuFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
        unbinder = ButterKnife.bind(this);
    }


    //展示的页面fragment
    private void initFragment() {
        // Only three of the four instances created here are added to the pager list below.
        meiriWenzhaiFragment = new MeiriWenzhaiFragment();
        zhongyanShihuaFragment = new ZhongyanShihuaFragment();
        shangyeZixunFragment = new ShangyeZixunFragment();
        huiyuanXinyuFragment = new HuiyuanXinyuFragment();

        // Insertion order fixes page order and must match the title order below.
        newsFragmentList = new ArrayList<Fragment>();
        newsFragmentList.add(meiriWenzhaiFragment);
        newsFragmentList.add(shangyeZixunFragment);
        newsFragmentList.add(zhongyanShihuaFragment);

        //添加标题
        newsTabTitleList = new ArrayList<String>();
        // One label per fragment, in the same order as newsFragmentList.
        newsTabTitleList.add("每日文摘");
        newsTabTitleList.add("石化资讯");
        newsTabTitleList.add("中岩石化");
        //设置TabLayout标签
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(0)));
        // These tabs are replaced: setupWithViewPager below removes all tabs and recreates them
        // from the adapter's page titles.
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(1)));
        newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(2)));


        // The adapter gets the support fragment manager together with both lists.
        fAdapter = new net.t1234.tbo2.adpter.newsTabAdapter(getSupportFragmentManager(), newsFragmentList, newsTabTitleList);
        //viewpager加载adapter
        vpNewsfragment.setAdapter(fAdapter);
        //TabLayout 加载viewpager
        newsLayoutTab.setupWithViewPager(vpNewsfragment);
    }


    /**
     * Bound to both the back button and the tab layout, but only the back button id has a case, so
     * a click on the tab layout view itself does nothing here.
     */
    @OnClick({R.id.ib_zixun_back, R.id.news_layout_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_zixun_back:
                // finish closes this activity and returns to the previous screen on the back
                // stack.
                ZiXunActivity.this.finish();
                break;
        }
    }

}
