/*
 * Iterates an ItemList from a given start position, passing the list size to IndexedIterator and
 * reading each element by index.
 */
package o;

final class ListItemIterator extends IndexedIterator {
    private final ItemList source;

    ListItemIterator(ItemList source, int position) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    protected final Object getItem(int index) {
        return this.source.get(index);
    }
}
