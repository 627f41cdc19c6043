package net.t1234.tbo2.util;

import android.util.Log;

/**
 * The app's log: android.util.Log under the caller's tag.
 */
public class TLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
