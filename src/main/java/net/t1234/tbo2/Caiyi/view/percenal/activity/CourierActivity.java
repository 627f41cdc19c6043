/*
 * Screen that shows the strings passed in the launching Intent's extras "courierCompany" and
 * "courierNo" in two text views. Its back button closes it, and it has no presenter.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.Caiyi.base.BaseActivity;
import net.t1234.tbo2.R;

public class CourierActivity extends BaseActivity {

    @BindView(R.id.ib_courier_back)
    ImageButton ibCourierBack;
    @BindView(R.id.tv_courier_courierNo)
    TextView tvCourierCourierNo;
    @BindView(R.id.tv_courier_courierCompany)
    TextView tvCourierCourierCompany;

    @Override
    protected int initContentView() {
        return R.layout.caiyi_activity_courier;
    }

    @Override
    protected void initEventAndData() {
        tvCourierCourierCompany.setText(getIntent().getStringExtra("courierCompany"));
        tvCourierCourierNo.setText(getIntent().getStringExtra("courierNo"));
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick back handler against this activity's window.
        // This must follow super.onCreate, and the fields stay null until this line runs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ib_courier_back)
    public void onViewClicked() {
        finish();
    }
}
