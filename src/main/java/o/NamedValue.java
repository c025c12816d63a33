/*
 * An abstract pair of a string label and an int count, plus a nested holder that exposes one value
 * of type B.
 */
package o;

public abstract class NamedValue {
    public abstract String label();

    public abstract int count();

    public static abstract class Holder<B> {
        public abstract B value();
    }
}
