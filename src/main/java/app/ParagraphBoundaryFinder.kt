/*
 * Expands an index to a packed range whose start is just after the previous newline and whose end
 * comes from TextScan.findEnd.
 */
package app

internal object ParagraphBoundaryFinder : BoundaryFinder {
    override fun find(info: SelectionInfo, index: Int): Long {
        val value = info.layoutResult.input().text().value()
        var before = index
        // For text "ab\ncd" and index 4, the scan stops at 3, just past the newline.
        while (before > 0) {
            if (value[before - 1] == '\n') break
            before--
        }
        if (before < 0) before = 0
        return RangePacking.pack(Ranges.of(before, TextScan.findEnd(value, index)))
    }
}
