/*
 * Immutable value holding left, right, top and bottom edges plus width and height as longs, with
 * equality, hashing and text over all six. Width and height are stored as given rather than
 * derived from the edges, so a mismatch between them is kept as passed in.
 */
package o;

public final class InspectionQuestionUpdatedEvent
{
    public final long left;
    public final long right;
    public final long top;
    public final long bottom;
    public final long width;
    public final long height;
    
    public InspectionQuestionUpdatedEvent(final long left, final long right, final long top, final long bottom, final long width, final long height) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints as WireframeBounds(left=0, right=10, top=0, bottom=5, width=10, height=5) for
        // those values.
        sb.append("WireframeBounds(left=");
        sb.append(this.left);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order; int overflow wraps, and
        // the field order matters for the result.
        return ((((Long.hashCode(this.left) * 31 + Long.hashCode(this.right)) * 31 + Long.hashCode(this.top)) * 31 + Long.hashCode(this.bottom)) * 31 + Long.hashCode(this.width)) * 31 + Long.hashCode(this.height);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types fail instanceof, so the result is false.
        if (!(other instanceof InspectionQuestionUpdatedEvent)) {
            return false;
        }
        final InspectionQuestionUpdatedEvent that = (InspectionQuestionUpdatedEvent)other;
        // All six longs must match, including width and height even when the edges agree, which
        // keeps equality consistent with hashCode.
        return this.left == that.left && this.right == that.right && this.top == that.top && this.bottom == that.bottom && this.width == that.width && this.height == that.height;
    }
}
