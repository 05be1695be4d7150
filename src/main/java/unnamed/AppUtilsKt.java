/*
 * Stateless Android helpers: unit conversion with two-decimal rounding, elapsed-time measurement,
 * lenient integer parsing, starting an activity over a reset back stack, and debug logging under a
 * tag that can be changed. The only shared state is that tag, used by logDebug.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtilsKt {
    private static String logTag = "dev";

    /**
     * Changes the tag for all later logDebug calls. The default is "dev".
     */
    public static final void setLogTag(String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "<set-?>");
        logTag = tag;
    }

    /**
     * Example: 1234 m becomes 1.234, which rounds to 1.23.
     */
    public static final double metersToKilometers(long meters) {
        return roundToTwoDecimals((double) meters * 0.001D);
    }

    /**
     * Example: 1609 m gives about 0.99979 miles, which rounds to 1.0.
     */
    public static final double metersToMiles(long meters) {
        return roundToTwoDecimals((double) meters * 6.21371192E-4D);
    }

    /**
     * This result is not rounded, unlike the meter conversions.
     */
    public static final double milesToMeters(double miles) {
        return miles * 1609.34D;
    }

    /**
     * Going through Double.toString uses the shortest decimal form, so 1.235 rounds half-up to
     * 1.24. Building the BigDecimal from the raw double would use its exact binary value, slightly
     * below 1.235, and give 1.23. Zero is returned early without creating a BigDecimal.
     */
    public static final double roundToTwoDecimals(double value) {
        if (value == 0.0D) {
            return 0.0D;
        } else {
            BigDecimal bd = (new BigDecimal(Double.toString(value))).setScale(2, 4);
            Intrinsics.checkExpressionValueIsNotNull(bd, "bd.setScale(2, BigDecimal.ROUND_HALF_UP)");
            return bd.doubleValue();
        }
    }

    /**
     * Integer division drops part-seconds, so 2999 ms counts as 2. A timestamp in the future gives
     * 0 instead of a negative count.
     */
    public static final long secondsSince(long timestamp) {
        long seconds = (((new Date()).getTime() - timestamp) / (long) 1000);
        return seconds >= 0L ? seconds : 0L;
    }

    public static final int minutesSince(long timestamp) {
        long now = (new Date()).getTime();
        return minutesBetween(now, timestamp);
    }

    /**
     * Each time is cut down to whole minutes before subtracting, so crossing a minute boundary
     * counts. For example, now = 125000 and then = 59000 gives 2 - 0 = 2, even though only 66 s
     * passed. If either argument is 0 the result is 0, and negative differences are clamped to 0.
     */
    public static final int minutesBetween(long now, long then) {
        if (now != 0L && then != 0L) {
            long minuteMillis = 60000L;
            int minutes = (int) (now / minuteMillis - then / minuteMillis);
            return minutes < 0 ? 0 : minutes;
        } else {
            return 0;
        }
    }

    /**
     * Any value Integer.parseInt rejects, such as "12a", " 5" with a space, or a number outside
     * int range, yields defaultValue.
     */
    public static final int toIntOrDefault(String value, int defaultValue) {
        Intrinsics.checkParameterIsNotNull(value, "$this$toInteger");
        if (value.length() == 0) {
            return defaultValue;
        } else {
            int result;
            try {
                result = Integer.parseInt(value);
            } catch (Exception e) {
                result = defaultValue;
            }

            return result;
        }
    }

    /**
     * If bit 1 of mask is set, the given defaultValue is ignored and 0 is used. The marker
     * argument is not read.
     */
    public static int toIntOrDefault$default(String value, int defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }

        return toIntOrDefault(value, defaultValue);
    }

    /**
     * The intent is started from the application context rather than the activity itself. NEW_TASK
     * is required for a non-activity context. CLEAR_TOP with SINGLE_TOP reuses an existing
     * instance of the target and removes the activities above it.
     */
    public static final void startActivityFresh(Activity context, Class<?> refclass) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(refclass, "refclass");
        Intent intent = new Intent((Context) context, refclass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.getApplication().startActivity(intent);
    }

    public static final void startActivityFresh(Context appcontext, Class<?> refclass) {
        Intrinsics.checkParameterIsNotNull(appcontext, "appcontext");
        Intrinsics.checkParameterIsNotNull(refclass, "refclass");
        Intent intent = new Intent(appcontext, refclass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appcontext.startActivity(intent);
    }

    /**
     * The tag comes from the field that setLogTag changes.
     */
    public static final void logDebug(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Log.d(logTag, msg);
    }
}
