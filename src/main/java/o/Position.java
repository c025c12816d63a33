/*
 * Immutable holder of a segment index, an offset in that segment and an int index.
 */
package o;

final class Position {
    final int index;
    final long offsetInSegment;
    final long segmentIndex;

    public Position(long segmentIndex, long offsetInSegment, int index) {
        this.segmentIndex = segmentIndex;
        this.offsetInSegment = offsetInSegment;
        this.index = index;
    }
}
