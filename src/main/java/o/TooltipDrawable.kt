/*
 * Wraps a list of items, and its equality, hash and text use only the list's first and last items.
 */
package o

import java.io.Serializable

class TooltipDrawable(@JvmField val items: List<ExpandableTransformationBehavior>) : Serializable {
    override fun equals(other: Any?): Boolean {
        // Middle items are ignored, so [a, b, c] equals [a, x, c], and an empty list makes first()
        // throw NoSuchElementException.
        return this === other || javaClass == other?.javaClass && items.first() == ((other as TooltipDrawable).items).first() && items.last() == other.items.last()
    }

    override fun hashCode(): Int {
        // The hash uses the same two items as equals, so equal objects hash alike.
        return items.first().hashCode() * 31 +
            items.last().hashCode()
    }

    override fun toString(): String {
        return java.lang.StringBuilder("").append(
            items.first()
        ).append(", last = ").append(
            items.last()
        ).append(" } ")
            .toString()
    }
}
