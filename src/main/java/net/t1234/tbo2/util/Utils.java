/*
 * Reads the saved login fields, each with a fallback for when no login has been stored, and offers
 * stateless formatting and parsing helpers. The one exception is the click throttle, whose
 * last-click time is static and so shared by every caller in the process.
 */
package net.t1234.tbo2.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Number, date and text helpers, and the saved login (SharedPreferences "user").
 */
public class Utils {
    private static final long CLICK_INTERVAL = 1000;
    /**
     * Starts at 0, so the first call to isValidClick is always accepted.
     */
    private static long lastClickTime;

    private static SharedPreferences user(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static int getUserId(Context context) {
        // 0 when no user id has been saved.
        return user(context).getInt("user_id", 0);
    }

    public static String getUserToken(Context context) {
        // The fallback is the four-letter text "null", not a null reference, so the result is
        // never null when no token is saved.
        return user(context).getString("user_token", "null");
    }

    public static String getUserType(Context context) {
        return user(context).getString("user_type", "null");
    }

    public static String getUserVIP(Context context) {
        return user(context).getString("user_vip", "0");
    }

    public static int getBusinessType(Context context) {
        return user(context).getInt("user_businessType", 0);
    }

    /** The number in the text; 0 when it is empty or no number. */
    public static double getDouble(String text) {
        try {
            // trim lets " 12.5 " parse as 12.5. Null text throws a NullPointerException, which is
            // caught below and gives 0.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** Two decimals, e.g. 3 gives "3.00". */
    public static String formatMoney(double money) {
        return new DecimalFormat("0.00").format(money);
    }

    public static String getDateToString(long time, String pattern) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe and
        // cannot be shared.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** "yyyy-M-d" text as a time stamp in milliseconds; 0 when it can't be read. */
    public static long getStringToDate(String date) {
        try {
            // SimpleDateFormat's numeric fields also accept single digits, so "2023-6-5" parses
            // with the two-digit pattern.
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    public static boolean hasPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Returns at the first permission that is not granted. An empty array gives true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** False for a second click within a second of the last accepted one. */
    public static boolean isValidClick() {
        long now = System.currentTimeMillis();
        // Example: if the last accepted click was at 10 000 ms, a click at 10 800 ms is rejected
        // and leaves the stored time as it is, so a click at 11 000 ms is accepted.
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** The text underlined. */
    public static SpannableString stringDownLine(String text) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** A tab title whose last character (the ▾ mark) is drawn smaller. */
    public static SpannableString titleText(String text) {
        SpannableString spannable = new SpannableString(text);
        // The check is needed because a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span makes setSpan
        // throw.
        if (text.length() > 0) {
            // For text of length 3, the span covers index 2 to 3, so only the last character is
            // drawn at 60 % size.
            spannable.setSpan(new RelativeSizeSpan(0.6f), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
