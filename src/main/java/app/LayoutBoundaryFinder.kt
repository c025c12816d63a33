/*
 * Finds a selection boundary by asking the text layout for its packed boundary at an index.
 */
package app

internal object LayoutBoundaryFinder : BoundaryFinder {
    override fun find(
        info: SelectionInfo,
        index: Int
    ): Long = info.textLayout().layout.boundaryAt(index)
}
