/*
 * Hosts one VegeBuyGoodsFragment in the fl_fragment container.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;

import net.t1234.tbo2.R;
import net.t1234.tbo2.fragment.VegeBuyGoodsFragment;

/**
 * 采购生鲜: the retailer's purchase tabs, hosted as VegeBuyGoodsFragment.
 */
public class VegeBuyGoodsActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the old fragment, so adding only when
        // there is no saved state avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment, new VegeBuyGoodsFragment())
                    .commit();
        }
    }
}
