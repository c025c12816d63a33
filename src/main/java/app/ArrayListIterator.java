/*
 * Walks a range of a backing array in both directions. It keeps only the array and relies on the
 * inherited getPosition, setPosition, hasNext and hasPrevious for the cursor and its limits.
 */
package app;

import java.util.NoSuchElementException;

/**
 * ArrayListIterator 是基于数组的列表迭代器。
 */
public final class ArrayListIterator<T> extends IndexedListIterator<T> {
    private final T[] items;

    public ArrayListIterator(T[] items, int startIndex, int endIndex) {
        super(startIndex, endIndex);
        this.items = items;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = getPosition();
        setPosition(i + 1);
        return items[i];
    }

    @Override
    public final T previous() {
        // 如果迭代器没有上一个元素，则直接抛出 NoSuchElementException 异常。
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }

        // 获取当前的下标，并向前移动一个。
        int i = getPosition();
        // Because previous moves first and reads second, next followed by previous returns the
        // same element twice: position i gives items[i], and stepping back to i gives items[i]
        // again.
        setPosition(i - 1);
        // 返回当前元素的值。
        return items[getPosition()];
    }
}
