package net.t1234.tbo2;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.GlideImageEngine;

import org.litepal.LitePal;

/**
 * The app's Application (the manifest's android:name): makes itself reachable through
 * SampleApplicationLike.instance and starts Fresco (for the SimpleDraweeViews) and LitePal (for the saved
 * logins, model.LoginUsers), and gives the photo picker its image loader.
 */
public class TboApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SampleApplicationLike.instance = new SampleApplicationLike(this);
        Fresco.initialize(this);
        LitePal.initialize(this);
        PictureSelectionConfig.imageEngine = new GlideImageEngine();
    }
}
