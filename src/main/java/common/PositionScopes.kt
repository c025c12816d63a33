/*
 * Factory for position scopes that wrap either a managed layout item or a Compose owner, plus
 * shared defaults for bounds and an empty settings block.
 */
package common

import androidx.compose.ui.node.Owner

object PositionScopes {
    // Default bounds with no upper limit
    val defaultBounds: Long = BoundsPacking.pack(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE)
    val defaultBlock: (LayerSettings) -> Unit = {}
    fun itemScope(managed: ScopedLayoutItem): LayoutItem.PositionScope {
        return ItemPositionScope(managed)
    }

    fun ownerScope(owner: Owner): LayoutItem.PositionScope {
        return OwnerPositionScope(owner)
    }
}
