package net.t1234.tbo2.Caiyi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags kept apart from the "user" preferences, so logging out does not reset them.
 */
public class PrefUtils {
    private static final String NAME = "config";
    private static final String KEY_FIRST_OPEN = "isFirstOpen";

    /**
     * True until the terms have been accepted on the first launch.
     */
    public static boolean getFirstStart(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_OPEN, true);
    }

    public static void putFirstStart(Context context, boolean isFirstOpen) {
        prefs(context).edit().putBoolean(KEY_FIRST_OPEN, isFirstOpen).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
