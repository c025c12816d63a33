/*
 * Combines the item source and item container roles with direct access to the list of items.
 */
package app;

import java.util.List;

public interface EntryListProvider extends ItemSource, ItemContainer {
    List<ListItem> getItems();
}
