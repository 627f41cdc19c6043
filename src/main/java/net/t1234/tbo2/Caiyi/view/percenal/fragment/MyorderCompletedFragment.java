/*
 * Inflates the same order-list layout as MyorderAllFragment and sets nothing else: no presenter,
 * no view bindings and no data load.
 */
package net.t1234.tbo2.Caiyi.view.percenal.fragment;

import net.t1234.tbo2.Caiyi.base.BaseFragment;
import net.t1234.tbo2.R;

public class MyorderCompletedFragment extends BaseFragment {
    @Override
    protected int initContentView() {
        return R.layout.caiyi_fragment_myorderall;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

    }
}
