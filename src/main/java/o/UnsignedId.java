/*
 * Holds the shared ZERO id, made through UnsignedLongId.of when the class loads.
 */
package o;

public abstract class UnsignedId {
    public static final UnsignedId ZERO;
    static {
        ZERO = UnsignedLongId.of(0L);
        UnsignedLongId.of(1L);
    }
}
