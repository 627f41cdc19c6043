/*
 * Shows activity_purchase_confirm with one vertical list, whose rows come from a
 * PurchaseConfrimAdapter built on this activity.
 */
package net.t1234.tbo2.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.PurchaseConfrimAdapter;

/**
 * 确认采购: the distributor's purchase to confirm, in the rows of PurchaseConfrimAdapter.
 */
public class PurchaseConfirmActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_confirm;
    }

    @Override
    protected void initWidget() {
        RecyclerView list = findViewById(R.id.rv_purchase_confirm);
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager(this)
        // stacks them vertically.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PurchaseConfrimAdapter(this));
    }
}
