/*
 * Iterates forwards and backwards over a list stored as a trie of whole 32-element blocks followed
 * by a tail array. PositionedListIterator holds the shared index. Positions below the trie size
 * are served by a VectorTrieIterator, and positions at or past it are read from the tail at an
 * offset of the trie size.
 */
package app;

import java.util.NoSuchElementException;

public final class ArrayListIterator<T> extends PositionedListIterator<T> {
    private final T[] tail;
    private final VectorTrieIterator<T> treeIterator;

    public ArrayListIterator(Object[] objArr, T[] tArr, int i, int i2, int i3) {
        super(i, i2);
        this.tail = tArr;
        // Elements before the last 32-element block come from the trie, the rest from the tail.
        int i4 = i2 - 1;
        // Rounds size minus one down to a multiple of 32: for size 70, 69 & -32 is 64, so the trie
        // covers 64 elements and the tail holds the last 6.
        int i5 = i4 & (-32);
        // A start index past the trie is clamped to the trie size, leaving the trie iterator at
        // its end.
        this.treeIterator = new VectorTrieIterator<>(objArr, i > i5 ? i5 : i, i5, i3);
    }

    @Override // app.PositionedListIterator, java.util.ListIterator
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else if (this.treeIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return this.treeIterator.next();
        } else {
            T[] tArr = this.tail;
            int index = getIndex();
            setIndex(index + 1);
            // The index minus the trie size is the tail offset: with a trie size of 64, index 66
            // reads tail[2].
            return tArr[index - this.treeIterator.getSize()];
        }
    }

    @Override // app.PositionedListIterator, java.util.ListIterator
    public final T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        } else if (getIndex() > this.treeIterator.getSize()) {
            T[] tArr = this.tail;
            setIndex(getIndex() - 1);
            return tArr[getIndex() - this.treeIterator.getSize()];
        } else {
            setIndex(getIndex() - 1);
            return this.treeIterator.previous();
        }
    }
}
