/*
 * Builds localized date and year labels. formatDateRange formats a UTC instant with an ICU
 * skeleton and adds the year only when it differs from the current calendar's year. It can then
 * wrap that text in one or two resource format strings. formatCount picks one of two resource
 * format strings for a year. Resource strings with a "!/+&" prefix pass through decodeString
 * first, and the static index and slot counters are rewritten by both formatDateRange and
 * formatCount.
 */
package o;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ShimmerDrawable {
  /**
   * XOR key that decodeString applies to every byte.
   */
  private static byte key = -107;
  /**
   * Each step stores a sum modulo 128, so index and slot stay within 0..127; their parity chooses
   * branches in formatCount and on the tertiary path.
   */
  private static int index = 1;
  private static int slot = 0;

  // Base64-decodes the input, then reverses the bytes and XORs each with the key.
  private static void decodeString(String str, Object[] out) {
    byte[] encoded=Base64.decode(str, 0);
    byte[]decoded=new byte[encoded.length];
    for (int i = 0; i < encoded.length; i++) {
      decoded[i] =(byte) (encoded[(encoded.length-i)-1] ^ key);
    }
    out[0] = new String(decoded,StandardCharsets.UTF_8);
  }

  // Resource strings starting with "!/+&" are encoded and get decoded before use.
  static String formatDateRange(Context context, long millis, boolean applyPrimaryFormat, boolean applySecondaryFormat, boolean applyTertiaryFormat) {
    int i = 2 % 2;
    Calendar currentMonth = setupBasicContent.currentCalendar();
    // The calendar uses UTC and is cleared first, so its year matches the UTC formatting done in
    // formatDate.
    Calendar instance = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
    instance.clear();
    instance.setTimeInMillis(millis);
    // Calendar field 1 is YEAR. A date in a different year from the current calendar gets skeleton
    // "yMMMMEEEEd", which includes the year; otherwise it gets "MMMMEEEEd".
    String formatDate = currentMonth.get(1) != instance.get(1) ? formatDate(millis, "yMMMMEEEEd") : formatDate(millis, "MMMMEEEEd");
    if (applyPrimaryFormat) {
      // For example, when slot is 0, next is 103 and index becomes 103.
      int next = slot + 103;
      index = next % 128;
      int parity = next % 2;
      String string = context.getString(2131952485);
      if (string.startsWith("!/+&")) {
        int next2 = index + 71;
        slot = next2 % 128;
        int parity2 = next2 % 2;
        String substring = string.substring(4);
        Object[] result=new Object[1];
        decodeString(substring,result);
        string = ((String)result[0]).intern();
      }
      // The resource string, decoded if needed, must hold one format specifier, which receives the
      // date text.
      formatDate = String.format(string, formatDate);
    }
    // When this flag is set, the secondary string wraps the result and the method returns, so the
    // tertiary flag only matters when this one is false.
    if (applySecondaryFormat) {
      int next = slot + 109;
      index = next % 128;
      int parity = next % 2;
      String string = context.getString(2131952478);
      if (string.startsWith("!/+&")) {
        int next2 = slot + 87;
        index = next2 % 128;
        if (next2 % 2 == 0) {
          String substring = string.substring(4);
          Object[] result=new Object[1];
          decodeString(substring,result);
          ((String)result[0]).intern();
          ((Object) null).hashCode();
          throw null;
        }
        String substring = string.substring(4);
        Object[] result=new Object[1];
        decodeString(substring,result);
        string = ((String)result[0]).intern();
        int next3 = index + 79;
        slot = next3 % 128;
        int parity3 = next3 % 2;
      }
      // If applyPrimaryFormat was also set, formatDate already holds the primary-wrapped text, so
      // the two wrappers nest.
      return String.format(string, formatDate);
    }
    if (applyTertiaryFormat) {
      int next = slot + 29;
      index = next % 128;
      String string;
      if (next % 2 == 0) {
        string = context.getString(2131952464);
        boolean startsWith = string.startsWith("!/+&");
        int ignored = 97 / 0;
        if (!startsWith) {
          return String.format(string, formatDate);
        }
      } else {
        string = context.getString(2131952464);
        if (!string.startsWith("!/+&")) {
          return String.format(string, formatDate);
        }
      }
      String substring = string.substring(4);
      Object[] result=new Object[1];
      decodeString(substring,result);
      string = ((String)result[0]).intern();
      return String.format(string, formatDate);
    }
    // Without the secondary or tertiary flag, the date text is returned as is, wrapped by the
    // primary string or plain.
    return formatDate;
  }

  /**
   * Chooses one of two format strings by whether year matches a field of the current calendar,
   * then inserts year as an Integer.
   */
  static String formatCount(Context context, int year) {
    int i2 = 2 % 2;
    int next = index + 13;
    slot = next % 128;
    // The parity of index + 13 picks the field. For example, index 1 gives 14, which is even, so
    // YEAR (field 1) is compared; an odd sum compares field 0, ERA.
    if ((next % 2 != 0) ? setupBasicContent.currentCalendar().get(0) == year : setupBasicContent.currentCalendar().get(1) == year) {
      String string = context.getString(2131952469);
      if (string.startsWith("!/+&")) {
        int next2 = index + 117;
        slot = next2 % 128;
        int parity = next2 % 2;
        String substring = string.substring(4);
        Object[] result=new Object[1];
        decodeString(substring,result);
        string = ((String) result[0]).intern();
      }
      return String.format(string, Integer.valueOf(year));
    }
    String string2 = context.getString(2131952470);
    if (string2.startsWith("!/+&")) {
      int next2 = index + 13;
      slot = next2 % 128;
      int parity = next2 % 2;
      String substring = string2.substring(4);
      Object[] result=new Object[1];
      decodeString(substring,result);
      string2 = ((String) result[0]).intern();
    }
    return String.format(string2, Integer.valueOf(year));
  }

  /**
   * Skeleton "yMMMM" gives month and year text, and ICU picks the order for the default locale.
   */
  public static String formatMonth(long millis) {
    return formatDate(millis, "yMMMM");
  }

  /**
   * The skeleton lists only fields; ICU builds the default locale's pattern, formats in UTC and
   * uses standalone capitalization.
   */
  private static String formatDate(long millis, String skeleton) {
    DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton(skeleton, Locale.getDefault());
    instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
    instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    return instanceForSkeleton.format(new Date(millis));
  }
}
