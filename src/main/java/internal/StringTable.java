/*
 * Keeps one class's static state: init fills a fixed-size char table from packed bytes and sets a
 * long key, and resetState derives an index from counter and assigns fixed values to the other
 * fields.
 */
package internal;

import java.nio.ByteBuffer;

public final class StringTable {
    private static char[] charTable;
    private static long longValue;
    private static char charValue;
    private static int intValue;
    private static long stamp;
    private static int counter;
    private static int index;

    private final String label;

    // Fills the character table from the packed byte data and sets its key.
    static void init() {
        try {
            // Each two bytes form one char in the buffer's default big-endian order, so 1706 chars
            // need 3412 bytes.
            char[] cs = new char[1706];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1706);
            charTable = cs;
            longValue = -4713222544732433536L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void resetState() {
        int i = 2 % 2;
        int current = counter;
        int next = current + 47;
        // Counter itself stays unchanged; with counter 0 this gives index 47.
        index = next % 128;
        int parity = next % 2;
        stamp = 8117733359411428067L;
        intValue = 766654168;
        charValue = '\u36d8';
        int last = current + 49;
        // This overwrites the earlier index, so with counter 0 index ends at 49.
        index = last % 128;
        if (last % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
