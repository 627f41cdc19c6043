/*
 * Shows a vertical list backed by VegeBuyItemAdapter and a buy button that opens
 * VegetablePayActivity. onCreateView lets BaseFragment inflate the layout from getLayoutId, then
 * binds the views with ButterKnife. initData configures the list, and onDestroyView releases the
 * bindings.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.VegetablePayActivity;
import net.t1234.tbo2.adpter.recycleradapter.VegeBuyItemAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetableBuyFragment extends BaseFragment {

    @BindView(R.id.rv_buy_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.iv_buy_btn)
    ImageView ivBtn;

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_buy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so that onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();

        List<String> list = new ArrayList<>();
        list.add("");

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built from the context alone; the local list is not passed to it.
        rvList.setAdapter(new VegeBuyItemAdapter(getContext()));

        // When the list is empty, this casts getParentFragment to VegetablePageFragment and
        // selects that parent's first tab. That branch therefore needs this fragment to be hosted
        // inside a VegetablePageFragment.
        if (list.size() == 0){
            ((VegetablePageFragment)getParentFragment()).tabTit.getTabAt(0).select();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then the bindings are released, which nulls rvList and ivBtn.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_buy_btn)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), VegetablePayActivity.class));
    }

}
