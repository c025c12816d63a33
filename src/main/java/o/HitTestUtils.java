/*
 * Point hit tests for shapes: an ellipse test on a packed pair of radii, and a path test that
 * intersects the path with a tiny square around the point.
 */
package o;

public final class HitTestUtils {
    static final boolean isInEllipse(float x, float y, long radius, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = PackedRadius.getX(radius);
        float radiusY = PackedRadius.getY(radius);
        // This is the ellipse equation; with radii 2 and 1 and an offset of (2, 0), it gives 4/4 +
        // 0 = 1, so a point on the edge counts as inside.
        return ((dx * dx) / (radiusX * radiusX)) + ((dy * dy) / (radiusY * radiusY)) <= 1.0f;
    }

    /**
     * Callers may pass scratch paths to reuse; when they are null, new ones are made for this call
     * only.
     */
    static final boolean isInPath(ShapePath path, float x, float y, ShapePath touchPath, ShapePath opPath) {
        // A tiny square around the touch point is intersected with the path
        float top = y - 0.005f;
        Bounds bounds = new Bounds(x - 0.005f, top, x + 0.005f, y + 0.005f);
        if (touchPath == null) {
            touchPath = (ShapePath) new DefaultShapePath(null, 1, null);
        }
        touchPath.addRect(bounds);
        if (opPath == null) {
            opPath = (ShapePath) new DefaultShapePath(null, 1, null);
        }
        PathCombineMode.Companion companion = PathCombineMode.Companion;
        opPath.op(path, touchPath, PathCombineMode.Companion.getIntersect());
        boolean empty = opPath.isEmpty();
        // Both scratch paths are reset before returning, so a caller's paths are empty and ready
        // for the next test.
        opPath.reset();
        touchPath.reset();
        return !empty;
    }
}
