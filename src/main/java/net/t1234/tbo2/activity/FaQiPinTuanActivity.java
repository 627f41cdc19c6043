/*
 * Sets the title bar, wires back to finish, and on a first creation adds DixiangPintuanFragment to
 * fl_container.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.t1234.tbo2.R;
import net.t1234.tbo2.fragment.DixiangPintuanFragment;

/**
 * 发起拼团: the organiser's form for publishing a group buy (DixiangPintuanFragment), which closes
 * this screen once the group buy is published.
 */
public class FaQiPinTuanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_qi_pin_tuan);
        ((TextView) findViewById(R.id.tv_title)).setText("发起拼团");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the fragment manager restores the fragment it already holds; adding
        // again would stack a second form in fl_container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, DixiangPintuanFragment.newInstance())
                    .commit();
        }
    }
}
