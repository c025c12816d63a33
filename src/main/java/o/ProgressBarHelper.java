/*
 * Restyles a ProgressBar's indeterminate and progress drawables taken from styled attributes.
 * applyStyle reads both attributes. convertAnimation rebuilds an indeterminate AnimationDrawable
 * frame by frame. wrapDrawable recurses through LayerDrawables and turns each BitmapDrawable into
 * a rounded ShapeDrawable that tiles the bitmap horizontally. That ShapeDrawable is wrapped in a
 * ClipDrawable when it sits in a progress layer. The first bitmap met is kept for getCachedBitmap.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.appcompat.widget.TintTypedArray;

public class ProgressBarHelper {

    /**
     * The order matters: applyStyle reads position 0 as the indeterminate drawable and position 1
     * as the progress drawable.
     */
    private static final int[] ATTRS = new int[] {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };
    private final ProgressBar progressBar;
    /**
     * Set only once, from the first BitmapDrawable that wrapDrawable processes; later bitmaps do
     * not replace it.
     */
    private Bitmap cachedBitmap;

    public ProgressBarHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(
                progressBar.getContext(), attrs, ATTRS, defStyleAttr, 0);
        Drawable indeterminateDrawable = a.kh_(0);
        if (indeterminateDrawable != null) {
            indeterminateDrawable = convertAnimation(indeterminateDrawable);
            progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }
        Drawable progressDrawable = a.kh_(1);

        if (progressDrawable != null) {
            // The progress drawable's top level is passed as non-progress. Only layers whose id is
            // progress or secondaryProgress become clipped.
            progressDrawable = wrapDrawable(progressDrawable, false);
            progressBar.setProgressDrawable(progressDrawable);
        }
        a.write.recycle();
    }

    /**
     * Returns a new drawable for layer and bitmap inputs and returns every other input unchanged.
     */
    Drawable wrapDrawable(Drawable drawable, boolean isProgress) {
        if (drawable instanceof WrapperDrawable) {
            Drawable inner = ((WrapperDrawable) drawable).getDrawable();
            if (inner != null) {
                // The recursion can still set cachedBitmap, but the wrapper itself is returned
                // unchanged by the final return.
                wrapDrawable(inner , isProgress);
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable src = (LayerDrawable) drawable;
            int n = src.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[n];

            for (int i = 0; i < n; i++) {
                int id = src.getId(i);
                // A background layer, for example, has neither id, so its bitmap is tiled but not
                // clipped.
                outDrawables[i] = wrapDrawable(src.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable dest = new LayerDrawable(outDrawables);
            // The LayerDrawable(Drawable[]) constructor takes only the drawables, so ids and
            // per-layer geometry are copied afterwards index by index.
            for (int i = 0; i < n; i++) {
                dest.setId(i, src.getId(i));
                LayerPropertiesCopier.copyLayerProperties(src, dest, i);
            }
            return dest;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable src = (BitmapDrawable) drawable;
            Bitmap bitmap = src.getBitmap();
            if (cachedBitmap == null) {
                cachedBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(createShape());
            // The bitmap repeats horizontally and clamps vertically, and the source paint's color
            // filter carries over.
            shapeDrawable.getPaint().setShader(new BitmapShader(
                    bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shapeDrawable.getPaint().setColorFilter(src.getPaint().getColorFilter());
            // A LEFT, HORIZONTAL ClipDrawable reveals a width that follows its level, from 0 to
            // 10000.
            return isProgress ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        return drawable;
    }

    private Drawable convertAnimation(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) drawable;
            int n = ad.getNumberOfFrames();
            AnimationDrawable newAd = new AnimationDrawable();
            newAd.setOneShot(ad.isOneShot());

            for (int i = 0; i < n; i++) {
                Drawable frame = wrapDrawable(ad.getFrame(i), true);
                // Each frame is wrapped as progress, so it becomes a ClipDrawable; level 10000
                // shows it in full.
                frame.setLevel(10000);
                newAd.addFrame(frame, ad.getDuration(i));
            }
            newAd.setLevel(10000);
            drawable = newAd;
        }
        return drawable;
    }

    private Shape createShape() {
        // The eight values are x and y radii for the four corners, all 5.
        float[] radius = new float[] {5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(radius, null, null);
    }

    public Bitmap getCachedBitmap() {
        return cachedBitmap;
    }


    /**
     * Copies gravity, width, height and all six insets of layer index from src to dest.
     */
    static class LayerPropertiesCopier {
        public static void copyLayerProperties(
                LayerDrawable src, LayerDrawable dest, int index) {
            dest.setLayerGravity(index, src.getLayerGravity(index));
            dest.setLayerWidth(index, src.getLayerWidth(index));
            dest.setLayerHeight(index, src.getLayerHeight(index));
            dest.setLayerInsetLeft(index, src.getLayerInsetLeft(index));
            dest.setLayerInsetRight(index, src.getLayerInsetRight(index));
            dest.setLayerInsetTop(index, src.getLayerInsetTop(index));
            dest.setLayerInsetBottom(index, src.getLayerInsetBottom(index));
            dest.setLayerInsetStart(index, src.getLayerInsetStart(index));
            dest.setLayerInsetEnd(index, src.getLayerInsetEnd(index));
        }
    }
}
