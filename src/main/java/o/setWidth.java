/*
 * Draws a span that first fills its background with the effective bgColor from the character
 * styles over the same range. It then optionally overlays a highlight rectangle when
 * SpanDrawSettings.getInstance().read() is true, and finally hands drawing to
 * getRenderer().drawAt. The span width for both rectangles comes from read(), measured from x.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class setWidth extends FloorPlanEntity {
    /**
     * Highlight paint shared by all instances. It is created on first use and takes its color only
     * then.
     */
    private static Paint fillPaint;
    /**
     * Per-instance scratch paint, reset with set(paint) on every use so no state from earlier
     * draws leaks through.
     */
    private TextPaint cachedPaint;

    public setWidth(setSvg style) {
        super(style);
    }

    private static Paint getFillPaint() {
        if (fillPaint == null) {
            TextPaint paint = new TextPaint();
            fillPaint = paint;
            paint.setColor(SpanDrawSettings.getInstance().getHighlightColor());
            fillPaint.setStyle(Paint.Style.FILL);
        }
        return fillPaint;
    }

    private TextPaint resolvePaint(CharSequence text, int start, int end, Paint paint) {
        if (!(text instanceof Spanned)) {
            if (paint instanceof TextPaint) {
                return (TextPaint) paint;
            }
            return null;
        }
        CharacterStyle[] styles = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
        // With no spans, or with this span alone, nothing else can change the paint, so the
        // incoming paint is used directly.
        if (styles.length == 0 || (styles.length == 1 && styles[0] == this)) {
            if (paint instanceof TextPaint) {
                return (TextPaint) paint;
            }
            return null;
        }
        TextPaint tmp = this.cachedPaint;
        if (tmp == null) {
            TextPaint tmp2 = new TextPaint();
            tmp = tmp2;
            this.cachedPaint = tmp2;
        }
        tmp.set(paint);
        // Every style over the range, this span included, is applied in array order to the copy,
        // so later styles override earlier ones.
        for (CharacterStyle style : styles) {
            style.updateDrawState(tmp);
        }
        return tmp;
    }

    /**
     * The paint's color and style are restored afterwards, so the same paint can still draw the
     * text.
     */
    final void drawBackground(Canvas c, TextPaint p, float left, float right, float top, float bottom) {
        int previousColor = p.getColor();
        Paint.Style previousStyle = p.getStyle();
        p.setColor(p.bgColor);
        p.setStyle(Paint.Style.FILL);
        c.drawRect(left, top, right, bottom, p);
        p.setStyle(previousStyle);
        p.setColor(previousColor);
    }

    @Override
    public final void draw(Canvas c, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint paint2 = paint;
        TextPaint resolvedPaint = resolvePaint(text, start, end, paint2);
        // A bgColor of 0 means no background was set, so no rectangle is drawn.
        if (resolvedPaint != null && resolvedPaint.bgColor != 0) {
            drawBackground(c, resolvedPaint, x, x + read(), top, bottom);
        }
        if (SpanDrawSettings.getInstance().read()) {
            c.drawRect(x, top, x + read(), bottom, getFillPaint());
        }
        // The original paint is used when resolvePaint returns null because the paint is not a
        // TextPaint.
        getRenderer().drawAt(c, x, y, resolvedPaint != null ? resolvedPaint : paint2);
    }
}
