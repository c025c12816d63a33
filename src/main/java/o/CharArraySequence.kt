/*
 * Exposes a char array as a CharSequence whose length is a separately held count, so the visible
 * part can be shorter than the array.
 */
package o

class CharArraySequence(internal val chars: CharArray) : CharSequence {

    // Logical length, initially the whole array.
    internal var count: Int = chars.size

    override val length: Int
        get() = count

    override fun get(index: Int): Char = chars[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        val start = startIndex
        // The end is capped at length, so an end past count is clipped, while start is passed
        // through unchecked.
        val end = minOf(endIndex, length)
        return chars.concatToString(start, end)
    }

    fun substring(startIndex: Int, endIndex: Int): String {
        val end = minOf(endIndex, length)
        return chars.concatToString(startIndex, end)
    }

    override fun toString(): String = substring(0, length)
}
