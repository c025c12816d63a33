/*
 * Walks positions from 0 up to size through the subclass's elementAt and removeAt. remove steps
 * the index back and shrinks size, so the next call reads the same position again, and it is
 * allowed only once per next.
 */
package o

abstract class IndexedMutableIterator<T>(size: Int) : MutableIterator<T> {
    private var index = 0
    private var size = size
    private var canRemove = false

    override fun hasNext() = index < size

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val element = elementAt(index++)
        canRemove = true
        return element
    }

    override fun remove() {
        check(canRemove) { "Call next() before removing an element." }
        removeAt(--index)
        size--
        canRemove = false
    }

    protected abstract fun elementAt(index: Int): T
    protected abstract fun removeAt(index: Int)
}
