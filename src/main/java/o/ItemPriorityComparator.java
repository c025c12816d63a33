/*
 * Comparator that places higher-priority items first. Equal priorities compare as zero, so a
 * stable sort keeps their input order.
 */
package o;

import java.util.Comparator;

/**
 * Orders {@link Item}s by descending priority.
 */
public final class ItemPriorityComparator implements Comparator {

    private ItemCollection owner;

    public ItemPriorityComparator(ItemCollection owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Item item1 = (Item) o1;
        Item item2 = (Item) o2;
        // For example, priorities 5 and 2 give -1, so the item with priority 5 sorts first.
        if (item1.getPriority() > item2.getPriority()) {
            return -1;
        }
        if (item1.getPriority() < item2.getPriority()) {
            return 1;
        }
        return 0;
    }
}
