/*
 * Shows the bank card support layout, with no views bound and no behaviour beyond inflating it.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.t1234.tbo2.R;

public class BankCardSupportActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_support);
    }
}
