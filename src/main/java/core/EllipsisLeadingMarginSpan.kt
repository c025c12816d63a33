/*
 * A leading margin span that takes no indent width; when drawing the layout's last line, it moves
 * the canvas sideways by that line's left and right ellipsis offsets added together.
 */
package core

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisLeadingMarginSpan : LeadingMarginSpan {


    /**
     * Both first and later lines get zero width, so the span changes only drawing, not text
     * placement.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Finding the line and measuring the offsets both need the layout and paint; without them
        // nothing is moved.
        if (layout == null || p == null)
            return
        val line = layout.getLineForOffset(start)
        // Only the last line gets shifted by its ellipsis offsets
        if (line == layout.lineCount - 1 && shouldOffsetLine(layout, line)) {
            val ellipsisOffset = getLeftEllipsisOffset(layout, line, p) + getRightEllipsisOffset(layout, line, p)
            if (ellipsisOffset != 0f)
                c!!.translate(ellipsisOffset, 0f)
        }
    }


}
