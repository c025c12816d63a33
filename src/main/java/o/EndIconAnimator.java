/*
 * Drives an end icon in a Material text field that shows only while the attached EditText or the
 * icon has focus and the field holds text. prepareAnimators builds a show set, which scales from
 * 0.8 to 1 while fading in, and a hide fade. applyVisibility chooses between the two and jumps
 * straight to the end state when the icon already matches. The show and hide listeners then report
 * the change to the end layout.
 */
package o;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.EndCompoundLayout;

public final class EndIconAnimator extends EndIconDelegate {
    EditText editText;
    private final View.OnClickListener clickListener;
    private final int fadeDuration;
    private final TimeInterpolator fadeInterpolator;
    /**
     * Both animators stay null until prepareAnimators runs, and applyVisibility dereferences them,
     * so prepareAnimators must come first.
     */
    private ValueAnimator hideAnimator;
    private final View.OnFocusChangeListener focusListener;
    private final int scaleDuration;
    private final TimeInterpolator scaleInterpolator;
    private AnimatorSet showAnimator;

    public EndIconAnimator(EndCompoundLayout endCompoundLayout) {
        super(endCompoundLayout);
        this.clickListener = new ClickForwarder(this);
        this.focusListener = new FocusForwarder(this);
        // Both durations come from the same resolver call with the same attribute id and differ
        // only in the 100 or 150 passed along with it. All four values are fixed from here on.
        this.fadeDuration = ((Integer) AttributeResolver.resolveAttr(new Object[]{endCompoundLayout.getContext(), Integer.valueOf(2130969450), 100}, -1665367847, 1665367847, 2130969450)).intValue();
        this.scaleDuration = ((Integer) AttributeResolver.resolveAttr(new Object[]{endCompoundLayout.getContext(), Integer.valueOf(2130969450), 150}, -1665367847, 1665367847, 2130969450)).intValue();
        this.fadeInterpolator = AttributeResolver.resolveInterpolator(endCompoundLayout.getContext(), 2130969459, Interpolators.DECELERATE);
        this.scaleInterpolator = AttributeResolver.resolveInterpolator(endCompoundLayout.getContext(), 2130969457, Interpolators.ACCELERATE);
    }

    @Override
    final void onPostInit() {
        EditText editText = this.editText;
        if (editText != null) {
            // Posted to the EditText so the visibility check runs later on its UI thread instead
            // of during init.
            editText.post(new VisibilityCheck(this));
        }
    }

    @Override
    final void setVisible(boolean visible) {
        // setVisible acts only when ParcelableVolumeInfo is set, while refreshIconState acts only
        // when it is null, so for a given state only one of the two paths animates.
        if (this.endLayout.ParcelableVolumeInfo != null) {
            applyVisibility(visible);
        }
    }

    @Override
    final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        endIconHost.setEndIconVisible(hasFocusedText());
    }

    @Override
    final void refreshIconState() {
        if (this.endLayout.ParcelableVolumeInfo == null) {
            applyVisibility(hasFocusedText());
        }
    }

    @Override
    final View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }

    @Override
    final View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusListener;
    }

    final void applyVisibility(boolean visible) {
        // Visibility 0 is View.VISIBLE; the icon counts as shown only when both views are visible.
        boolean iconShown = this.endLayout.MediaBrowserCompatItemReceiver.getVisibility() == 0 && this.endLayout.RatingCompat.getVisibility() == 0;
        // Nothing to animate when the icon already has the requested visibility.
        boolean skipAnimation = iconShown == visible;
        // A show that is already running is left alone, but a hide always restarts. Example: if
        // the icon is already shown and visible is true, skipAnimation is set, so the show set
        // starts and ends at once and lands on full scale and opacity.
        if (visible && !this.showAnimator.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimator.start();
            if (skipAnimation) {
                this.showAnimator.end();
            }
        } else if (!visible) {
            this.showAnimator.cancel();
            this.hideAnimator.start();
            if (skipAnimation) {
                this.hideAnimator.end();
            }
        }
    }

    private ValueAnimator createFadeAnimator(float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(this.fadeInterpolator);
        animator.setDuration((long) this.fadeDuration);
        animator.addUpdateListener(new FadeUpdateListener(this));
        return animator;
    }

    final boolean hasFocusedText() {
        EditText editText = this.editText;
        // Needs an attached EditText, focus on it or on the icon, and at least one character; with
        // no EditText the result is false.
        return editText != null && (editText.hasFocus() || iconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    @Override
    final void prepareAnimators() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.8f, 1.0f);
        animator.setInterpolator(this.scaleInterpolator);
        animator.setDuration((long) this.scaleDuration);
        animator.addUpdateListener(new ScaleUpdateListener(this));
        ValueAnimator fadeAnimator = createFadeAnimator(0.0f, 1.0f);
        this.showAnimator = new AnimatorSet();
        this.showAnimator.playTogether(animator, fadeAnimator);
        this.showAnimator.addListener(new EndIconAnimatorShowListener(this));
        this.hideAnimator = createFadeAnimator(1.0f, 0.0f);
        this.hideAnimator.addListener(new EndIconAnimatorHideListener(this));
    }

    @Override
    final int getIconRes() {
        return 2131231233;
    }

    @Override
    final int getTextRes() {
        return 2131951840;
    }
}
