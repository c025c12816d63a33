/*
 * Fixed separator text: one line of ten 'H' characters, and two such lines joined by a newline.
 */
package o;

public final class LineSeparators {
    private static final String singleLine = kotlin.text.StringsKt.repeat((CharSequence) "H", 10);
    /**
     * Built from singleLine, so it must come after it: 10 + 1 + 10 = 21 characters.
     */
    private static final String doubleLine = (singleLine + '\n' + singleLine);

    public static final String getSingleLine() {
        return singleLine;
    }

    public static final String getDoubleLine() {
        return doubleLine;
    }
}
