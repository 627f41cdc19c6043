/*
 * Keeps at most one pending finish on the main thread. onActivity and onResume cancel it and
 * schedule a new one five minutes away. onPause and shutdown only cancel it, so the screen is
 * never closed while paused.
 */
package zxing.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scan screen after five minutes without a scan, so the camera does not stay on.
 */
final class InactivityTimer {

    /**
     * 5 × 60 × 1000 = 300000 ms; the L suffix makes the product a long.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher;

    InactivityTimer(final Activity activity) {
        finisher = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
    }

    void onActivity() {
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    void onResume() {
        onActivity();
    }

    void onPause() {
        handler.removeCallbacks(finisher);
    }

    void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
