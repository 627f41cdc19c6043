package net.t1234.tbo2;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.litepal.LitePal;

/**
 * The app's Application (the manifest's android:name): makes itself reachable through
 * SampleApplicationLike.instance and starts Fresco (for the SimpleDraweeViews) and LitePal (for the saved
 * logins, model.LoginUsers).
 */
public class TboApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SampleApplicationLike.instance = new SampleApplicationLike(this);
        Fresco.initialize(this);
        LitePal.initialize(this);
    }
}
