package net.t1234.tbo2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The navigation guide screen, started with the route's start node (extra "routePlanNode")
 * once a route is planned. The navigation SDK is a stand-in, so the screen only says that
 * navigation is starting. While open it stands in BmapActivity.activityList.
 */
public class BNDemoGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BmapActivity.activityList.add(this);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("正在启动导航...");
        setContentView(text);
    }

    @Override
    protected void onDestroy() {
        BmapActivity.activityList.remove(this);
        super.onDestroy();
    }
}
