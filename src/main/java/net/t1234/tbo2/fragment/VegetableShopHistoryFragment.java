/*
 * Fills the shop-list layout's RecyclerViewEmptySupport with a VegetableShopHistoryAdapter that is
 * given a new empty list of strings. Nothing here adds to that list afterwards.
 */
package net.t1234.tbo2.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetableShopHistoryAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * The shop's 历史 (history) page: the rows of VegetableShopHistoryAdapter.
 */
public class VegetableShopHistoryFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_shop_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The id rv_shop_list comes from the list layout shared by the three shop pages.
        RecyclerViewEmptySupport list = mRoot.findViewById(R.id.rv_shop_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new VegetableShopHistoryAdapter(getActivity(), new ArrayList<String>()));
    }
}
