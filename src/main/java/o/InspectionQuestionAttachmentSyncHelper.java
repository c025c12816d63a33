/*
 * Immutable value holding a rectangle's x, y, width and height as longs, with equality, hashing
 * and text built from all four fields.
 */
package o;

public final class InspectionQuestionAttachmentSyncHelper
{
    public final long x;
    public final long y;
    public final long width;
    public final long height;
    
    public InspectionQuestionAttachmentSyncHelper(final long x, final long y, final long width, final long height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final String toString() {
        // Prints as GlobalBounds(x=1, y=2, width=3, height=4) for those field values.
        final StringBuilder sb = new StringBuilder();
        sb.append("GlobalBounds(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order x, y, width, height, so swapping two
        // values usually changes the hash; int overflow simply wraps.
        final int n = ((Long.hashCode(this.x) * 31 + Long.hashCode(this.y)) * 31 + Long.hashCode(this.width)) * 31;
        final long height = this.height;
        return n + Long.hashCode(height);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types fail instanceof, so the result is false.
        if (!(other instanceof InspectionQuestionAttachmentSyncHelper)) {
            return false;
        }
        final InspectionQuestionAttachmentSyncHelper that = (InspectionQuestionAttachmentSyncHelper)other;
        // Compares all four longs exactly; hashCode uses the same fields, so equal objects hash
        // alike.
        return this.x == that.x && this.y == that.y && this.width == that.width && this.height == that.height;
    }
}
