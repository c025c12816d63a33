/*
 * Comparable holder of one int; compareTo casts its argument to OrderedItem.
 */
package app;

final class OrderedItem implements Comparable {
    int value;

    @Override
    public final int compareTo(Object other) {
        int otherValue = ((OrderedItem) other).value;
        return 0;
    }
}
