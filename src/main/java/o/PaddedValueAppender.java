/*
 * Appends a converted value to a StringBuilder. When a PadSpec is set, the value is fitted to its
 * minimum and maximum lengths; with no PadSpec, the value is appended as is.
 */
package o;

public abstract class PaddedValueAppender<E> extends ValueFormatter<E> {
    public PadSpec padding;

    @Override
    public final void appendTo(StringBuilder sb, E e) {
        String value = convert(e);
        PadSpec padSpec = this.padding;
        if (padSpec == null) {
            sb.append(value);
            return;
        }
        int min = padSpec.minLength;
        int max = this.padding.maxLength;
        if (value == null) {
            // A null value writes min spaces, or nothing when min is zero or less.
            if (min > 0) {
                Padding.appendSpaces(sb, min);
            }
        } else if (value.length() > max) {
            // With max 3, "abcde" becomes "cde" when truncateStart is set, and "abc" otherwise.
            if (this.padding.truncateStart) {
                sb.append(value.substring(value.length() - max));
            } else {
                sb.append(value.substring(0, max));
            }
        } else if (value.length() < min) {
            // With min 5, "ab" is padded to five characters on the left or right, depending on
            // leftPad.
            if (this.padding.leftPad) {
                Padding.padLeft(sb, value, min);
            } else {
                Padding.padRight(sb, value, min);
            }
        } else {
            sb.append(value);
        }
    }
}
