/*
 * Converts each Geometry.Region variant into an InspectionQuestionUpdatedEvent, and tests whether
 * one event encloses another. toEvent gathers the variant's start, end, both offsets and trim
 * range. For some variants, some of these values come from a static dispatch call instead of an
 * accessor. It passes them to createEvent, which applies the trims to build the event.
 */
package o

object RegionMapper {
    /**
     * Any variant not listed throws NoWhenBranchMatchedException.
     */
    fun toEvent(triple: Geometry.Region): InspectionQuestionUpdatedEvent = when (triple) {
        is Geometry.Region.Box -> createEvent(
            triple.start(), triple.end(), 
            triple.startOffset(), triple.endOffset(), triple.trimRange()
        )
        // Some variants resolve their values through their own static dispatcher.
        is Geometry.Region.Frame -> createEvent(
            triple.start(), triple.end(),
            (Geometry.Region.Frame.dispatch(arrayOf<Any?>(triple), -1609014884, 1609014885, System.identityHashCode(triple)) as Long),
            (Geometry.Region.Frame.dispatch(arrayOf<Any?>(triple), -454518808, 454518810, System.identityHashCode(triple)) as Long),
            triple.trimRange()
        )
        is Geometry.Region.Panel -> createEvent(
            triple.start(), triple.end(), triple.startOffset(),
            triple.endOffset(), triple.trimRange()
        )
        is Geometry.Region.Block -> createEvent(
            (Geometry.Region.Block.dispatch(arrayOf<Any?>(triple), 1203060949, -1203060948, System.identityHashCode(triple)) as Long),
            triple.end(), triple.startOffset(), triple.endOffset(), triple.trimRange()
        )
        is Geometry.Region.Area -> createEvent(
            (Geometry.Region.Area.dispatch(arrayOf<Any?>(triple), 144402298, -144402296, System.identityHashCode(triple)) as Long),
            triple.end(), triple.startOffset(), triple.endOffset(), triple.trimRange()
        )
        else -> throw NoWhenBranchMatchedException()
    }
    
    /**
     * A missing trim range, or any missing trim field, counts as zero. Example: start 10, end 50,
     * offsets 2 and 3, startTrim 1, startMediaTrim 4, endTrim 5, endMediaTrim 6 give 11, 8, 55,
     * 47, 2, 3.
     */
    private fun createEvent(start: Long, end: Long, startOffset: Long, endOffset: Long, trimRange: Geometry.TrimRange?): InspectionQuestionUpdatedEvent {
        val startTrim = trimRange?.startTrim?.toLong() ?: 0L
        val startMediaTrim = trimRange?.startMediaTrim?.toLong() ?: 0L
        val endTrim = trimRange?.endTrim?.toLong() ?: 0L
        val endMediaTrim = trimRange?.endMediaTrim?.toLong() ?: 0L
        return InspectionQuestionUpdatedEvent(
            startTrim + start, (start + startOffset - startMediaTrim), end + endTrim, (end + endOffset - endMediaTrim), startOffset, endOffset
        )
    }
    
    /** Whether [range] encloses [other] on both axes. */
    @JvmStatic
    fun contains(range: InspectionQuestionUpdatedEvent, other: InspectionQuestionUpdatedEvent): Boolean {
        // The comparisons are inclusive, so every event encloses itself.
        return range.left <= other.left && range.right >= other.right && range.top <= other.top && range.bottom >= other.bottom
    }
}
