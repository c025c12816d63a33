/*
 * An ItemSource that also supplies item context, key lookup and indexes.
 */
package app;

import java.util.List;

public interface IndexedItemSource extends ItemSource {
    ItemContext getItemContext();

    KeyIndexLookup getKeyIndexLookup();

    List<Integer> getIndexes();
}
