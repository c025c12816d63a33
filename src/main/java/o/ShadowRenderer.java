/*
 * Builds four paints and a path, plus static int and float tables, and derives three colors from
 * one base color at different alpha arguments, applying the first to shadowPaint.
 */
package o;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public static final int[] IconCompatParcelizer = new int[3];
    public static final float[] RemoteActionCompatParcelizer = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] read = new int[4];
    public static final float[] MediaBrowserCompatCustomActionResultReceiver = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public int MediaBrowserCompatSearchResultReceiver;
    public int MediaBrowserCompatItemReceiver;
    public final Paint write;
    public final Paint MediaDescriptionCompat;
    public final Paint shadowPaint;
    public final Paint clearPaint;
    public int MediaSessionCompatResultReceiverWrapper;
    public final Path shadowPath = new Path();

    public ShadowRenderer() {
        clearPaint = new Paint();
        shadowPaint = new Paint();
        // shadowPaint must exist before this call because setShadowColor sets its color; the
        // argument is opaque black in ARGB.
        setShadowColor(-16777216);
        // Color 0 is fully transparent.
        clearPaint.setColor(0);
        write = new Paint(4);
        write.setStyle(Paint.Style.FILL);
        // Copied from write, so it starts with the same flags and fill style.
        MediaDescriptionCompat = new Paint(write);
    }

    public final void setShadowColor(int shadowColor) {
        MediaSessionCompatResultReceiverWrapper = ColorMath.withAlpha(shadowColor, 68);
        MediaBrowserCompatSearchResultReceiver = ColorMath.withAlpha(shadowColor, 20);
        MediaBrowserCompatItemReceiver = ColorMath.withAlpha(shadowColor, 0);
        shadowPaint.setColor(MediaSessionCompatResultReceiverWrapper);
    }

}
