/*
 * Feeds a ViewPager the fragments of a list by position, with tab titles taken from a separate
 * string list. The page count follows the fragment list only.
 */
package net.t1234.tbo2.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class JiayouTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> jiayoulistFragmentList;
    private List<String> jiayouTitleList;

    public JiayouTabAdapter(FragmentManager fm, List<Fragment> jiayoulistFragmentList, List<String> jiayouTitleList) {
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
        // The position wraps modulo the title count, so a shorter title list repeats. With 3
        // titles, position 4 shows title 1. An empty title list throws ArithmeticException.
        int p = position % jiayouTitleList.size();
        return jiayouTitleList.get(p);
    }
}
