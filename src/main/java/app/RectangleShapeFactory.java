/*
 * Supplies one shared OutlineShape whose outline is a rectangle starting at the origin and
 * spanning the given size. The direction and density arguments are not used.
 */
package app;

public final class RectangleShapeFactory {
    private static final OutlineShape INSTANCE = new OutlineShape() {
        @Override
        public final ShapeOutline buildOutline(long size, DirectionMode direction, DisplayDensity density) {
            PointOffset.Companion companion = PointOffset.COMPANION;
            Bounds bounds = Rects.fromOffsetAndSize(PointOffset.Companion.origin(), size);
            return new ShapeOutline.Rectangle(bounds);
        }

        @Override
        public final String toString() {
            return "RectangleShape";
        }
    };

    /**
     * Every call returns the same instance.
     */
    public static final OutlineShape getInstance() {
        return INSTANCE;
    }
}
