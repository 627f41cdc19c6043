/*
 * Shows a vertical list of VegetablesPurchaseAdapter rows in the shared shop-list layout; the
 * adapter gets a new empty list and nothing is loaded here.
 */
package net.t1234.tbo2.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesPurchaseAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * The shop's 行情 (market prices) page: the rows of VegetablesPurchaseAdapter.
 */
public class VegetablesPurchaseFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_shop_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // mRoot must already hold the inflated layout when initData runs; the empty list goes
        // straight to the adapter without any request.
        RecyclerViewEmptySupport list = mRoot.findViewById(R.id.rv_shop_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new VegetablesPurchaseAdapter(getActivity(), new ArrayList<String>()));
    }
}
