package net.t1234.tbo2.util;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows one picture (a url or a res://package/id uri) in a SimpleDraweeView, optionally with
 * rounded corners: setView, setUri, setRounded, then showStaticMap.
 */
public class FrescoUtils {
    private final Context context;
    private SimpleDraweeView view;
    private String uri;
    private int radius;

    public FrescoUtils(Context context) {
        this.context = context;
    }

    public void setView(SimpleDraweeView view) {
        this.view = view;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Corner radius in dp.
     */
    public void setRounded(int radius) {
        this.radius = radius;
    }

    public void showStaticMap() {
        if (radius > 0) {
            float px = radius * context.getResources().getDisplayMetrics().density;
            view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(px));
        }
        view.setImageURI(Uri.parse(uri));
    }
}
