/*
 * Supplies only the fragment_gongyinglianjinrong layout id to BaseFragment, adding no behavior of
 * its own.
 */
package net.t1234.tbo2.fragment;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;

public class GongyinglianJinrongFragment extends BaseFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gongyinglianjinrong;
    }
}
