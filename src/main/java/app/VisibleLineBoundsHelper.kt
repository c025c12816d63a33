package app

import android.view.inputmethod.CursorAnchorInfo

internal object VisibleLineBoundsHelper {
    /**
     * Adds the bounds of every line from the range's vertical start to its vertical end to [builder].
     * Leaves [builder] unchanged when the range is empty.
     */
    @JvmStatic
    fun collectLineBounds(builder: CursorAnchorInfo.Builder, other: LayoutResult, range: Bounds): CursorAnchorInfo.Builder {
        // An inverted range counts as empty too, so the builder comes back with no line bounds
        // added.
        if ((range.left >= range.right) || (range.top >=
                range.bottom)
        ) {
            return builder
        }
        val y = range.verticalStart()
        val base = other.lines.getLineForVerticalPosition(y)
        val endY = range.verticalEnd()
        val lineEnd = other.lines.getLineForVerticalPosition(endY)
        // The range is inclusive, so both end lines are added. Each uses the line's full left and
        // right edges, not the range's.
        for (line in base..lineEnd) {
            builder.addVisibleLineBounds(
                other.lines.getLineLeft(line),
                other.lines.getLineTop(line),
                other.lines.getLineRight(line),
                other.lines.getLineBottom(line)
            )
        }
        return builder
    }
}
