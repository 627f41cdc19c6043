/*
 * Supplies its layout to BaseActivity and then runs inData after BaseActivity's onCreate; rvList
 * is bound by ResetActivity_ViewBinding.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;

import butterknife.BindView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class ResetActivity extends BaseActivity {

    @BindView(R.id.resetrecy)
    RecyclerViewEmptySupport rvList;





    @Override
    protected int getContentView() {
        return R.layout.activity_reset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first so its setup is done before inData is called.
        super.onCreate(savedInstanceState);

        inData();

    }

    private void inData() {



    }





}
