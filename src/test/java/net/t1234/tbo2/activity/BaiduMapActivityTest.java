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

import net.t1234.tbo2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: pick a location on a map (an outlet's position). */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapActivityTest {

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappedPointIsHandedBack() {
        Intent intent = new Intent().putExtra("lat", "30.25").putExtra("lng", "120.16");
        BaiduMapActivity activity = Robolectric.buildActivity(BaiduMapActivity.class, intent).setup().get();
        View map = activity.findViewById(R.id.bmapView);
        tap(map, map.getWidth() / 2f + 40, map.getHeight() / 2f - 30);
        activity.findViewById(R.id.ll_confrim).performClick();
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
        BaiduMapActivity activity = Robolectric.buildActivity(BaiduMapActivity.class).setup().get();
        activity.findViewById(R.id.ll_confrim).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请点击地区，确定位置"));
        assertNotEquals(643, shadowOf(activity).getResultCode());
        assertTrue(!activity.isFinishing());
    }
}
