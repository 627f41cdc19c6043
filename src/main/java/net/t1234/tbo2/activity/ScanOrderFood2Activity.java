/*
 * Landing screen for scan-to-order with three entries: a back button closes it, the order entry
 * opens ScanOrderFoodActivity, and the manage entry opens ScanOrderFoodType2Activity. The only
 * input it reads is the isShow extra, checked once in onCreate.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.t1234.tbo2.R;
import net.t1234.tbo2.life.fragment.activity.ScanOrderFoodActivity;

/**
 * 扫码点餐: order from the menu, or (for the shop) its kitchen, menu, totals and ranking. Opened
 * with "isShow" 1 from a shop page, where only ordering is offered.
 */
public class ScanOrderFood2Activity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_scanorderfood2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.ib_scanorderfood2_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_scanorderfood2_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new instance on top; this screen stays on the back stack
                // beneath it.
                startActivity(new Intent(ScanOrderFood2Activity.this, ScanOrderFoodActivity.class));
            }
        });
        View manage = findViewById(R.id.tv_scanorderfood2_manage);
        // The extra defaults to 0, so a launch without it shows the manage entry; only exactly 1
        // hides it, and GONE also frees the space it took in the layout.
        manage.setVisibility(getIntent().getIntExtra("isShow", 0) == 1 ? View.GONE : View.VISIBLE);
        manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScanOrderFood2Activity.this, ScanOrderFoodType2Activity.class));
            }
        });
    }
}
