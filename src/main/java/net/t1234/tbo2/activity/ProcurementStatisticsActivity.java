/*
 * Binds a search-and-statistics screen and fills its RecyclerView from an adapter built with only
 * the context. Taps on the back button, calendar icon and code field are routed through one
 * handler that finishes the screen or opens another activity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.ProcurementStaticsAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class ProcurementStatisticsActivity extends AppCompatActivity {

    @BindView(R.id.et_find)
    EditText etFind;

    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;

    @BindView(R.id.ll_find_code)
    LinearLayout llFindCode;

    @BindView(R.id.ll_find_time)
    LinearLayout llFindTime;

    @BindView(R.id.rv_statisitc_list)
    RecyclerViewEmptySupport rvList;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_order_end)
    TextView tvOrderEnd;

    @BindView(R.id.tv_order_start)
    TextView tvOrderStart;

    @BindView(R.id.tv_find_code)
    TextView tvCode;

    @BindView(R.id.tv_find_time)
    TextView tvTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procurement_statistics);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        this.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets no data list from this screen, so what it shows comes from the adapter
        // itself.
        this.rvList.setAdapter(new ProcurementStaticsAdapter(this));
    }

    @OnClick({R.id.ib_back, R.id.iv_calendar, R.id.tv_find_code, R.id.tv_find_time})
    public void onViewClicked(View view) {
        // Each handled id returns at once. tv_find_time is listed in @OnClick but shares the
        // default branch, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                return;
            case R.id.iv_calendar:
                // The calendar icon and the code field each open an activity without extras,
                // keeping this screen on the back stack.
                startActivity(new Intent(this, VegetablesPaymentActivity.class));
                return;
            case R.id.tv_find_code:
                startActivity(new Intent(this, VeagtablesFansActivity.class));
                return;
            case R.id.tv_find_time:
            default:
                return;
        }
    }
}
