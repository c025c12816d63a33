/*
 * Lowercases one character, using arithmetic for ASCII letters and Character.toLowerCase beyond
 * ASCII.
 */
package o;

public final class AsciiCaseConverter {
    public static final char toLowerAscii(char c) {
        // '[' follows 'Z', so 'B' (66) + 32 gives 'b' (98).
        if ('A' <= c && c < '[') {
            return (char) (c + ' ');
        }
        if (c < 0 || c >= 128) {
            return Character.toLowerCase(c);
        }
        return c;
    }
}
