/*
 * Hosts three fragments as tabbed pages in a ViewPager. onCreate builds the tab titles and the
 * fragments in matching order, hands both to newsTabAdapter and links the TabLayout to the pager.
 * A page-change listener reloads the first page every time it is selected. It reloads the second
 * page only when the shared InitParam.isRefresh flag is set.
 */
package net.t1234.tbo2.aajhf.activity;

import android.os.Bundle;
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
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.fragment.PaiHaoJiKeHuFragment;
import net.t1234.tbo2.aajhf.fragment.PaiHaoJiSheZhiFragment;
import net.t1234.tbo2.aajhf.fragment.PaiHaoJiYuYueFragment;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;
import net.t1234.tbo2.adpter.newsTabAdapter;

public class PaiHaoChuLiActivity extends XxActivity {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.topbar)
    TabLayout topbar;
    @BindView(R.id.viewPage)
    ViewPager viewPage;

    private List<String> ffypTabTitleList;
    private List<Fragment> ffypFragmentList;
    private FragmentPagerAdapter fAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Titles pair with fragments by position, so this list and ffypFragmentList must keep the
        // same order and length.
        ffypTabTitleList = new ArrayList<>();
        ffypTabTitleList.add("预约客户");
        ffypTabTitleList.add("受理预约");
        ffypTabTitleList.add("预约设置");


        // Both fragments are held in final locals so the page listener can call them later.
        final PaiHaoJiYuYueFragment paiHaoJiYuYueFragment = new PaiHaoJiYuYueFragment();
        final PaiHaoJiKeHuFragment paiHaoJiKeHuFragment = new PaiHaoJiKeHuFragment();

        ffypFragmentList = new ArrayList<>();
        ffypFragmentList.add(paiHaoJiKeHuFragment);
        ffypFragmentList.add(paiHaoJiYuYueFragment);
        ffypFragmentList.add(new PaiHaoJiSheZhiFragment());


        fAdapter = new newsTabAdapter(getSupportFragmentManager(), ffypFragmentList, ffypTabTitleList);
        viewPage.setAdapter(fAdapter);
        //将TabLayout和ViewPager关联起来。
        topbar.setupWithViewPager(viewPage);

        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is paiHaoJiYuYueFragment; it reloads only when InitParam.isRefresh is
                // set, and the flag is cleared first so later selections skip the reload until it
                // is set again.
                if (position == 1) {
                    if (InitParam.isRefresh) {
                        InitParam.isRefresh = false;
                        paiHaoJiYuYueFragment.nextGo(true);
                    }
                } else if (position == 0) {
                    paiHaoJiKeHuFragment.initListGo();
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_paihaochuli;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
