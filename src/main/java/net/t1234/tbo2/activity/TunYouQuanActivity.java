/*
 * Shows TunYouQuanAdapter's rows in a vertical list, with a back button that closes the screen.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.TunYouQuanAdapter;

/**
 * 囤油券: the coupon list of 囤油宝 (TunYouQuanAdapter's rows).
 */
public class TunYouQuanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tun_you_quan);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_list);
        // RecyclerView lays out nothing without a layout manager; LinearLayoutManager stacks the
        // rows vertically.
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives only this context; no data is passed to it here.
        list.setAdapter(new TunYouQuanAdapter(this));
    }
}
