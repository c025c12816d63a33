/*
 * Holds the length of one day in milliseconds, 86,400,000.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class DayConstants {
    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
