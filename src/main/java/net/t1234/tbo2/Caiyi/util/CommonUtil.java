package net.t1234.tbo2.Caiyi.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.WindowManager;

import java.util.regex.Pattern;

import net.t1234.tbo2.SampleApplicationLike;

/**
 * The saved login (SharedPreferences "user", written by LoginFragment) and small helpers.
 */
public class CommonUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static SharedPreferences user() {
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static int getUserId() {
        return user().getInt("user_id", 0);
    }

    public static String getUserToken() {
        return user().getString("user_token", "null");
    }

    public static String getUserType() {
        return user().getString("user_type", "null");
    }

    /** 1 for a sub-account (an employee of the main account), else 0. */
    public static int getIsEmployee() {
        return user().getBoolean("user_subAccount", false) ? 1 : 0;
    }

    /** The number in text as an int ("12", "12.0"); 0 when the text is no number. */
    public static int getIntByString(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** Lets the content run under a translucent status bar. */
    public static void SystemBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
