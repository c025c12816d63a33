/*
 * Formats Integer values as decimal text, zero-padded to the inherited padding width when one is
 * set; null or non-Integer input throws IllegalArgumentException.
 */
package o;

public class IntegerConverter extends Converter<Object> {
    @Override
    public final String format(Object i) {
        if (i == null)
            throw new IllegalArgumentException("Null argument forbidden");

        if (i instanceof Integer) {
            Integer integer = (Integer) i;
            String s = Integer.toString(integer);
            PadSpec padding = this.padding;
            if (padding == null)
                return s;

            int length = s.length();
            int width = padding.width;
            StringBuilder sb = new StringBuilder();
            if (integer < 0) {
                sb.append('-');
                s = s.substring(1);
            }
            // Zeros fill up to width, counting the sign in the length: width 4 turns 5 into 0005
            // and -5 into -005, and a string already at or over width gets none.
            for (int j = length; j < width; j++)
                sb.append('0');

            sb.append(s);
            return sb.toString();
        }

        throw new IllegalArgumentException("Cannot convert " + i + " of type"
                + i.getClass().getName());
    }
}
