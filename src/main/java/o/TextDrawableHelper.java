/*
 * Keeps a TextPaint in step with a Material TextAppearance and tells a weakly held Callback when
 * the appearance or its font changes. setTextAppearance applies a new appearance to the paint.
 * When the font is cached it is used at once; otherwise it is loaded through the font callback,
 * whose results mark the text size dirty and notify the callback. This class only ever sets
 * textSizeDirty to true. Nothing here clears it or computes textWidth and textHeight.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextDrawableHelper {
    public final TextPaint textPaint;
    public final com.google.android.material.resources.TextAppearanceFontCallback fontCallback;
    public com.google.android.material.resources.TextAppearance textAppearance;
    public float textHeight;
    public float textWidth;
    public boolean textSizeDirty;
    /**
     * Held weakly, so the helper does not keep its callback reachable; every use checks get() for
     * null.
     */
    WeakReference<Callback> callbackRef;

    public TextDrawableHelper(Callback callback) {
        // The flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new TextPaint(1);
        this.fontCallback = new com.google.android.material.resources.TextAppearanceFontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                TextDrawableHelper.this.textSizeDirty = true;
                TextDrawableHelper.Callback current = (TextDrawableHelper.Callback)TextDrawableHelper.this.callbackRef.get();
                if (current != null) {
                    current.onTextAppearanceChanged();
                }

            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean synchronous) {
                // A synchronous result arrives during setTextAppearance, which already marks the
                // size dirty and notifies the callback, so only later asynchronous results act
                // here.
                if (!synchronous) {
                    TextDrawableHelper.this.textSizeDirty = true;
                    TextDrawableHelper.Callback current = (TextDrawableHelper.Callback)TextDrawableHelper.this.callbackRef.get();
                    if (current != null) {
                        current.onTextAppearanceChanged();
                    }

                }
            }
        };
        this.textSizeDirty = true;
        this.callbackRef = new WeakReference<>(null);
        this.callbackRef = new WeakReference<>(callback);
    }

    public void setTextAppearance(com.google.android.material.resources.TextAppearance appearance, Context context) {
        // Reapplying the same instance does nothing. A null appearance is still stored and still
        // triggers the callback notifications below.
        if (this.textAppearance != appearance) {
            this.textAppearance = appearance;
            if (appearance != null) {
                TextPaint paint = this.textPaint;
                com.google.android.material.resources.TextAppearanceFontCallback listener = this.fontCallback;
                int fontResId = appearance.read;
                // Use the cached font synchronously when there is one, otherwise load it asynchronously
                if ((fontResId != 0 ? FontCache.findCachedFont(context, fontResId) : null) == null) {
                    appearance.aFq_(context, paint, listener);
                } else {
                    appearance.updateTextPaintMeasureState(context, paint, appearance.getFont(context));
                }
                // The paint takes the callback's current drawable state before aFr_ runs on it.
                Callback callback = callbackRef.get();
                if (callback != null) {
                    this.textPaint.drawableState = callback.getState();
                }

                appearance.aFr_(context, this.textPaint, this.fontCallback);
                this.textSizeDirty = true;
            }

            // This notification runs for any change, including a change to null. onStateChange
            // receives the callback's own current state.
            Callback callback = this.callbackRef.get();
            if (callback != null) {
                callback.onTextAppearanceChanged();
                callback.onStateChange(callback.getState());
            }
        }

    }

    /**
     * Receives change notices; getState supplies the drawable state that is copied into the paint
     * and passed back to onStateChange.
     */
    public interface Callback {
        void onTextAppearanceChanged();

        boolean onStateChange(int[] state);

        int[] getState();
    }

}
