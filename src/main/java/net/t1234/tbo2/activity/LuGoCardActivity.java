/*
 * Shows the activity_lugocard layout and has no logic of its own beyond closing the screen when
 * the ib_lugocard_back button is tapped.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;

import net.t1234.tbo2.R;

/**
 * 免费申请ETC, opened from the home page and the 车族 hub.
 */
public class LuGoCardActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_lugocard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.ib_lugocard_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
