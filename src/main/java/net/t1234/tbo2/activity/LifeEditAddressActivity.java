/*
 * Lets the user edit an address. The text passed in the "address" extra fills an editable field.
 * Confirming returns the trimmed text under the same extra with result code 609; the back button
 * closes without setting a result.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class LifeEditAddressActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_editaddress)
    EditText tvEditaddress;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before getData, because getData writes into tvEditaddress.
        ButterKnife.bind(this);
        getData();
    }

    private void getData() {
        Intent intent = getIntent();
        String address = intent.getStringExtra("address");
        tvEditaddress.setText(address);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_life_editaddress;
    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.bt_confirm)
    public void onBtConfirmClicked() {
        Intent intent = new Intent().putExtra("address",tvEditaddress.getText().toString().trim());
        setResult(609,intent);
        finish();
    }
}
