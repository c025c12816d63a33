/*
 * Locates SegmentInfo entries by binary search over half-open intervals, under three different
 * pairs of bounds. The list must be sorted by start with no overlaps. forEachInRange builds on
 * indexContaining to visit the segments that overlap a packed range.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SegmentSearch {
    // Binary search; returns -(insertion point + 1) when no segment contains the value.
    public static final int indexContaining(List<SegmentInfo> segmentInfoList, int frame) {
        int lastIndex = segmentInfoList.size() - 1;
        int firstIndex = 0;
        while (firstIndex <= lastIndex) {
            int middleIndex = (firstIndex + lastIndex) >>> 1;
            SegmentInfo segmentInfo = segmentInfoList.get(middleIndex);
            // Compares against the half-open interval [start, end): a segment after the frame
            // gives 1, one ending at or before it gives -1, and a containing segment gives 0. With
            // segments [0,10) and [10,20), frame 10 gives -1 for the first and 0 for the second.
            int comparison = segmentInfo.start() > frame ? 1 : segmentInfo.end() <= frame ? -1 : 0;
            if (comparison < 0) {
                firstIndex = middleIndex + 1;
            } else if (comparison <= 0) {
                return middleIndex;
            } else {
                lastIndex = middleIndex - 1;
            }
        }
        // Encodes a miss. For segments [0,5) and [8,12) with frame 6, firstIndex ends at 1 and -2
        // is returned. Any negative result means not found, including -1 for insertion point 0.
        return -(firstIndex + 1);
    }

    public static final void forEachInRange(List<SegmentInfo> segmentInfoList, long rangeMs, Function1<? super SegmentInfo, Unit> emit) {
        int firstIndex = indexContaining(segmentInfoList, PackedRange.start(rangeMs));
        int size = segmentInfoList.size();
        // On a miss, the loop starts at the insertion point, which is the first segment beginning
        // after the range start.
        for (int i = firstIndex < 0 ? -(firstIndex + 1) : firstIndex; i < size; i++) {
            SegmentInfo segmentInfo = segmentInfoList.get(i);
            // Stops at the first segment that starts at or past the range end, relying on start
            // order. Zero-length segments are skipped but do not end the loop.
            if (segmentInfo.start() >= PackedRange.end(rangeMs)) {
                return;
            }
            if (segmentInfo.start() != segmentInfo.end()) {
                emit.invoke(segmentInfo);
            }
        }
    }

    /**
     * Same search, keyed on the float fields startPosition and endPosition.
     */
    public static final int indexContainingFloat(List<SegmentInfo> segmentInfoList, float seconds) {
        int lastIndex = segmentInfoList.size() - 1;
        int firstIndex = 0;
        while (firstIndex <= lastIndex) {
            int middleIndex = (firstIndex + lastIndex) >>> 1;
            SegmentInfo segmentInfo = segmentInfoList.get(middleIndex);
            int comparison = segmentInfo.startPosition > seconds ? 1 : segmentInfo.endPosition <= seconds ? -1 : 0;
            if (comparison < 0) {
                firstIndex = middleIndex + 1;
            } else if (comparison <= 0) {
                return middleIndex;
            } else {
                lastIndex = middleIndex - 1;
            }
        }
        return -(firstIndex + 1);
    }

    /**
     * Same search, keyed on startIndex and endIndex.
     */
    public static final int indexContainingFields(List<SegmentInfo> segmentInfoList, int timeMs) {
        int lastIndex = segmentInfoList.size() - 1;
        int firstIndex = 0;
        while (firstIndex <= lastIndex) {
            int middleIndex = (firstIndex + lastIndex) >>> 1;
            SegmentInfo segmentInfo = segmentInfoList.get(middleIndex);
            int comparison = segmentInfo.startIndex > timeMs ? 1 : segmentInfo.endIndex <= timeMs ? -1 : 0;
            if (comparison < 0) {
                firstIndex = middleIndex + 1;
            } else if (comparison <= 0) {
                return middleIndex;
            } else {
                lastIndex = middleIndex - 1;
            }
        }
        return -(firstIndex + 1);
    }
}
