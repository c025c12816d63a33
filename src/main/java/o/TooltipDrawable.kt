package o

import java.io.Serializable

class TooltipDrawable(@JvmField val items: List<ExpandableTransformationBehavior>) : Serializable {
    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass && DrawableCrossFadeTransition.first(
            items
        ) == DrawableCrossFadeTransition.first(
            (other as TooltipDrawable).items
        ) && DrawableCrossFadeTransition.last(
            items
        ) == DrawableCrossFadeTransition.last(
            other.items
        )
    }

    override fun hashCode(): Int {
        return DrawableCrossFadeTransition.first(items).hashCode() * 31 +
            DrawableCrossFadeTransition.last(items).hashCode()
    }

    override fun toString(): String {
        return java.lang.StringBuilder("").append(
            DrawableCrossFadeTransition.first(
                items
            )
        ).append(", last = ").append(
            DrawableCrossFadeTransition.last(
                items
            )
        ).append(" } ")
            .toString()
    }
}
