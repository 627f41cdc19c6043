/*
 * Lets the user type two percentages and shows, on every edit, a price derived from each: 4 raised
 * by that percent, shown with a fixed label. ButterKnife looks up the views in onCreate, and
 * initData then attaches one TextWatcher to each input. Each watcher writes only its own TextView.
 * Back closes the screen.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class RatioSetActivity extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate and null before that.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_set_price)
    TextView tvPrice;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.et_set_vip)
    EditText etVip;
    @BindView(R.id.tv_normal_price)
    TextView tvNormlPrice;
    @BindView(R.id.et_set_normal)
    EditText etNormal;
    @BindView(R.id.tv_set_ok)
    TextView tvOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratio_set);
        // Must run after setContentView, because the lookups search the inflated layout. Must run
        // before initData, which uses etVip and etNormal.
        ButterKnife.bind(this);
        initData();


    }

    private void initData() {
        // Recomputes on every edit. Empty input, or a lone "." or "-" typed as the start of a
        // number, counts as 0.
        etVip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double per;
                // matches tests the whole string, so "-." is also read as 0. Any other text goes
                // to Double.parseDouble.
                if (s.toString().matches("-?\\.?")) {
                    per = Double.parseDouble(0 + "");
                } else {
                    per = Double.parseDouble(s.toString());
                }
                // The 0 branch writes the same 4.00 that the formula would give for 0.
                if (per == 0) {
                    tvVipPrice.setText("会员价：" + "4.00" + "元");
                } else {
                    // Raises 4 by per percent. For example, per 25 gives 25 / 100 * 4 + 4 = 5.0,
                    // and per -50 gives 2.0, before formatting.
                    double d = per / 100 * 4 + 4;
                    String total = BalanceFormatUtils.toStandardBalance(d);
                    tvVipPrice.setText("会员价："+total+"元");
                }

            }
        });
        // Uses the same parsing and formula as the etVip watcher, writes into tvNormlPrice, and
        // uses the same label text.
        etNormal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double per;
                if (s.toString().matches("-?\\.?")) {
                    per = Double.parseDouble(0 + "");
                } else {
                    per = Double.parseDouble(s.toString());
                }
                if (per == 0) {
                    tvNormlPrice.setText("会员价：" + "4.00" + "元");
                } else {
                    double d = per / 100 * 4 + 4;
                    String total = BalanceFormatUtils.toStandardBalance(d);
                    tvNormlPrice.setText("会员价："+total+"元");
                }
            }
        });
    }


    @OnClick({R.id.ib_back, R.id.tv_set_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // Closes the activity without setting a result.
                finish();
                break;
            case R.id.tv_set_ok:
                break;
        }
    }
}
