/*
 * A static initializer sets the public constant ONE to 1 and fills the private VALUES array.
 */
package o;

public final class ValueConstants {
    public static final int ONE;
    private static final int[] VALUES;

    static {
        ONE = 1;
        VALUES = new int[]{1, 2, 3};
    }
}
