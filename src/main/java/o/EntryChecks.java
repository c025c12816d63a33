/*
 * Argument guards: the entry check rejects a null key or value with a message naming the pair, and
 * the size check rejects negatives.
 */
package o;

final class EntryChecks {
  static void checkEntry(Object key, Object value) {
    // The key is checked first, so a pair where both are null reports the key, e.g. "null key in
    // entry: null=null".
    if (key == null) {
      throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
    }
    if (value == null) {
      String kstr = key.toString();
      throw new NullPointerException(
          new StringBuilder(28 + String.valueOf(kstr).length()).append("null value in entry: ")
              .append(kstr)
              .append("=null")
              .toString());
    }
  }

  static int checkNonNegative(int size, String name){
    if(size < 0) {
      throw new IllegalArgumentException(
          new StringBuilder(31 + String.valueOf(name).length()).append(name)
              .append(" cannot be negative but was: ")
              .append(size)
              .toString());
    }
    return size;
  }
}
