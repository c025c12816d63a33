/*
 * Formatter whose format ignores its value and returns the same fixed string every time.
 */
package o;

public class TimeSince<E> extends ValueFormatter<E> {
    @Override
    protected final String format(E value) {
        return "37";
    }
}
