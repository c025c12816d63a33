/*
 * Value holder that pairs a list of items with a mutable comment and an optional string callback.
 */
package app

import o.AllAssigneesDaoImpl
import o.CommentDao

class CallbackEntry internal constructor(
    val items: List<AllAssigneesDaoImpl>,
    @JvmField var comment: CommentDao?,
    val callback: ((String) -> Unit)?
) {

    /**
     * Two entries are equal only when items, comment and callback all match. Equal entries still
     * share a hash code, because hashCode reads only items and callback. For example, an items
     * hash of 2 with a null callback gives 2 × 961 = 1922.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackEntry) return false
        if (items != other.items) return false
        if (comment != other.comment) return false
        if (callback != other.callback) return false
        return true
    }

    // The comment takes no part in the hash code.
    override fun hashCode(): Int = items.hashCode() * 961 + (callback?.hashCode() ?: 0)

    companion object
}
