/*
 * Feeds a ViewPager the fragments of a list by position, and each tab title is the name of the
 * matching type-list entry. The page count is set by the fragment list alone.
 */
package net.t1234.tbo2.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import net.t1234.tbo2.bean.TypeListBean;

public class JiayouTabNewAdapter extends FragmentPagerAdapter {
    private List<Fragment> jiayoulistFragmentList;
    private List<TypeListBean.DataBean> jiayouTitleList;

    public JiayouTabNewAdapter(FragmentManager fm, List<Fragment> jiayoulistFragmentList, List<TypeListBean.DataBean> jiayouTitleList) {
        super(fm);
        this.jiayoulistFragmentList = jiayoulistFragmentList;
        this.jiayouTitleList = jiayouTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return jiayoulistFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return jiayoulistFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles cycle when there are fewer type entries than fragments. For example, 2 entries
        // and position 3 give the entry at index 1. With no entries, the modulo divides by zero.
        int p = position % jiayouTitleList.size();
        return jiayouTitleList.get(p).getName();
    }
}
