package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.t1234.tbo2.R;

/**
 * 电子菜谱 of a restaurant, opened from its shop page with the shop's name as "title". The app
 * requests no menu for it, so the page shows that there is none.
 */
public class ShangJieActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_shangjie;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_shangjie_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ib_shangjie_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
