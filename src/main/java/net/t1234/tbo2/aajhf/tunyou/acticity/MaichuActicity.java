/*
 * Screen that shows a fixed unit price, quantity and discount, and recomputes an amount each time
 * the user edits a number. onCreate binds the views, fills the three labels through
 * XxActivity.getString, and then registers the activity as the input's TextWatcher. Each edit
 * multiplies the typed value by the unit price and shows the result in money. The back button
 * closes the screen.
 */
package net.t1234.tbo2.aajhf.tunyou.acticity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;

public class MaichuActicity extends XxActivity implements TextWatcher {

    /**
     * Unit price, used both as the multiplier in onTextChanged and as the value shown in
     * textMoney.
     */
    private double moneys=5.62;
    private int liang=2304;
    /**
     * Kept as text, so it is shown exactly as written, with no double-to-string formatting.
     */
    private String zhe="0.735";
    @BindView(R.id.editaddress_ib_back)
    ImageButton editaddressIbBack;
    @BindView(R.id.textMoney)
    TextView textMoney;
    @BindView(R.id.edtext)
    EditText edtext;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.textliang)
    TextView textliang;
    @BindView(R.id.textZhe)
    TextView textZhe;

    @Override
    protected int getContentView() {
        return R.layout.activity_maichu;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);

        // Numbers are turned into strings with + "", e.g. 5.62 becomes "5.62" and 2304 becomes
        // "2304", before being formatted into the resource text.
        textMoney.setText(getString(R.string.mairu_jiage,moneys+""));
        textliang.setText(getString(R.string.mairu_liang,liang+""));
        textZhe.setText(getString(R.string.mairu_uapaijia,zhe));



        edtext.addTextChangedListener(this);
    }


    @OnClick({R.id.editaddress_ib_back, R.id.bt_save})
    public void onViewClicked(View view) {
        // Both bound ids reach this method; only the back id leads to an action, which finishes
        // the activity.
        switch (view.getId()) {
            case R.id.editaddress_ib_back:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Empty, partial or non-numeric text makes Double.valueOf throw, and the catch then
            // shows 0. For example, "2" gives 2 × 5.62 = 11.24.
            double jine = Double.valueOf(edtext.getText().toString());
            double ds = jine * moneys;
            money.setText(String.valueOf(ds));
        } catch (Exception e) {
            money.setText(String.valueOf(0));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
