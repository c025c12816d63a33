/*
 * Passes the result of a font lookup to a TypefaceApplier: the retrieved typeface on success, or
 * the typeface given at construction on failure.
 */
package o;

import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceApplyingCallback extends TextAppearanceFontCallback {
    /**
     * Once this is set to true, both callbacks do nothing, so later results are dropped.
     */
    public boolean suppressed;
    private final TypefaceApplier applier;
    private final Typeface typeface;

    public TypefaceApplyingCallback(TypefaceApplier applier, Typeface typeface) {
        this.typeface = typeface;
        this.applier = applier;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // The failure reason code is ignored.
        Typeface fallback = this.typeface;
        if (!this.suppressed) {
            this.applier.applyTypeface(fallback);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.suppressed) {
            this.applier.applyTypeface(typeface);
        }
    }

    public interface TypefaceApplier {
        void applyTypeface(Typeface typeface);
    }
}
