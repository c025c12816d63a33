package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Applies check mark and check mark tint attributes to a {@link CheckedTextView}.
 */
public class CheckedTextDelegate {
    private final CheckedTextView view;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    private boolean hasTintList = false;
    private boolean hasTintMode = false;
    /**
     * Starts false, so the first toggleApply call applies the tint.
     */
    private boolean skipApply;

    public CheckedTextDelegate(CheckedTextView view) {
        this.view = view;
    }

    /**
     * Loads the check mark attribute values from the specified {@link AttributeSet}.
     *
     * @param set      the attribute set
     * @param defStyle the default style to apply
     */
    public void loadFromAttributes(AttributeSet set, int defStyle) {
        // The typed array must be recycled; the finally below does this on every path.
        final TintTypedArray a = TintTypedArray.ke_(view.getContext(),
                set, R.styleable.CheckedTextView, defStyle, 0);
        ViewStyleLoader.loadFromAttributes(view, view.getContext(),
                R.styleable.CheckedTextView, set, a.write, defStyle, 0);
        try {
            // The drawable at index 1 is tried first; index 0 is used when it is missing or not found.
            boolean checkMarkSet = false;
            if (a.write.hasValue(1)) {
                int resourceId = a.write.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        view.setCheckMarkDrawable(ResourceLoader.getDrawable(view.getContext(), resourceId));
                        checkMarkSet = true;
                    } catch (Resources.NotFoundException e) {
                        // Fall through to the drawable at index 0.
                    }
                }
            }
            // Falls back to index 0 only when index 1 is absent, zero or not found.
            if (!checkMarkSet && a.write.hasValue(0)) {
                int resourceId = a.write.getResourceId(0, 0);
                if (resourceId != 0) {
                    // Nothing catches a NotFoundException here, so it propagates after the array
                    // is recycled.
                    view.setCheckMarkDrawable(ResourceLoader.getDrawable(view.getContext(), resourceId));
                }
            }
            if (a.write.hasValue(2)) {
                // Loaded tints go through CheckMarkHelper, not this delegate's fields, so loading
                // never sets hasTintList or hasTintMode.
                CheckMarkHelper.setTintList(view, a.kf_(2));
            }
            if (a.write.hasValue(3)) {
                CheckMarkHelper.setTintMode(view, TintModeUtils.parseTintMode(
                        a.write.getInt(3, -1),
                        null));
            }
        } finally {
            a.write.recycle();
        }
    }

    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        // The flag records an explicit call, so even a null tint list counts as set and is
        // applied.
        this.hasTintList = true;
        applyTint();
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.hasTintMode = true;
        applyTint();
    }

    /**
     * Alternates between skipping a call and applying the tint.
     */
    public void toggleApply() {
        // Calls alternate: across four calls, only the first and third apply the tint.
        if (skipApply) {
            skipApply = false;
        } else {
            skipApply = true;
            applyTint();
        }
    }

    /**
     * Applies the tint to the view's check mark drawable if available.
     */
    public void applyTint() {
        Drawable checkMarkDrawable = CheckMarkHelper.getCheckMarkDrawable(
                view);
        // Does nothing without a drawable, or when neither tint was set explicitly. The drawable
        // keeps its own tint in that case.
        if (checkMarkDrawable != null && (hasTintList || hasTintMode)) {
            // Mutating keeps the tint from reaching other users of the same drawable state.
            checkMarkDrawable = DrawableTintHelper.wrap(checkMarkDrawable).mutate();
            if (hasTintList) {
                DrawableTintHelper.setTintList(checkMarkDrawable, tintList);
            }
            if (hasTintMode) {
                DrawableTintHelper.setTintMode(checkMarkDrawable, tintMode);
            }
            // Stateful drawables get the view's current state so the tint matches it at once.
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(view.getDrawableState());
            }
            // The drawable is set back because wrapping may return a different instance.
            view.setCheckMarkDrawable(checkMarkDrawable);
        }
    }
}
