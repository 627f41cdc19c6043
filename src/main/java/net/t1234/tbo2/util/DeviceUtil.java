/*
 * Reads device facts such as location, network and screen metrics, and hides the keyboard. Every
 * method except hideIMM goes through the application context.
 */
package net.t1234.tbo2.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.t1234.tbo2.SampleApplicationLike;

/**
 * Facts about the device, read through the application context.
 */
public class DeviceUtil {
    private static Context app() {
        // Depends on SampleApplicationLike.instance being set before any caller uses these
        // methods.
        return SampleApplicationLike.instance.getApplication();
    }

    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // True when either GPS or network location is on; a missing LocationManager counts as off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isConnectInternet() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager or no active network, the result is false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel for positive values. Example: 10 dp at density
        // 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dp * app().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getMobileWidth() {
        return app().getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideIMM(View view) {
        // Uses the view's own context and window token, so the view must be attached to a window.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
