/*
 * Shows a recharge screen whose station name comes from the "vip" intent extra, with amount entry,
 * fuel-type radio buttons and a confirm button. Views are bound with ButterKnife right after the
 * layout is set, and initData then fills the name.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class NianFeiChongZhiActivity extends AppCompatActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_stationName)
    TextView tvStationName;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.ll_oiltype)
    LinearLayout llOiltype;
    @BindView(R.id.rb_chaiyou)
    RadioButton rbChaiyou;
    @BindView(R.id.rb_qiyou)
    RadioButton rbQiyou;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanrechargenianfei);

        // Must follow setContentView, since binding looks up views in the loaded layout.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // A missing "vip" extra gives null, which leaves the station name blank.
        String stationName = getIntent().getStringExtra("vip");
        tvStationName.setText(stationName);
    }

    @OnClick({R.id.ib_back, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Only the back button takes an action here, finishing the screen.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
