/*
 * Shows the fragment_vegetable_first layout and relies on BaseFragment for everything else.
 */
package net.t1234.tbo2.fragment;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;

public class VegetableFirstFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_first;
    }
}
