/*
 * Marker type for items that can be ordered against one another.
 */
package app;

public interface ComparableItem extends Comparable<ComparableItem> {
}
