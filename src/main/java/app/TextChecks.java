/*
 * isBlank treats null, empty and whitespace-only strings as blank; for example, "  " trims to
 * empty and returns true.
 */
package app;

import java.util.regex.Pattern;

public final class TextChecks {
   public static boolean isBlank(String text) {
      if (text == null) {
         return true;
      } else {
         return text.trim().isEmpty();
      }
   }

   static {
      Pattern.compile("\\$\\{(.*?)\\}");
   }
}
