/*
 * Sets the title text, then reads versionName from PackageManager for this package and shows it
 * after the app name; the back button finishes the screen.
 */
package net.t1234.tbo2.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.t1234.tbo2.R;

/**
 * 版权信息: the app's name and installed version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_aboutus;
    }

    protected String getTitleText() {
        return "版权信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate sets the layout from getContentView, so the lookups below need to
        // follow this call.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_aboutus_title)).setText(getTitleText());
        // Stays empty if the lookup fails, so the label then reads the app name followed by a
        // trailing space.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_aboutus_version)).setText(getString(R.string.app_name) + " " + version);
        findViewById(R.id.aboutus_ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
