/*
 * Maps a text offset to a layout line and lets the caller choose which line owns an offset that
 * sits on a line boundary.
 */
package app

import android.text.Layout

object LayoutLines {


    fun findLineForOffset(layout: Layout, offset: Int, preferPrevious: Boolean): Int {
        // Offsets at or before 0 map to the first line, and offsets at or past the text end map to
        // the last line.
        if (offset <= 0) {
            return 0
        }
        if (offset >= layout.text.length) {
            return layout.lineCount - 1
        }
        val line = layout.getLineForOffset(offset)

        val lineStart: Int = layout.getLineStart(line)
        val lineEnd: Int = layout.getLineEnd(line)
        // an offset on a line boundary may belong to the previous or the next line
        return if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (preferPrevious) line - 1 else line
            } else {
                if (preferPrevious) line else line + 1
            }
        } else {
            line
        }
    }
}
