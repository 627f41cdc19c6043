/*
 * Fills the shop-list layout's RecyclerViewEmptySupport with a VegetableShopMarketAdapter that is
 * handed a new empty list of strings; this class adds nothing to it later.
 */
package net.t1234.tbo2.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetableShopMarketAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * The shop's 上门 (at-door) page: the rows of VegetableShopMarketAdapter.
 */
public class VegetableShopMarketFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_shop_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // Same layout and id as the history and store pages; only the adapter differs.
        RecyclerViewEmptySupport list = mRoot.findViewById(R.id.rv_shop_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new VegetableShopMarketAdapter(getActivity(), new ArrayList<String>()));
    }
}
