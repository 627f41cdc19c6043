package net.t1234.tbo2.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Millisecond time stamps as text.
 */
public class TimeUtils {
    public static String stampToDate(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(stamp));
    }

    /** A stamp given as text; text that is no number comes back as it is. */
    public static String stampToDate(String stamp) {
        try {
            return stampToDate(Long.parseLong(stamp.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return stamp;
        }
    }

    public static String stampToDateYMD(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(stamp));
    }

    public static String stampToDateYMD(String stamp) {
        try {
            return stampToDateYMD(Long.parseLong(stamp.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return stamp;
        }
    }
}
