/*
 * Holds four Long values, with equality and hashing done through PackedColor helpers. A companion
 * copy can replace the second and fourth values. The constructor is private, so outside this class
 * new instances come only from copy.
 */
package app

class WorkOrderCounts private constructor(val first: Long, val second: Long,
    val third: Long,
    val fourth: Long,
) {
    /**
     * All four fields are compared with PackedColor.colorsEqual rather than ==, and hashCode uses
     * the matching PackedColor.colorHash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is WorkOrderCounts) return false
        if (!PackedColor.colorsEqual(this.first, other.first)) return false
        if (!PackedColor.colorsEqual(this.second, other.second)) return false
        if (!PackedColor.colorsEqual(this.third, other.third)) return false
        if (!PackedColor.colorsEqual(this.fourth, other.fourth)) return false
        return true
    }

    fun secondValue(): Long = this.second

    /**
     * Folds the four hashes in field order with multiplier 31. Example: hashes 1, 2, 3, 4 give
     * ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int =
        ((((PackedColor.colorHash(this.first) * 31 +
                PackedColor.colorHash(this.second)
                ) * 31 +
                PackedColor.colorHash(this.third)) *
                31) +
                PackedColor.colorHash(this.fourth))

    /**
     * A foreground or onSurface equal to PackedColor.Companion.unspecified() falls back to the
     * primary's value. Passing unspecified for both gives a copy with the same four values.
     */
    companion object {
        // Second and fourth take the given values unless those are unspecified; first and third are kept.
        fun copy(
            primary: WorkOrderCounts,
            foreground: Long,
            onSurface: Long
        ): WorkOrderCounts = WorkOrderCounts(
            if (primary.first != PackedColor.Companion.unspecified()) primary.first else primary.first,
            if (foreground != PackedColor.Companion.unspecified()) foreground else primary.second,
            if (primary.third != PackedColor.Companion.unspecified()) primary.third else primary.third,
            if (onSurface != PackedColor.Companion.unspecified()) onSurface else primary.fourth
        )
    }
}
