/*
 * Shared constants: the platform line separator, read once when the class loads, zero-length
 * String and Class arrays that can be reused because they hold no elements, and single-brace
 * strings.
 */
package app;

public final class SharedConstants {
   public static final String LINE_SEPARATOR = System.getProperty("line.separator");
   public static final String[] EMPTY_STRING_ARRAY = new String[0];
   public static final Class<?>[] EMPTY_CLASS_ARRAY = new Class[0];
   public static final String OPEN_BRACE = new String(new char[]{'{'});
   public static final String CLOSE_BRACE = new String(new char[]{'}'});
}
