package net.t1234.tbo2.fragment;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;

/**
 * A vegetable's fan-price form: its code, a price to enter and a confirm button (bound by its _ViewBinding).
 */
public class VegetableFansFragment extends BaseFragment {
    TextView tvVegeCode;
    EditText etWorkPrice;
    LinearLayout llBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_fans;
    }

    public void onViewClicked() {
        getActivity().onBackPressed();
    }
}
