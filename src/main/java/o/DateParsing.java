/*
 * Converts ISO strings, decimal second strings and nanosecond counts into Date values through UTC
 * calendars. Parse failures become IllegalArgumentException carrying the rejected input.
 */
package o;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;

import io.sentry.vendor.gson.internal.bind.util.ISO8601Utils;

public final class DateParsing {
  public static Date parseIso(String timestamp) {
    try {
      return ISO8601Utils.parse(timestamp, new ParsePosition(0));
    } catch (ParseException e) {
      StringBuilder sb = new StringBuilder("timestamp is not ISO format ");
      sb.append(timestamp);
      throw new IllegalArgumentException(sb.toString());
    }
  }

  public static Date parseMillis(String timestamp) {
    try {
      Calendar instance = Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC);
      // Input is seconds with a fraction, and digits past milliseconds are truncated, so "12.3456"
      // becomes 12.345 and then 12345 ms.
      instance.setTimeInMillis(new BigDecimal(timestamp).setScale(3, RoundingMode.DOWN).movePointRight(3).longValue());
      return instance.getTime();
    } catch (NumberFormatException e) {
      StringBuilder sb = new StringBuilder("timestamp is not millis format ");
      sb.append(timestamp);
      throw new IllegalArgumentException(sb.toString());
    }
  }

  public static Date fromNanos(long nanos) {
    // Divides in double and truncates toward zero, so 1,999,999 nanoseconds gives 1 millisecond.
    long longValue = Double.valueOf(((double) nanos) / 1000000.0d).longValue();
    Calendar instance = Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC);
    instance.setTimeInMillis(longValue);
    return instance.getTime();
  }
}
