/*
 * Walks a 32-way trie of nested arrays in both directions, keeping path as the chain of arrays
 * from root down to the current leaf. Each level consumes five bits of the index, and next and
 * previous reload only the levels whose digit rolled over. When index equals size, path stays on
 * the last element, and atOverflow tells previous to return that element without moving.
 */
package o

import java.util.NoSuchElementException

internal class VectorIterator<E>(root: Array<Any?>, index: Int, size: Int, private var height: Int) :
    IteratorBase<E>(index, size) {
    private var atOverflow: Boolean = false
    private var path = arrayOfNulls<Any?>(height)

    init {
        init(root, index, size, height)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement()
        setIndex(index() + 1)
        if (index() == size()) {
            atOverflow = true
        } else {
            stepPath()
        }
        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        setIndex(index() - 1)
        if (atOverflow) {
            atOverflow = false
            return currentElement()
        } else {
            stepPath(31)
            return currentElement()
        }
    }

    fun init(root: Array<Any?>, index: Int, size: Int, height: Int) {
        setIndex(index)
        setSize(size)
        this.height = height
        var p = path
        // path is reused unless it is shorter than the new height.
        if (p.size < height) {
            p = arrayOfNulls<Any?>(height)
            path = p
        }
        p[0] = root
        val isOverflow = index == size
        atOverflow = isOverflow
        fillPath(index - if (isOverflow) 1 else 0, 1)
    }

    private fun fillPath(index: Int, startLevel: Int) {
        var shift = (height - startLevel) * 5
        var i = startLevel
        while (i < height) {
            path[i] = (path[i - 1] as Array<Any?>)[index.shr(shift) and 31]
            shift -= 5
            i++
        }
    }

    private fun stepPath(i: Int) {
        var shift = 0
        // Counts the trailing five-bit digits equal to i. Example: with height 2, next moving from
        // 31 to 32 finds digit 0 once, so shift is 5 and fillPath(32, 1) reloads path[1] from root
        // slot 1. Backward, 32 to 31 matches 31 the same way.
        while ((index().shr(shift) and 31) == i) {
            shift += 5
        }
        if (shift > 0) {
            fillPath(index(), height - 1 - (shift / 5) + 1)
        }
    }


    private fun stepPath() = stepPath(0)

    private fun currentElement() = (path[height - 1] as Array<Any?>)[index() and 31] as E
}
