package app

/**
 * Holds a paragraph layout together with its input and packed size. Both baselines default to 0
 * when there are no paragraphs.
 */
class LayoutResult(
    val layoutInput: LayoutInput,
    val multiParagraph: ParagraphLayout,
    val size: Long
) {
    /** Baseline of the first paragraph, or 0 when there is no paragraph. */
    val firstBaseline: Float = if (multiParagraph.paragraphInfos.isEmpty()) 0f
    else multiParagraph.paragraphInfos[0].paragraph.firstBaseline()

    /** Baseline of the last paragraph, offset by its top, or 0 when there is no paragraph. */
    val lastBaseline: Float =
        if (multiParagraph.paragraphInfos.isEmpty()) 0f
        else with(CollectionOps.last(multiParagraph.paragraphInfos)) {
            // Adding top moves the last paragraph's baseline into the coordinates of the whole
            // layout. For example, baseline 12 with top 40 gives 52.
            paragraph.lastBaseline() + top
        }

    val placeholderRects: List<Bounds> = multiParagraph.placeholderRects()

    /** Whether the text exceeded its max lines or is taller than [size]. */
    val willOverflow: Boolean
        get() = multiParagraph.didExceedMaxLines() || PackedSize.height(size) < multiParagraph.height()

    /**
     * Also compares the derived baselines and placeholder rects. hashCode mixes the same fields,
     * so the two must change together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LayoutResult) return false

        if (layoutInput != other.layoutInput) return false
        if (multiParagraph != other.multiParagraph) return false
        if (!PackedSize.areEqual(size, other.size)) return false
        if (firstBaseline != other.firstBaseline) return false
        if (lastBaseline != other.lastBaseline) return false
        if (placeholderRects != other.placeholderRects) return false

        return true
    }

    override fun hashCode(): Int {
        var result = layoutInput.hashCode()
        result = 31 * result + multiParagraph.hashCode()
        result = 31 * result + PackedSize.hash(size)
        result = 31 * result + firstBaseline.hashCode()
        result = 31 * result + lastBaseline.hashCode()
        result = 31 * result + placeholderRects.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextLayoutResult(" +
            "layoutInput=$layoutInput, " +
            "multiParagraph=$multiParagraph, " +
            "size=${PackedSize.asString(size)}, " +
            "firstBaseline=$firstBaseline, " +
            "lastBaseline=$lastBaseline, " +
            "placeholderRects=$placeholderRects" +
            ")"
    }

    companion object {
        /** Returns a copy of [result] that uses [layoutInput] instead of its own input. */
        @JvmStatic
        fun withLayoutInput(result: LayoutResult, layoutInput: LayoutInput): LayoutResult {
            // The copy shares the paragraph layout and size, and its baselines and placeholder
            // rects are computed again from them.
            return LayoutResult(layoutInput, result.multiParagraph, result.size)
        }

        /** Returns the end offset of the line at [lineIndex]. */
        @JvmStatic
        fun lineEnd(result: LayoutResult, lineIndex: Int): Int {
            return result.multiParagraph.lineEnd(lineIndex, false)
        }
    }
}
