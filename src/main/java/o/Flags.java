/*
 * Holds a static reference to Boolean.FALSE that is assigned in a static initializer.
 */
package o;

public final class Flags {
    public static final Boolean FALSE;

    static {
        FALSE = Boolean.FALSE;
    }
}
