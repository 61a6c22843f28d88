/*
 * Formats epoch milliseconds with a given pattern, such as DATE_FORMAT or DATE_TIME_FORMAT, in the
 * default locale and time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times with the app's two patterns.
 */
public class DateUtils {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getFormatDateTime(long time, String pattern) {
        // A new SimpleDateFormat is made for each call, because that class is not safe to share
        // between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String getCurrentTime(String pattern) {
        return getFormatDateTime(System.currentTimeMillis(), pattern);
    }
}
