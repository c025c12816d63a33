/*
 * Adapts a ShapeSource to EndCompoundLayout. Three values and the corner points are forwarded
 * straight from the source, and a bounding rectangle is computed from those corners again on every
 * call.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;

public final class BuildingGroupShape implements EndCompoundLayout {
    private final ShapeSource group;

    @Override
    public final int IconCompatParcelizer() {
        return this.group.read();
    }

    @Override
    public final int MediaBrowserCompatCustomActionResultReceiver() {
        return this.group.getCategory();
    }

    @Override
    public final String RemoteActionCompatParcelizer() {
        return this.group.write();
    }

    // Smallest rectangle enclosing all corner points, or null when there are none
    @Override
    public final Rect aKY_() {
        Point[] pointArr = this.group.getCorners();
        // A non-null empty array skips the loop and yields Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE,
        // MIN_VALUE), whose left is greater than its right.
        if (pointArr != null) {
            int i = Integer.MAX_VALUE;
            int i2 = Integer.MIN_VALUE;
            int i3 = Integer.MAX_VALUE;
            int i4 = Integer.MIN_VALUE;
            for (int i5 = 0; i5 < pointArr.length; i5++) {
                Point point = pointArr[i5];
                i = Math.min(i, point.x);
                i4 = Math.max(i4, point.x);
                i3 = Math.min(i3, point.y);
                i2 = Math.max(i2, point.y);
            }
            // For example, corners (2,5), (8,1) and (4,3) give left 2, top 1, right 8, bottom 5.
            return new Rect(i, i3, i4, i2);
        }
        return null;
    }

    @Override
    public final Point[] aKZ_() {
        // This hands back the source's array without copying it here.
        return this.group.getCorners();
    }

    public BuildingGroupShape(ShapeSource group2) {
        this.group = group2;
    }
}
