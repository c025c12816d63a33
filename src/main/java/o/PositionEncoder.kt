/*
 * Packs a handle position into one Long, with the x float bits in the high half and the line
 * bottom in the low half, or returns unspecified when the offset's line is past the last line.
 */
package o

object PositionEncoder {
    @JvmStatic
    fun handlePosition(other: LayoutResult, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean) : Long {
        val line = other.layout.lineForOffset(offset)
        if(line >= other.layout.lineCount())
            return PackedPosition.unspecified()
        // x in the high 32 bits, the line bottom in the low 32 bits
        return PackedPosition.fromBits(horizontalPosition(other, offset, isStart, areHandlesCrossed).toRawBits().toLong() shl 32 or
                (other.layout.lineBottom(line).toRawBits().toLong() and 0xffffffffL))
    }

    private fun horizontalPosition(other: LayoutResult, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Float {
        // An uncrossed start handle or a crossed end handle is measured at the offset itself. The
        // other two cases look at the character before it, never going below 0.
        val checkedOffset = if ((isStart && !areHandlesCrossed) || (!isStart && areHandlesCrossed)) offset else maxOf(offset - 1, 0)
        val sameDirection = other.layout.directionAt(checkedOffset) == other.layout.paragraphDirectionAt(offset)
        val layout = other.layout
        layout.checkOffset(offset)
        // An offset equal to the text length goes straight to the last paragraph, before clamping
        // makes the offset paragraph-local.
        val paragraphIndex = if (offset == layout.content.text().length) layout.paragraphs.lastIndex
                else ParagraphSearch.findIndex(layout.paragraphs, offset)
        val entry = layout.paragraphs[paragraphIndex]
        return entry.paragraph().horizontalPosition(
            Clamp.clamp(offset, entry.startIndex, entry.endIndex) - entry.startIndex, sameDirection)
    }
}
