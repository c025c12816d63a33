/*
 * Holds the settings for laying out text: the text and its start/end range, paint, width,
 * alignment, spacing, line and height limits, ellipsize mode, an auto-fit flag and a chart series
 * element. The constructor covers the whole text, one line, no height limit, no extra spacing and
 * no ellipsis.
 */
package o;


import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
    public static final int DEFAULT_MAX_LINES = 1;
    public Layout.Alignment alignment;
    public boolean autoFit;
    public int end;
    public TextUtils.TruncateAt ellipsize;
    public boolean includePad;
    public int maxHeight;
    public int maxLines;
    public final TextPaint paint;
    public AASeriesElement series;
    public float spacingAdd;
    public float spacingMult;
    public int start;
    public CharSequence text;
    public final int width;

    public TextLayoutBuilder(CharSequence text, TextPaint textPaint, int width) {
        this.text = text;
        this.paint = textPaint;
        this.width = width;
        this.start = 0;
        // end is text.length(), so a null text throws NullPointerException here.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxHeight = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.maxLines = DEFAULT_MAX_LINES;
        this.autoFit = true;
        this.ellipsize = null;
    }

    public static final class LayoutException extends Exception {
    }
}
