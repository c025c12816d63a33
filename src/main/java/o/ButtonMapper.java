/*
 * Keeps a view visually in place while a window-insets animation shifts its layout, then eases it
 * back. onStart records the view's on-screen Y, onProgress sets a translation equal to how far it
 * has moved, onApplyInsets shrinks that offset toward zero by the animation fraction, and onEnd
 * clears it.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class ButtonMapper extends FieldValidationRulesEntityCompanionio_realm_kotlin_fieldsAnimation.Callback {
    private int startY;
    private int translationOffset;
    private final View view;
    private final int[] location = new int[2];

    public ButtonMapper(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public void onStart(FieldValidationRulesEntityCompanionio_realm_kotlin_fieldsAnimation animation) {
        this.view.getLocationOnScreen(this.location);
        this.startY = this.location[1];
    }

    @Override
    public FieldValidationRulesEntityCompanionio_realm_kotlin_fieldsAnimation.Bounds onProgress(FieldValidationRulesEntityCompanionio_realm_kotlin_fieldsAnimation animation, FieldValidationRulesEntityCompanionio_realm_kotlin_fieldsAnimation.Bounds bounds) {
        this.view.getLocationOnScreen(this.location);
        // Example: a start Y of 800 and a current Y of 700 give an offset of 100, translating the
        // view back down by 100 pixels.
        this.translationOffset = this.startY - this.location[1];
        this.view.setTranslationY(this.translationOffset);
        return bounds;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(WindowInsetsCompat insets, List<FieldValidationRulesEntityCompanionio_realm_kotlin_fieldsAnimation> runningAnimations) {
        for (FieldValidationRulesEntityCompanionio_realm_kotlin_fieldsAnimation animation : runningAnimations) {
            if ((animation.getTypeMask() & WindowInsetsCompat.MediaBrowserCompatMediaItem.IconCompatParcelizer()) != 0) {
                // Interpolates from the offset to 0: an offset of 100 at fraction 0.25 gives 100 +
                // round(-25) = 75; only the first matching animation is used.
                this.view.setTranslationY(this.translationOffset + Math.round(animation.getFraction() * (0 - this.translationOffset)));
                break;
            }
        }
        return insets;
    }

    @Override
    public void onEnd(FieldValidationRulesEntityCompanionio_realm_kotlin_fieldsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }
}
