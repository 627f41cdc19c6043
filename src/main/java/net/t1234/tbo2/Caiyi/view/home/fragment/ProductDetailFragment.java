/*
 * Supplies the product-detail layout to the base fragment and does no setup, loading or presenter
 * work of its own.
 */
package net.t1234.tbo2.Caiyi.view.home.fragment;

import net.t1234.tbo2.Caiyi.base.BaseFragment;
import net.t1234.tbo2.R;

public class ProductDetailFragment extends BaseFragment {

    @Override
    protected int initContentView() {
        return R.layout.caiyi_fragment_productdetail;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initPresenter() {

    }
}
