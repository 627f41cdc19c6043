package net.t1234.tbo2.fragment;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;

/**
 * 扫码点餐 management, page 排名 (ranking): the app requests nothing for it, so it shows 暂无数据.
 */
public class ScanOrderFoodPaimingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_order_food_page;
    }
}
