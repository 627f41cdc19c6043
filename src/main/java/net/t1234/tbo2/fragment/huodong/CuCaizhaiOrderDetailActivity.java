/*
 * Activity with no state or behavior of its own; getContentView returns only its one fixed layout
 * resource.
 */
package net.t1234.tbo2.fragment.huodong;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;

/********************
 * 采摘订单详情
 ***************/
public class CuCaizhaiOrderDetailActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_cu_caizhai_order_detail;
    }
}
