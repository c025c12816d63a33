/*
 * Returns the largest int in an array; an empty array yields Integer.MIN_VALUE.
 */
package o;

final class NumberPickerMapper {
    static int max(int[] values) {
        int result = Integer.MIN_VALUE;
        for (int value : values) {
            if (value > result) {
                result = value;
            }
        }
        return result;
    }
}
