/*
 * Feeds a fragment pager with a fixed list of fragments and matching tab titles. The page count
 * comes only from the fragment list, and each page title is looked up by position in the title
 * list.
 */
package net.t1234.tbo2.adpter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class newsTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> jiayoulistFragmentList;
    private List<String> jiayouTitleList;
    public  newsTabAdapter(@NonNull FragmentManager fm, List<Fragment> jiayoulistFragmentList, List<String> jiayouTitleList) {
        super(fm);
        this.jiayoulistFragmentList = jiayoulistFragmentList;
        this.jiayouTitleList = jiayouTitleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return jiayoulistFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return jiayoulistFragmentList.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // The modulo wraps the index when there are more fragments than titles. For example, with
        // 5 fragments and 3 titles, page 4 gets title 4 % 3 = 1.
        return jiayouTitleList.get(position % jiayouTitleList.size());
    }
}
