/*
 * Shows the news screen, choosing its content from the numeric user type kept in the "user"
 * preferences. onCreateView binds the views with ButterKnife, reads the type once through
 * getUserType, and sets the title and tab-strip visibility. initFragment then builds either one
 * NewXiaoLuoHaoFragment page (type 5) or three news pages, each set backed by a JiayouTabAdapter
 * on the child fragment manager. onDestroyView releases the bindings.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.JiayouTabAdapter;
import net.t1234.tbo2.news.fragment.HangyeXinwenFragment;
import net.t1234.tbo2.news.fragment.ShichangGonggaoFragment;
import net.t1234.tbo2.news.fragment.ShihuaZixunAllFragment;

public class ZiXunFragment extends Fragment {

    /**
     * Bound fields are package-private so that ZiXunFragment_ViewBinding can assign them directly.
     */
    @BindView(R.id.meiriwenzhai_ib_back)
    ImageButton meiriwenzhaiIbBack;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.layout_tab_meiriwenzhai)
    TabLayout newsLayoutTab;
    @BindView(R.id.vp_meiriwenzhai)
    ViewPager vpNewsfragment;

    @BindView(R.id.fl_tab)
    FrameLayout flTab;// 选项卡，小螺号的时候不用
    /**
     * Set in onCreateView and used once in onDestroyView; a second unbind on the same binding
     * throws.
     */
    Unbinder unbinder;

    private HangyeXinwenFragment hangyeXinwenFragment;
    private ShichangGonggaoFragment shichangGonggaoFragment;
    private ShihuaZixunAllFragment shihuaZixunAllFragment;
    private NewXiaoLuoHaoFragment xiaoLuoHaoFragment;

    private List<Fragment> newsFragmentList;

    private List<String> newsTabTitleList;

    private FragmentPagerAdapter fAdapter;

    /**
     * Read on each onCreateView; initFragment branches on it to pick the page set.
     */
    private int userType;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meiriwenzhai, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This must run before initFragment, which reads userType. A stored "5" gives 5 and the
        // single-page variant; a missing value gives 0 and the three news pages.
        userType = getUserType();
        if (userType == 5) {
            title.setText("小螺号");
            flTab.setVisibility(View.GONE);
        } else {
            title.setText("石化资讯");
        }
        // INVISIBLE keeps the back button's space in the layout while hiding it.
        meiriwenzhaiIbBack.setVisibility(View.INVISIBLE);
        initFragment();
        return view;
    }

    private void initFragment() {
        if (userType == 5) {
            xiaoLuoHaoFragment = new NewXiaoLuoHaoFragment();
            newsFragmentList = new ArrayList<>();
            newsFragmentList.add(xiaoLuoHaoFragment);

            newsTabTitleList = new ArrayList<>();
            // A single empty title keeps the title list the same length as the one-page fragment
            // list.
            newsTabTitleList.add("");

            // MODE_FIXED spreads the tabs across the full width instead of scrolling.
            newsLayoutTab.setTabMode(TabLayout.MODE_FIXED);
            newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(0)));

            fAdapter = new JiayouTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);
            vpNewsfragment.setAdapter(fAdapter);
            newsLayoutTab.setupWithViewPager(vpNewsfragment);
        } else {
            shihuaZixunAllFragment = new ShihuaZixunAllFragment();
            shichangGonggaoFragment = new ShichangGonggaoFragment();
            hangyeXinwenFragment = new HangyeXinwenFragment();

            // Three pages in tab order: the all-news page, then market notices, then industry
            // news, matching the titles below by index.
            newsFragmentList = new ArrayList<>();
            newsFragmentList.add(shihuaZixunAllFragment);
            newsFragmentList.add(shichangGonggaoFragment);
            newsFragmentList.add(hangyeXinwenFragment);

            newsTabTitleList = new ArrayList<>();
            newsTabTitleList.add("全部");
            newsTabTitleList.add("市场公告");
            newsTabTitleList.add("行业新闻");

            newsLayoutTab.setTabMode(TabLayout.MODE_FIXED);
            newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(0)));
            newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(1)));
            newsLayoutTab.addTab(newsLayoutTab.newTab().setText(newsTabTitleList.get(2)));

            // The adapter uses the child fragment manager, so these pages are nested under this
            // fragment.
            fAdapter = new JiayouTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);
            vpNewsfragment.setAdapter(fAdapter);
            newsLayoutTab.setupWithViewPager(vpNewsfragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls every bound view field. The binding throws IllegalStateException if it was
        // already cleared, so this must run once per bind.
        unbinder.unbind();
    }

    /**
     * A missing user_type reads as 0; Integer.valueOf throws NumberFormatException if it is not
     * numeric.
     */
    public int getUserType() {
        SharedPreferences shared = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return Integer.valueOf(shared.getString("user_type", "0"));
    }
}
