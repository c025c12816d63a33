/*
 * Validates a single key-value entry, throwing NullPointerException with a message that shows
 * which side is null.
 */
package o;

final class BarcodeReprCompanion {
   static void checkEntry(Object key, Object value) {
      // The key is checked first, so when both are null the message reads "null key in entry:
      // null=null".
      if (key == null) {
         StringBuilder builder = new StringBuilder("null key in entry: null=");
         builder.append(String.valueOf(value));
         throw new NullPointerException(builder.toString());
      } else if (value == null) {
         String keyText = key.toString();
         StringBuilder builder = new StringBuilder();
         builder.append("null value in entry: ");
         builder.append(keyText);
         builder.append("=null");
         throw new NullPointerException(builder.toString());
      }
   }
}
