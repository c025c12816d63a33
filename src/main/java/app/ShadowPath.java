/*
 * Builds a path from straight lines and arcs and, alongside it, a list of shadow drawing steps for
 * the same outline. It tracks the current point and a heading angle. Whenever the heading turns by
 * at most 180 degrees, rotateTo adds a corner arc of zero size at the current point, so the shadow
 * wraps around corners. transformPath replays the recorded operations into an android Path under a
 * matrix. snapshot closes the heading back to the starting angle and returns one DrawOp that
 * paints every recorded shadow step. It uses the matrix captured when snapshot is called and the
 * colors and paints of a ShadowPainter.
 */
package app;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class ShadowPath {

    @Deprecated
    public float startX;

    @Deprecated
    public float startY;

    @Deprecated
    public float currentX;

    @Deprecated
    public float currentY;

    @Deprecated
    private float currentAngle;

    @Deprecated
    private float initialAngle;
    public boolean closed;

    // Path operations and the shadow drawing steps recorded alongside them
    private final List<PathOp> ops;
    private final List<DrawOp> drawOps;

    public ShadowPath() {
        ops = new ArrayList<>();
        drawOps = new ArrayList<>();
        // The start heading is 270 with no sweep, so initialAngle is also 270; a first line drawn
        // along +x then needs no corner.
        reset(0, 0, 270, 0);
    }

    public final void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = startAngle;
        // The heading at which the outline should end. For example, start 180 with sweep 90 gives
        // 270, which snapshot later rotates back to.
        this.initialAngle = (startAngle + sweepAngle) % 360;
        ops.clear();
        drawOps.clear();
        closed = false;
    }

    public final void addLine(float endX, float endY) {
        LineOp op = new LineOp();
        op.x = endX;
        op.y = endY;
        ops.add(op);
        LineSegment segment = new LineSegment(op, currentX, currentY);

        // angle() uses atan, so it lies between -90 and 90 and the heading stored below lies
        // between 180 and 360. For example, a line from (0,0) to (10,10) gives 45, so the heading
        // becomes 315.
        final float rotationDegrees = segment.angle();
        final float lineDegrees = segment.angle();
        // The corner arc must be added before the segment so the drawing steps stay in outline
        // order.
        rotateTo(rotationDegrees + 270);

        drawOps.add(segment);

        currentAngle = lineDegrees + 270;
        currentX = endX;
        currentY = endY;
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcOp op = new ArcOp(left, top, right, bottom);
        op.startAngle = startAngle;
        op.sweepAngle = sweepAngle;
        ops.add(op);
        ArcSegment segment = new ArcSegment(op);

        // A negative sweep means the arc runs clockwise, so the heading is measured from the
        // opposite side, 180 degrees around.
        boolean drawingLeftEdge = sweepAngle < 0;
        float endAngle = startAngle + sweepAngle;
        float rotationDegrees = drawingLeftEdge ? (180 + endAngle) % 360 : endAngle;
        rotateTo(drawingLeftEdge ? (startAngle + 180) % 360 : startAngle);

        drawOps.add(segment);

        currentAngle = rotationDegrees;
        // The end point on the ellipse is center plus half-size times cos or sin of endAngle. For
        // example, rect (0,0,20,20) with end angle 270 gives (10, 0).
        currentX = (left + right) * 0.5F + ((right - left) / 2 * (float) Math.cos(Math.toRadians(endAngle)));
        currentY = (top + bottom) * 0.5F + ((bottom - top) / 2 * (float) Math.sin(Math.toRadians(endAngle)));
    }

    public final void transformPath(Matrix m, Path path) {
        // Each op maps the path back by the inverse matrix, appends in its own coordinates and
        // maps forward again. The recorded coordinates stay untransformed while the path ends up
        // in matrix space.
        int size = ops.size();
        for (int i = 0; i < size; ++i) {
            ops.get(i).applyTransform(m, path);
        }
    }

    public final DrawOp snapshot(Matrix matrix) {
        // This may append one last corner arc to drawOps before the copy is taken.
        rotateTo(initialAngle);
        // Copying the matrix and the list means later calls to addLine, addArc or reset do not
        // change what this snapshot draws.
        final Matrix snapshotMatrix = new Matrix(matrix);
        final List<DrawOp> drawOpsCopy = new ArrayList<>(drawOps);
        return new DrawOp() {
            @Override
            public final void draw(Matrix m, ShadowPainter shadowRenderer, int shadowOffset, Canvas canvas) {
                for (DrawOp op : drawOpsCopy) {
                    op.draw(snapshotMatrix, shadowRenderer, shadowOffset, canvas);
                }
            }
        };
    }

    // Adds a corner arc turning from the current angle to the given one, unless the turn exceeds 180 degrees.
    private void rotateTo(float toAngle) {
        if (currentAngle == toAngle) return;
        // The clockwise turn is normalized into 0 to 360. For example, going from 270 to 0 gives
        // (0 - 270 + 360) % 360 = 90, a quarter-turn corner. When the turn exceeds 180, nothing is
        // added and currentAngle keeps its old value.
        final float endAngle = (toAngle - currentAngle + 360) % 360;
        if (endAngle > 180) return;

        // The corner arc is a zero-size rect at the current point. Its visible size comes entirely
        // from the shadow offset at draw time.
        ArcOp arc = new ArcOp(currentX, currentY, currentX, currentY);
        arc.startAngle = currentAngle;
        arc.sweepAngle = endAngle;
        drawOps.add(new ArcSegment(arc));
        currentAngle = toAngle;
    }

    public static final class ArcOp extends PathOp {
        private static final RectF tempRect = new RectF();

        @Deprecated
        public float left;

        @Deprecated
        public float top;

        @Deprecated
        public float right;

        @Deprecated
        public float bottom;

        @Deprecated
        public float startAngle;

        @Deprecated
        public float sweepAngle;

        public ArcOp(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final void applyTransform(Matrix matrix, Path path) {
            // The scratch matrix belongs to this op, so each transform reuses it instead of
            // allocating one.
            Matrix inverse = tempMatrix;
            matrix.invert(inverse);
            path.transform(inverse);
            RectF rect = tempRect;
            rect.set(left, top, right, bottom);
            path.arcTo(rect, startAngle, sweepAngle, false);
            path.transform(matrix);
        }
    }

    public static final class LineOp extends PathOp {
        float x;
        float y;

        @Override
        public final void applyTransform(Matrix matrix, Path path) {
            Matrix inverse = tempMatrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(x, y);
            path.transform(matrix);
        }
    }

    public abstract static class PathOp {
        protected final Matrix tempMatrix = new Matrix();
        public abstract void applyTransform(Matrix matrix, Path path);
    }

    public abstract static class DrawOp {
        public static final Matrix IDENTITY = new Matrix();
        final Matrix localMatrix = new Matrix();

        DrawOp() {}

        public abstract void draw(Matrix transform, ShadowPainter shadowRenderer, int shadowOffset, Canvas destCanvas);
    }

    static final class ArcSegment extends DrawOp {
        private final ArcOp arc;

        public ArcSegment(ArcOp arc) {
            this.arc = arc;
        }

        @Override
        public final void draw(Matrix matrix, ShadowPainter shadowRenderer, int shadowOffset, Canvas canvas) {
            final float rotationDegrees = arc.startAngle;
            final float arcDegrees = arc.sweepAngle;
            RectF rect = new RectF(arc.left, arc.top, arc.right, arc.bottom);
            // A negative sweep selects the reversed color order and skips both the wedge path and
            // the outward growth of the rect.
            boolean drawArc = arcDegrees < 0;
            Path path = shadowRenderer.arcPath;
            if (!drawArc) {
                path.rewind();
                // Builds a pie wedge from the rect center along the arc, used below to keep the
                // shadow off the shape itself.
                path.moveTo(rect.centerX(), rect.centerY());
                path.arcTo(rect, rotationDegrees, arcDegrees);
                path.close();
                final float inset = -shadowOffset;
                // A negative inset grows the rect by shadowOffset on each side. A zero-size corner
                // arc with offset 4 becomes an 8-by-8 square around the point.
                rect.inset(inset, inset);
                ShadowPainter.arcColors[0] = 0;
                ShadowPainter.arcColors[1] = shadowRenderer.innerColor;
                ShadowPainter.arcColors[2] = shadowRenderer.middleColor;
                ShadowPainter.arcColors[3] = shadowRenderer.outerColor;
            } else {
                ShadowPainter.arcColors[0] = 0;
                ShadowPainter.arcColors[1] = shadowRenderer.outerColor;
                ShadowPainter.arcColors[2] = shadowRenderer.middleColor;
                ShadowPainter.arcColors[3] = shadowRenderer.innerColor;
            }

            // A zero-width rect with a negative sweep stays at radius 0 and returns here without
            // drawing.
            final float radius = rect.width() / 2;
            if (radius <= 0) return;

            // The gradient begins at the radius minus the offset, and the middle stop lies halfway
            // to the edge. For radius 20 and offset 4, the stops are 0.8 and 0.9. For a grown
            // corner arc, the radius equals the offset, so the stops become 0 and 0.5.
            final float inset = 1 - (shadowOffset / radius);
            ShadowPainter.arcStops[1] = inset;
            ShadowPainter.arcStops[2] = inset + (1 - inset) / 2;

            RadialGradient shadowShader = new RadialGradient(
                    rect.centerX(), rect.centerY(), radius, ShadowPainter.arcColors,
                    ShadowPainter.arcStops,
                    Shader.TileMode.CLAMP);
            shadowRenderer.arcPaint.setShader(shadowShader);

            canvas.save();
            canvas.concat(matrix);
            // The y axis is scaled by height over width so the circular gradient, sized from the
            // width, stretches to the rect's aspect ratio.
            canvas.scale(1, rect.height() / rect.width());

            if (!drawArc) {
                // The wedge is clipped out so the arc shadow is painted only outside the shape.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, shadowRenderer.pathPaint);
            }
            canvas.drawArc(rect, rotationDegrees, arcDegrees, true, shadowRenderer.arcPaint);
            canvas.restore();
        }
    }

    static final class LineSegment extends DrawOp {
        private final LineOp line;

        private final float startX;
        private final float startY;

        public LineSegment(LineOp line, float startX, float startY) {
            this.line = line;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public final void draw(Matrix matrix, ShadowPainter shadowRenderer, int shadowOffset, Canvas canvas) {
            // The shadow strip is laid out along +x with the line's length, then rotated into
            // place by localMatrix.
            float length = (float) Math.hypot(line.x - startX, line.y - startY);
            RectF rect = new RectF(0, 0, length, 0);
            localMatrix.set(matrix);
            // These are pre-concatenated, so the strip is first rotated by the line angle, then
            // moved to the start point, then mapped by the snapshot matrix.
            localMatrix.preTranslate(startX, startY);
            localMatrix.preRotate(angle());
            Matrix transform = localMatrix;

            // These two steps move the strip to y = -offset..0. With offset 4 and length 10, the
            // rect is (0, -4, 10, 0), lying on one side of the line.
            rect.bottom += shadowOffset;
            rect.offset(0, -shadowOffset);

            int[] shadowColors = ShadowPainter.edgeColors;
            shadowColors[0] = shadowRenderer.outerColor;
            shadowColors[1] = shadowRenderer.middleColor;
            shadowColors[2] = shadowRenderer.innerColor;

            // The vertical gradient runs from the outer color at the strip's far edge to the inner
            // color along the line itself.
            Shader shader = new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, shadowColors,
                    ShadowPainter.edgeStops, Shader.TileMode.CLAMP);
            shadowRenderer.edgePaint.setShader(shader);

            canvas.save();
            canvas.concat(transform);
            canvas.drawRect(rect, shadowRenderer.edgePaint);
            canvas.restore();
        }

        final float angle() {
            // The slope is divided before atan. For a vertical line the division gives an
            // infinity, and atan returns plus or minus 90 degrees.
            return (float) Math.toDegrees(Math.atan((line.y - startY) / (line.x - startX)));
        }
    }
}
