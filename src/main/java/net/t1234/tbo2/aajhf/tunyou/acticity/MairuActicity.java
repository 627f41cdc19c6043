/*
 * Screen that shows a fixed unit price, quantity and discount in its own layout, and recomputes an
 * amount as the user types. onCreate binds the views, formats the three labels through
 * XxActivity.getString, and then attaches the activity as the input's TextWatcher. Each text
 * change multiplies the entered number by the unit price and shows the result in money. The back
 * button closes the screen.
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

public class MairuActicity extends XxActivity implements TextWatcher {

    /**
     * Unit price, used as the multiplier for the typed amount and as the value shown in textMoney.
     */
    private double moneys = 5.62;
    private int liang = 2304;
    /**
     * Held as a string, so the label shows these exact characters.
     */
    private String zhe = "0.735";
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
    @BindView(R.id.textLiang)
    TextView textLiang;
    @BindView(R.id.textZhe)
    TextView textZhe;

    @Override
    protected int getContentView() {
        return R.layout.activity_mairu;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);

        // moneys + "" gives "5.62" and liang + "" gives "2304", which fill each resource's format
        // placeholder.
        textMoney.setText(getString(R.string.mairu_jiage,moneys+""));
        textLiang.setText(getString(R.string.mairu_liang,liang+""));
        textZhe.setText(getString(R.string.mairu_uapaijia,zhe));

        edtext.addTextChangedListener(this);

    }


    @OnClick({R.id.editaddress_ib_back, R.id.bt_save})
    public void onViewClicked(View view) {
        // Both bound ids come here; only the back id acts, and it finishes the activity.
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
            // Text that does not parse, including an empty field, throws inside the try, and 0 is
            // shown instead. For example, "2" yields 2 × 5.62 = 11.24.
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
