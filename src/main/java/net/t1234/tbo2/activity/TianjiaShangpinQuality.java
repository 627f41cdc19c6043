/*
 * Lets the user review or edit a product quality description, prefilled from the oil-type code in
 * the launching Intent, and sends the text back to the caller as the "quality" extra. The confirm
 * button and the sure label both finish with that result. The back button finishes without setting
 * one.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class TianjiaShangpinQuality extends BaseActivity {

    @BindView(R.id.ib_mrbj_zhiliang_back)
    ImageButton ibMrbjZhiliangBack;
    @BindView(R.id.ib_mrbj_zhiliang_sure)
    TextView ibMrbjZhiliangSure;
    @BindView(R.id.et_mrbj_zhiliang_desc)
    EditText etMrbjZhiliangDesc;
    @BindView(R.id.bt_mrbj_zhiliang_confirm)
    Button btMrbjZhiliangConfirm;
    /**
     * Result code passed to setResult by both confirm paths.
     */
    private static final int RESULT_CONFIRMQUALITY = 0x2ea;

    @Override
    protected int getContentView() {
        return R.layout.activity_oilcity_refinery_mrbj_zhiliang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before getData, which writes into etMrbjZhiliangDesc; until binding
        // that field is null.
        ButterKnife.bind(this);
        getData();
    }

    // Prefills the default quality description for the selected oil type
    private void getData() {
        // The oilValue extra must be present, since a null value makes the equals call throw;
        // codes other than "01", "02" and "03" leave the field as the layout defines it, for the
        // user to fill in.
        String whichoil = getIntent().getStringExtra("oilValue");
        if (whichoil.equals("01")) {
            etMrbjZhiliangDesc.setText("车用加氢，密度0.743，馏程120℃/200℃；硫<7，芳烃<25，烯烃<20，苯<0.55，胶质<5；水白色/淡黄色，清澈透亮。");
        } else if (whichoil.equals("02")) {
            etMrbjZhiliangDesc.setText("船用/大泵/电喷车用，常柴/催柴/加氢；密度0.848，十六烷值50，闪点55，冷滤点-10；硫<10，芳烃<10；淡黄/棕黄色。");
        } else if (whichoil.equals("03")) {
            etMrbjZhiliangDesc.setText("船用/炉用，15℃密度<0.991,馏程215℃/288℃；50℃运动粘度<180cst，倾点<24℃，闪点<66℃；硫<3.5%。");
        }
    }

    @OnClick({R.id.bt_mrbj_zhiliang_confirm, R.id.ib_mrbj_zhiliang_back, R.id.ib_mrbj_zhiliang_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_mrbj_zhiliang_confirm:
                // Reuses the launching Intent as the result, so any extras it carried, such as
                // oilValue, go back alongside quality.
                Intent intent = getIntent();
                intent.putExtra("quality", etMrbjZhiliangDesc.getText().toString());
                setResult(RESULT_CONFIRMQUALITY, intent);
                finish();
                break;
            case R.id.ib_mrbj_zhiliang_back:
                finish();
                break;
            // The sure label in the title bar does exactly what the confirm button does.
            case R.id.ib_mrbj_zhiliang_sure:
                Intent intent1 = getIntent();
                intent1.putExtra("quality", etMrbjZhiliangDesc.getText().toString());
                setResult(RESULT_CONFIRMQUALITY, intent1);
                finish();
                break;
        }
    }

    /**
     * Its body is empty, so taps on the root view outside the controls do nothing.
     */
    @OnClick()
    public void onViewClicked() {
    }
}
