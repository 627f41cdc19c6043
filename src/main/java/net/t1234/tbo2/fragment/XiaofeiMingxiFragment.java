/*
 * Supplies only a layout resource to BaseFragment, and has no logic or bound views.
 */
package net.t1234.tbo2.fragment;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;

public class XiaofeiMingxiFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiaofeimingxi;
    }
}
