/*
 * Draws a horizontal progress track and its indicator segments on a Canvas. adjustCanvas must run
 * before the fill methods: it moves the origin to the track's center, clips to the track, and sets
 * the shared stroke width, corner radius, cap mode and fade factor that fillTrack, fillIndicator
 * and drawStopIndicator read. The fill methods scale the color's alpha and hand fractions to
 * drawSegmentRange, which turns them into pixel positions and draws a stroked line, with rounded
 * ends or dots coming from drawRoundedLine.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws a horizontal track and its indicator segments as lines with rounded ends.
 */
public final class LinearTrackDrawingDelegate
        extends com.google.android.material.progressindicator.DrawingDelegate<LinearIndicatorSpec> {

    /**
     * Track width in pixels; it stays 300 until adjustCanvas replaces it with the clip width.
     */
    private float indicatorWidth = 300f;
    private float strokeWidth;
    private float cornerRadius;
    /**
     * A value of 1 leaves fractions unchanged; smaller values push segment ends toward 1 in
     * drawSegmentRange.
     */
    private float fadeFactor;
    private boolean roundCaps;

    public LinearTrackDrawingDelegate(LinearIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public int getPreferredHeight() {
        return spec.trackThickness;
    }

    @Override
    public void adjustCanvas(Canvas canvas, Rect clipBounds,
                             float fraction, boolean drawFinish, boolean drawGapAsDot) {
        // Update the indicator width as clip bounds in constant.
        indicatorWidth = clipBounds.width();
        float indicatorHeight = spec.trackThickness;

        // Centers the origin horizontally; when the clip is taller than the track, the extra half
        // shift puts the track at the bottom, e.g. height 40 and thickness 10 give dy = top + 35,
        // so the track spans top + 30 to top + 40.
        canvas.translate(
                /* dx= */ clipBounds.left + clipBounds.width() / 2f,
                /* dy= */ clipBounds.top
                        + clipBounds.height() / 2f
                        + Math.max(0f, (clipBounds.height() - indicatorHeight) / 2f));

        if (spec.inverse) {
            canvas.scale(-1f, 1f);
        }

        float halfIndicatorWidth = indicatorWidth / 2f;
        float halfIndicatorHeight = indicatorHeight / 2f;
        canvas.clipRect(
                /* left= */ -halfIndicatorWidth,
                /* top= */ -halfIndicatorHeight,
                /* right= */ halfIndicatorWidth,
                /* bottom= */ halfIndicatorHeight);

        // trackThickness is integral, so the halving truncates: thickness 5 gives 2, and roundCaps
        // then needs a corner radius of exactly 2.
        roundCaps = spec.trackThickness / 2
                == spec.trackCornerRadius;
        // The stroke shrinks with fraction, e.g. thickness 10 at fraction 0.5 gives 5.
        strokeWidth = spec.trackThickness
                * fraction;
        // Round corners will not be visible when the width is < 2 * cornerRadius, so this limits
        // corner radius to its max size.
        cornerRadius = Math.min(spec.trackThickness / 2,
                spec.trackCornerRadius)
                * fraction;

        // Flip and shift the track vertically while it is showing or hiding.
        if (drawFinish || drawGapAsDot) {
            // The vertical mirror makes the shift below push the stroke toward the opposite edge.
            if (drawFinish && spec.showBehavior == 2
                    || drawGapAsDot && spec.hideBehavior == 1) {
                canvas.scale(1f, -1f);
            }
            if (drawFinish
                    || drawGapAsDot && spec.hideBehavior != 3) {
                // Shifts by half the lost thickness so one edge of the thinner stroke stays on the
                // track edge: thickness 10 at fraction 0.5 gives a 5 pixel stroke moved 2.5,
                // spanning 0 to 5 of the track's -5 to 5.
                canvas.translate(
                        0,
                        (spec.trackThickness * (1f - fraction)) / 2f);
            }
        }

        // Only the gap-as-dot case with hideBehavior 3 fades, and then by the current fraction.
        if (!drawGapAsDot
                || spec.hideBehavior != 3) {
            fadeFactor = 1f;
        } else {
            fadeFactor = fraction;
        }
    }

    /**
     * Scales the segment color's alpha by the int argument named color, e.g. alpha 200 with 128
     * gives 200 * 128 / 255 = 100 in integer math, then draws the segment's range with its gapSize
     * at both ends.
     */
    @Override
    public void fillIndicator(
            Canvas canvas,
            Paint paint,
            com.google.android.material.progressindicator.DrawingDelegate.ActiveIndicator segment, int color) {
        // Add the color alpha to the base color
        int adjustedColor =
                ColorTools.setAlpha(
                        segment.color,
                        Color.alpha(segment.color) * color / 255);
        drawSegmentRange(
                canvas,
                paint,
                segment.startFraction,
                segment.endFraction,
                adjustedColor,
                segment.gapSize,
                segment.gapSize);
    }

    /**
     * Uses the same alpha scaling as fillIndicator, taken here from the alpha argument, and
     * applies the one gapSize to both ends.
     */
    @Override
    public void fillTrack(Canvas canvas, Paint paint,
                          float startFraction,
                          float endFraction,
                          int color,
                          int alpha,
                          int gapSize) {
        // Add the color alpha to the base color
        int adjustedColor =
                ColorTools.setAlpha(color, Color.alpha(color) * alpha / 255);
        drawSegmentRange(
                canvas, paint, startFraction, endFraction, adjustedColor, gapSize, gapSize);
    }

    /**
     * Draws the part of the track between two fractions, pulled in by the gaps; nothing is drawn
     * when the gaps push the start past the end.
     */
    private void drawSegmentRange(
            Canvas canvas,
            Paint paint,
            float startFraction,
            float endFraction,
            int color,
            int startGap,
            int endGap) {
        if (startFraction < 0f) {
            startFraction = 0f;
        } else if (startFraction > 1f) {
            startFraction = 1f;
        }
        if (endFraction < 0f) {
            endFraction = 0f;
        } else if (endFraction > 1f) {
            endFraction = 1f;
        }

        // Correct for fade
        startFraction = (1 - startFraction) * (1 - fadeFactor) + startFraction;
        // With fadeFactor 0.25, a fraction of 0.2 becomes 0.8 * 0.75 + 0.2 = 0.8; at fadeFactor 1
        // both fractions are unchanged.
        endFraction = (1 - endFraction) * (1 - fadeFactor) + endFraction;

        // Shrink the gaps when a fraction lies within the margin of either end.
        float fractionMargin = 0.01f;
        // Within 0.01 of the start the start gap shrinks linearly: startFraction 0.005 with gap 10
        // gives 10 * 0.005 / 0.01 = 5, and 0 gives no gap.
        float adjustedStartFraction = Math.max(0f, Math.min(fractionMargin, startFraction));
        int adjustedStartGap = (int) (startGap * adjustedStartFraction / fractionMargin);
        float adjustedEndFraction =
                Math.max(1f - fractionMargin, Math.min(1f, endFraction));
        // The end gap mirrors this from 1: endFraction 1 gives no end gap, and anything at or
        // below 0.99 keeps the full gap.
        int adjustedEndGap = (int) (endGap * (1f - adjustedEndFraction) / fractionMargin);

        int startX = (int) (startFraction * indicatorWidth + adjustedStartGap);
        int endX = (int) (endFraction * indicatorWidth - adjustedEndGap);
        float middleOffset = -indicatorWidth / 2f;
        if (startX <= endX) {
            float roundedMargin = cornerRadius;
            // The body is inset by cornerRadius at each end so the rounded ends fit inside startX
            // to endX.
            float bodyStart = startX + roundedMargin;
            float bodyEnd = endX - roundedMargin;
            float roundedWidth = roundedMargin * 2;
            paint.setColor(color);
            paint.setAntiAlias(true);
            // Set stroke width as segment height
            paint.setStrokeWidth(strokeWidth);
            // When the inset body is empty or inverted, a single rounded shape of width 2 *
            // cornerRadius is drawn, limited to where the shapes at both body points overlap.
            if (bodyStart >= bodyEnd) {
                // Allow to be only a dot if star and end are too close
                drawRoundedLine(
                        canvas,
                        paint,
                        new PointF(bodyStart + middleOffset, 0f),
                        new PointF(bodyEnd + middleOffset, 0f),
                        roundedWidth,
                        strokeWidth);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(roundCaps ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                canvas.drawLine(
                        bodyStart + middleOffset,
                        0f,
                        bodyEnd + middleOffset,
                        0f,
                        paint);
                // When the stroke cap is not round, the rounded ends are drawn separately.
                if (!roundCaps && cornerRadius > 0f) {
                    paint.setStyle(Paint.Style.FILL);
                    // Each end piece is centered on a body end and is skipped when that end lies
                    // at or beyond the track edge.
                    if (bodyStart > 0f) {
                        drawRoundedLine(
                                canvas,
                                paint,
                                new PointF(bodyStart + middleOffset, 0f),
                                null,
                                roundedWidth,
                                strokeWidth);
                    }
                    if (bodyEnd < indicatorWidth) {
                        drawRoundedLine(
                                canvas,
                                paint,
                                new PointF(bodyEnd + middleOffset, 0f),
                                null,
                                roundedWidth,
                                strokeWidth);
                    }
                }
            }
        }
    }

    /**
     * Draws a dot of stopIndicatorSize centered at indicatorWidth / 2 - strokeWidth / 2 from the
     * origin, half a stroke in from the far end, using the same alpha scaling as fillTrack.
     */
    @Override
    public void drawStopIndicator(
            Canvas canvas,
            Paint paint,
            int color,
            int alpha) {
        int adjustedColor =
                ColorTools.setAlpha(color, Color.alpha(color) * alpha / 255);

        // Only draw the dot if it's big enough.
        if (spec.stopIndicatorSize <= 0 || adjustedColor == 0) {
            return;
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(adjustedColor);
        drawRoundedLine(
                canvas,
                paint,
                new PointF(indicatorWidth / 2 - strokeWidth / 2, 0),
                /* endPoint= */ null,
                spec.stopIndicatorSize,
                spec.stopIndicatorSize);
    }

    /**
     * Fills a rounded rectangle of the given width centered on startPoint; with an endPoint, it is
     * also clipped to the same rectangle centered there, so only the overlap shows. save and
     * restore undo both translations and the clip.
     */
    private void drawRoundedLine(
            Canvas canvas,
            Paint paint,
            PointF startPoint,
            PointF endPoint,
            float width,
            float height) {
        // Limit the line height to the stroke width and scale the corner radius with it.
        float adjustedStrokeWidth = Math.min(height, strokeWidth);
        // The corner radius scales with the capped height: cornerRadius 5, strokeWidth 10 and
        // height 4 give a radius of 2.
        float adjustedCornerRadius = (cornerRadius * adjustedStrokeWidth) / strokeWidth;

        float halWidth = width / 2f;
        float adjustedRoundedMargin = Math.min(halWidth, adjustedCornerRadius);
        float halfAdjustedStrokeWidth = adjustedStrokeWidth / 2f;
        RectF roundedLineRect =
                new RectF(-width / 2f, -halfAdjustedStrokeWidth, halWidth, halfAdjustedStrokeWidth);
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        if (endPoint != null) {
            canvas.translate(endPoint.x, endPoint.y);

            Path endPointClippingPath = new Path();
            endPointClippingPath.addRoundRect(
                    roundedLineRect, adjustedRoundedMargin, adjustedRoundedMargin, Path.Direction.CCW);
            canvas.clipPath(endPointClippingPath);
            canvas.translate(-endPoint.x, -endPoint.y);
        }

        canvas.translate(startPoint.x, startPoint.y);
        canvas.drawRoundRect(
                roundedLineRect, adjustedRoundedMargin, adjustedRoundedMargin, paint);
        canvas.restore();
    }

    @Override
    public int getPreferredWidth() {
        return -1;
    }
}
