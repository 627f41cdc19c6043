// Stands in for com.baidu.mapapi.map.MapView (Baidu map SDK, not served): a plain View holding its BaiduMap.
// A tap is reported to the map's click listener as the point under it: the view's centre is the map's centre,
// and a pixel spans 360 / (256 * 2^zoom) degrees.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The lifecycle the activity hands on: there is no native map here to pause, resume or free. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            MapStatus status = map.getMapStatus();
            double degreesPerPixel = 360 / (256 * Math.pow(2, status.zoom));
            map.click(new LatLng(status.target.latitude - (event.getY() - getHeight() / 2f) * degreesPerPixel,
                    status.target.longitude + (event.getX() - getWidth() / 2f) * degreesPerPixel));
        }
        return true;
    }
}
