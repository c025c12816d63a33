/*
 * Defines how a snapping layout computes an item's offset, with a center provider that ignores the
 * item index.
 */
package app

fun interface SnapOffsetProvider {
    fun offset(layoutSize: Int, itemSize: Int, startPadding: Int, endPadding: Int, itemIndex: Int): Int

    companion object {
        val center: SnapOffsetProvider = SnapOffsetProvider { layoutSize, itemSize, startPadding, endPadding, _ ->
            centered(layoutSize, itemSize, startPadding, endPadding)
        }

        // Centers the item in the space left between both paddings.
        fun centered(layoutSize: Int, itemSize: Int, startPadding: Int, endPadding: Int): Int {
            // For example, a layout of 1000 with paddings of 100 each and an item of 200 gives
            // 800/2 - 200/2 = 300, with both halves using integer division.
            return (layoutSize - startPadding - endPadding) / 2 - itemSize / 2
        }
    }
}
