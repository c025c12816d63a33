/*
 * Finds the first '\n' at or after a start index in a character sequence.
 */
package o;

public final class LineBreakFinder {

    public static final int indexOfNewline(CharSequence charSequence, int i) {
        int length = charSequence.length();
        while (i < length) {
            if (charSequence.charAt(i) == '\n') {
                return i;
            }
            i++;
        }
        // With no newline from i onward, the length comes back, so "ab" from 0 gives 2; an i at or
        // past the length also returns the length.
        return charSequence.length();
    }
}
