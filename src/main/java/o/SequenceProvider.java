/*
 * Returns a fresh array of the integers one through seven on each call.
 */
package o;

public final class SequenceProvider {
    public static int[] getDefaultValues() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
