/*
 * Linear membership tests over arrays that stop at the first match. The int overload compares with
 * ==, while the generic one also falls back to equals(). A null or empty array yields false.
 */
package app;

public final class ArraySearch {
    public static boolean contains(int[] array, int value) {
        if (array == null) {
            return false;
        }
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    // Matches by identity or equals(); a null array holds nothing.
    public static <T> boolean contains(T[] array, T value) {
        int length = array != null ? array.length : 0;
        for (int index = 0; index < length; index++) {
            T element = array[index];
            if (element == value || (element != null && element.equals(value))) {
                return true;
            }
        }
        return false;
    }
}
