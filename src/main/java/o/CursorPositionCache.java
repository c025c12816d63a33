/*
 * Computes a cursor's horizontal position for a text offset and keeps a single cached result keyed
 * by offset, direction and line-boundary state. Each position comes from the layout's position
 * helper, plus the last line's start and end padding when the offset falls on the final line.
 */
package o;

public final class CursorPositionCache {

    private final TextLayoutWrapper layout;

    private float cachedX;

    private int cachedKey;

    public CursorPositionCache(TextLayoutWrapper layout) {
        this.layout = layout;
        this.cachedKey = -1;
    }

    /**
     * Boundary detection runs only for upstream lookups, so downstream calls always use a
     * non-boundary code. With useCache false a new value is not stored, but a matching key still
     * returns the stored one.
     */
    public final float getX(int offset, boolean upstream, boolean useCache, boolean isRtl) {
        boolean atLineBoundary = false;
        if (upstream) {
            int line = TextLayoutLines.findLineForOffset(this.layout.getLayout(), offset, upstream);
            int start = this.layout.layout.getLineStart(line);
            int end = this.layout.getLineEnd(line);

            if (offset == start || offset == end) {
                atLineBoundary = true;
            }
        }

        // The key packs the offset together with the direction flag and the line-boundary state
        int key = (offset << 2) + (isRtl ? (atLineBoundary ? 0 : 1) : (atLineBoundary ? 2 : 3));
        // Example: offset 5, left-to-right, not at a boundary gives 5 << 2 = 20, plus 3, so key
        // 23. The starting key of -1 cannot match any non-negative offset.
        if (this.cachedKey != key) {
            float x;
            if (isRtl) {
                TextLayoutWrapper textLayout = this.layout;
                x = textLayout.getPositionHelper().getHorizontalPosition(offset, true, upstream)
                        + ((textLayout.layout.getLineForOffset(offset) == textLayout.lineCount - 1) ? (textLayout.lastLinePaddingStart + textLayout.lastLinePaddingEnd) : 0.0f);
            } else {
                TextLayoutWrapper textLayout = this.layout;
                x = textLayout.getPositionHelper().getHorizontalPosition(offset, false, upstream)
                        + ((textLayout.layout.getLineForOffset(offset) == textLayout.lineCount - 1) ? (textLayout.lastLinePaddingStart + textLayout.lastLinePaddingEnd) : 0.0f);
            }

            if (useCache) {
                this.cachedKey = key;
                this.cachedX = x;
            }

            return x;
        } else {
            return this.cachedX;
        }
    }
}
