/*
 * Reaches the map picker from an operator's outlet list: openMap seeds one station at the given
 * coordinates, opens the main screen with 2 and its 分店会员 entry, taps 定位 on the first row and
 * builds BaiduMapActivity from the intent the outlet screen started. One test taps the map off its
 * centre and confirms, expecting the screen to finish with result code 643 and the point in the
 * myLay and myLon extras. The other confirms without a tap and expects a toast, no result and no
 * finish.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: pick a location on a map (an outlet's position). */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** An operator's outlet (我的 "2", 分店会员) at lat/lng (empty: not placed yet); its 定位 button opens the map. */
    private BaiduMapActivity openMap(String lat, String lng) {
        // The coordinates are written into the JSON as strings, so openMap("", "") gives an outlet
        // with empty latitude and longitude.
        backend.put("/api/station/list.json", "{\"id\":5,\"stationName\":\"东湖加油站\",\"address\":\"东湖路1号\",\"delStatus\":0,"
                + "\"latitude\":\"" + lat + "\",\"longitude\":\"" + lng + "\"}");
        MainActivity main = Screens.openMain(backend, 2);
        StationFendianHuiyuanActivity outlets = Robolectric.buildActivity(StationFendianHuiyuanActivity.class,
                Screens.openMenuEntry(backend, main, "分店会员", "2")).setup().get();
        backend.settle();
        Screens.shown((RecyclerView) outlets.findViewById(R.id.recyclerview), 0).findViewById(R.id.bt_location).performClick();
        return Robolectric.buildActivity(BaiduMapActivity.class, Screens.started(outlets, BaiduMapActivity.class)).setup().get();
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, so the map sees one short touch and no
     * movement.
     */
    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappedPointIsHandedBack() {
        BaiduMapActivity activity = openMap("30.25", "120.16");
        View map = activity.findViewById(R.id.bmapView);
        // The touch lands 40 px right of and 30 px above the map's centre; the assertions below
        // expect a point just over 30.25 and 120.16, each within 0.01 degree.
        tap(map, map.getWidth() / 2f + 40, map.getHeight() / 2f - 30);
        activity.findViewById(R.id.ll_confrim).performClick();
        // Runs what the confirm tap queued on the main looper before the finish and result are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(643, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        double lat = result.getDoubleExtra("myLay", 0), lng = result.getDoubleExtra("myLon", 0);
        assertTrue(lat > 30.25 && lat < 30.26);
        assertTrue(lng > 120.16 && lng < 120.17);
    }

    @Test
    public void confirmWithoutAPointAsksForOne() {
        BaiduMapActivity activity = openMap("", "");
        activity.findViewById(R.id.ll_confrim).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请点击地区，确定位置"));
        // With no point chosen the screen must not set the code a confirmed point gets.
        assertNotEquals(643, shadowOf(activity).getResultCode());
        assertTrue(!activity.isFinishing());
    }
}
