/*
 * Yields chars from start to end, stepping by step, and returns end as the last char. current
 * holds the next value, and hasMore turns false once end is returned. The stop test is an equality
 * check, so end must be reachable from start in whole steps: 'a' to 'e' by 2 gives a, c, e.
 */
package o

import java.util.NoSuchElementException

public class CharStepIterator : CharIterator {

    private val finalElement: Int

    private val stepSize: Int

    private var hasMore: Boolean

    private var current: Int

    public constructor(start: Char, end: Char, step: Int) : super() {
        this.finalElement = end.code
        this.stepSize = step

        // An empty progression starts past its end, so it begins exhausted
        if (step > 0) {
            this.hasMore = start.compareTo(end) > 0 == false
        } else {
            this.hasMore = start.compareTo(end) < 0 == false
        }

        // An empty progression parks current on end, so the first nextChar call throws.
        this.current = if (hasMore) start.code else end.code
    }

    public override fun hasNext(): Boolean {
        return hasMore
    }

    public override fun nextChar(): Char {
        val value: Int = current
        if (value == finalElement) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            current = value + stepSize
        }
        return value.toChar()
    }
}
