/*
 * Relays each frame of a float animation to a MaterialCardViewHelper. It sets the alpha of the
 * helper's RemoteActionCompatParcelizer member and stores the raw value in its read field.
 */
package o;

import android.animation.ValueAnimator;
import com.google.android.material.card.MaterialCardViewHelper;

public final class CheckBoxMapper implements ValueAnimator.AnimatorUpdateListener {

    private MaterialCardViewHelper helper;

    public CheckBoxMapper(MaterialCardViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MaterialCardViewHelper helper = this.helper;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The cast truncates, so a value of 0.5 gives (int) 127.5 = 127.
        helper.RemoteActionCompatParcelizer.setAlpha((int) (255.0f * floatValue));
        helper.read = floatValue;
    }
}
