/*
 * Activity with no state or logic of its own; getContentView only hands back one fixed layout
 * resource.
 */
package net.t1234.tbo2.fragment.huodong;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;

/*********************
 * 采摘购买成功
 ***************/
public class CuCaizhaiBuySuccessActivity extends BaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.activity_cu_caizhai_buy_success;
    }
}
