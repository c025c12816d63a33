/*
 * Immutable axis-aligned float rectangle, where every operation returns a new instance. offset and
 * packedCenter exchange positions with EquipmentDao as packed Longs, translate shifts by plain
 * deltas, and intersect and overlaps combine two rectangles.
 */
package o

class CommentDao(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        val ZERO = CommentDao(0.0f, 0.0f, 0.0f, 0.0f)

        /**
         * Keeps the given rectangle's top and bottom and swaps in new left and right, so (1,2,3,4)
         * with 5 and 9 gives (5,2,9,4).
         */
        fun withHorizontalEdges( comment: CommentDao, left: Float, right: Float): CommentDao {
            return CommentDao(
                left = left,
                top = comment.top,
                right = right,
                bottom = comment.bottom
            )
        }
    }

    fun offset(offset: Long): CommentDao {
        return CommentDao(
            left = left + EquipmentDao.getX(offset),
            top = top + EquipmentDao.getY(offset), right + EquipmentDao.getX(offset),
            bottom + EquipmentDao.getY(offset)
        )
    }

    fun translate( x: Float,  y: Float): CommentDao {
        return CommentDao(
            left = left + x,
            top = top + y,
            right = right + x,
            bottom = bottom + y
        )
    }

    /**
     * Keeps the larger left and top and the smaller right and bottom, so (0,0,10,10) with
     * (5,5,20,20) gives (5,5,10,10). Disjoint inputs are not clamped, so the result can have left
     * greater than right.
     */
    fun intersect( other: CommentDao): CommentDao {
        return CommentDao(
            left = maxOf(
                a = this.left,
                b = other.left
            ),
            top = maxOf(
                a = this.top,
                b = other.top
            ),
            right = minOf(
                a = this.right,
                b = other.right
            ),
            bottom = minOf(
                a = this.bottom,
                b = other.bottom
            )
        )
    }

    // Negated comparisons, so NaN edges do not rule out an overlap.
    fun overlaps( other: CommentDao): Boolean {
        // Edges that only touch do not count: a right of 10 against an other.left of 10 fails the
        // first test.
        return !(this.right <= other.left)  &&
                !(other.right <= this.left)  &&
                !(this.bottom <= other.top)  &&
                !(other.bottom <= this.top)
    }


    // Packs the raw float bits of the center's x (high 32 bits) and y (low 32 bits) into one Long.
    fun packedCenter(): Long {
        val centerX: Float = left + (right - left) / 2.0f
        val centerY: Float = top + (bottom - top) / 2.0f
        // The mask stops sign extension of y's bits, which would otherwise fill the high half and
        // wipe out x whenever y is negative.
        return EquipmentDao.fromPacked(
            (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    override fun toString(): String {
        return (("Rect.fromLTRB(" + ChargeCodeDao.formatFloat(left)) + ", " + ChargeCodeDao.formatFloat(top)) + ", " + ChargeCodeDao.formatFloat(
            right
        ) + ", " + ChargeCodeDao.formatFloat(bottom) + ')'
    }

    override fun hashCode(): Int {
        var result: Int = left.hashCode()
        result = result * 31 + top.hashCode()
        result = result * 31 + right.hashCode()
        result = result * 31 + bottom.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentDao) return false

        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the Float.hashCode values combined in hashCode.
        if (java.lang.Float.compare(this.left, other.left) != 0) return false
        if (java.lang.Float.compare(this.top, other.top) != 0) return false
        if (java.lang.Float.compare(this.right, other.right) != 0) return false
        return java.lang.Float.compare(this.bottom, other.bottom) == 0
    }
}
