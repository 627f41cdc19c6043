package net.t1234.tbo2.fragment;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;

/**
 * The vegetable page with its tab bar (tabTit); its first tab shows the buy list (VegetableBuyFragment), which
 * selects that tab again when it has nothing to show.
 */
public class VegetablePageFragment extends BaseFragment {
    public XTabLayout tabTit;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_page;
    }

    @Override
    protected void initData() {
        super.initData();
        tabTit = mRoot.findViewById(R.id.tab_vegetable_page);
        tabTit.addTab(tabTit.newTab().setText("买菜"));
        getChildFragmentManager().beginTransaction().replace(R.id.fl_vegetable_page, new VegetableBuyFragment()).commit();
    }
}
