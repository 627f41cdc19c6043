/*
 * Activity with a static launch helper plus a getContentView that returns a fixed layout resource;
 * it holds no state.
 */
package net.t1234.tbo2.fragment.huodong;

import android.content.Context;
import android.content.Intent;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;

/*********************
 * 采摘详情
 ***************/
public class CuCaizhaiDetailActivity extends BaseActivity {

    /**
     * Starts this activity with an explicit Intent carrying no extras, so the screen gets no
     * arguments from the caller.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CuCaizhaiDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_cu_caizhai_detail;
    }
}
