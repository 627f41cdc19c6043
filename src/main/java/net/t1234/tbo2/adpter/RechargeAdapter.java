/*
 * Supplies a fixed list of fragments to a FragmentPagerAdapter: each page index maps to the
 * fragment at that index, and the page count is the list size.
 */
package net.t1234.tbo2.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RechargeAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fls;

    /**
     * The list is kept as given, not copied, so later changes to it change the pages.
     */
    public RechargeAdapter(FragmentManager fm, List fls) {
        super(fm);
        this.fls = fls;
    }

    @Override
    public Fragment getItem(int position) {
        return fls.get(position);
    }

    @Override
    public int getCount() {
        return fls.size();
    }


}
