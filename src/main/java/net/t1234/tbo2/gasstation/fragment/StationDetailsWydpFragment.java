/*
 * Supplies only its layout id to BaseFragment; all other behaviour comes from that base class.
 */
package net.t1234.tbo2.gasstation.fragment;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;

/**
 * 加油站
 */

public class StationDetailsWydpFragment extends BaseFragment {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stationdetails_wydp;
    }
}
