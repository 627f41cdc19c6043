/*
 * Tab screen whose base class takes the title from the chuyou tab-name string and the body from
 * the fragment_chuyou layout.
 */
package net.t1234.tbo2.fragment;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.base.fragments.BaseTitleFragment;

public class ChuYouFragment extends BaseTitleFragment {

    @Override
    protected int getTitleRes() {
        return R.string.main_tab_name_chuyou;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_chuyou;
    }

}
