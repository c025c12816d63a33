/*
 * Builds two shared alignments and picks one of them by orientation. Each alignment's shape is the
 * measured size grown by an arrow's length: one grows it on the top and bottom edges, the other on
 * the left and right. Both are created once at class load and reused by every arrowFor call.
 */
package o;

public final class ArrowAlignments {
    /**
     * Converted once from 30 dp at class load; both shapes below inflate by the measured form of
     * this value.
     */
    private static final float ARROW_SIZE = DensityUtils.dpToPx(30f);

    private static final Alignment VERTICAL_ARROW = AlignmentFactory.create(Alignment.DEFAULT, 0, 0, 0, 0, 0, 0L,
            new OffsetProvider() {
                @Override
                public final Shape createShape(long size, ContextInfo contextInfo, Measurer measurer) {
                    float inflate = measurer.measure(arrowSize());
                    float width = Metrics.widthOf(size);
                    float height = Metrics.heightOf(size);
                    // Example: a 100 by 40 size with an inflate of 30 gives Bounds(0, -30, 100,
                    // 70).
                    return new Shape.Rectangle(new Bounds(0, -inflate, width, height + inflate));
                }
            }, true, 0L, 0L, 0, 124927);

    private static final Alignment HORIZONTAL_ARROW = AlignmentFactory.create(Alignment.DEFAULT, 0, 0, 0, 0, 0, 0L,
            new OffsetProvider() {
                @Override
                public final Shape createShape(long size, ContextInfo contextInfo, Measurer measurer) {
                    float inflate = measurer.measure(arrowSize());
                    float width = Metrics.widthOf(size);
                    float height = Metrics.heightOf(size);
                    return new Shape.Rectangle(new Bounds(-inflate, 0, width + inflate, height));
                }
            }, true, 0L, 0L, 0, 124927);

    public static float arrowSize() {
        return ARROW_SIZE;
    }

    // Vertical orientation widens the bounds sideways, any other widens them up and down.
    public static Alignment arrowFor(Alignment alignment, Orientation orientation) {
        return alignment.copyWith(orientation == Orientation.Vertical ? HORIZONTAL_ARROW : VERTICAL_ARROW);
    }
}
