/*
 * Adapts an ElementList to IndexedIterator by passing its size to the superclass and reading
 * elements through get(i).
 */
package app;

final class ListBackedIterator extends IndexedIterator {

	private final ElementList source;

	@Override
	protected final Object elementAt(int i) {
		return (source.get(i));
	}

	ListBackedIterator(ElementList list, int i) {
		super(list.size(), i);
		source = list;
	}
}
