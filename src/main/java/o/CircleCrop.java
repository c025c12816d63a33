/*
 * A ValueHolder of String that only forwards its value upward.
 */
package o;

public final class CircleCrop extends ValueHolder<String> {
    public CircleCrop(String value) {
        super(value);
    }
}
