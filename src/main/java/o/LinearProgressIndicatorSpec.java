/*
 * Reads a linear progress indicator's settings from XML attributes on top of the base spec, then
 * validates them. The constructor fills the animation type, direction and stop indicator size,
 * calls read() to check them against the inherited fields, and only then derives reversed from the
 * direction.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LinearProgressIndicatorSpec extends BaseProgressIndicatorSpec {
    public int indeterminateAnimationType;
    public int indicatorDirection;
    public boolean reversed;
    public int stopIndicatorSize;

    public LinearProgressIndicatorSpec(Context context, AttributeSet attributeSet) {
        // Uses the fixed default style attribute 2130969335 when the caller gives none.
        this(context, attributeSet, 2130969335);
    }

    public LinearProgressIndicatorSpec(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, LinearProgressIndicator.read);
    }

    private LinearProgressIndicatorSpec(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        int[] attrs = SupportRequestManagerFragment.MediaBrowserCompatCustomActionResultReceiver.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE;
        int defStyleRes = LinearProgressIndicator.read;
        // The theme checks and the attribute lookup use the default style, not the passed-in one
        AAChartViewAAChartViewCallBack.aEk_(context, attributeSet, 2130969335, defStyleRes);
        AAChartViewAAChartViewCallBack.aEl_(context, attributeSet, attrs, 2130969335, defStyleRes, new int[0]);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, 2130969335, defStyleRes);
        // When an attribute is absent, the defaults are animation type 1, direction 0 and stop
        // size 0; the stop size is capped at the inherited MediaBrowserCompatItemReceiver value.
        this.indeterminateAnimationType = obtainStyledAttributes.getInt(0, 1);
        this.indicatorDirection = obtainStyledAttributes.getInt(1, 0);
        this.stopIndicatorSize = Math.min(obtainStyledAttributes.getDimensionPixelSize(2, 0), MediaBrowserCompatItemReceiver);
        obtainStyledAttributes.recycle();
        read();
        // Direction 1 means reversed; any other value, including the default 0, does not.
        this.reversed = this.indicatorDirection == 1;
    }

    @Override
    public final void read() {
        super.read();
        // A negative stop size is rejected first; the remaining checks apply only when
        // indeterminateAnimationType is 0, the contiguous animation.
        if (this.stopIndicatorSize < 0) {
            throw new IllegalArgumentException("Stop indicator size must be >= 0.");
        } else if (this.indeterminateAnimationType != 0) {
        } else {
            // Throws when MediaMetadataCompat is positive while IconCompatParcelizer is 0;
            // otherwise at least three colors are needed, so two colors throw.
            if (this.MediaMetadataCompat <= 0 || this.IconCompatParcelizer != 0) {
                if (this.MediaBrowserCompatCustomActionResultReceiver_3.length < 3) {
                    throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
                }
                return;
            }
            throw new IllegalArgumentException("Rounded corners without gap are not supported in contiguous indeterminate animation.");
        }
    }
}
