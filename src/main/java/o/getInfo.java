/*
 * Static helpers for a CheckableImageButton used as an icon inside a TextInputLayout: they set its
 * click, long-click, focus and accessibility flags, and its drawable tint. The tint helpers turn a
 * stateful tint list into the single colour that matches the combined drawable states of the
 * layout and the button, built by mergeDrawableState, so the icon follows the layout's state as
 * well as its own. toScaleType turns an integer code into an ImageView.ScaleType.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class getInfo {
    /**
     * Derives the flags from whether a click listener is already set on the button and whether a
     * long-click listener is given, so call it after any click listener is attached.
     */
    public static void applyIconInteraction(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean clickable = ViewCompat.hasOnClickListeners(checkableImageButton);
        boolean longClickable = onLongClickListener != null;
        // Focusable when either kind of click is possible; for example, a long-click listener
        // alone gives focusable true, clickable false and long-clickable true.
        boolean focusable = clickable || longClickable;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(clickable);
        checkableImageButton.setPressable(clickable);
        checkableImageButton.setLongClickable(longClickable);
        // 1 marks the button important for accessibility and 2 marks it not important, so a button
        // with no listeners is left out.
        ViewCompat.setImportantForAccessibility(checkableImageButton, !focusable ? 2 : 1);
    }

    /**
     * Tints the button's drawable with the list and, if given, the mode; when the button has no
     * drawable, no tint is applied.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // Wrapping and mutating keeps these tint changes from spreading to other drawables
            // that share the same constant state.
            drawable = DrawableCompat.wrap(drawable).mutate();
            // A null or stateless list is applied as it is, and a null list clears the tint.
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableCompat.setTintList(drawable, colorStateList);
            } else {
                // For a stateful list, picks the colour for the merged state and fixes it as a
                // one-colour list, using the default colour when no state matches.
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(mergeDrawableState(textInputLayout, checkableImageButton), colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // Wrapping may return a different object, so the button is given the result only when it
        // differs from its current drawable.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Recomputes the fixed colour for the current merged state, and does nothing when the drawable
     * is missing or the list is null or stateless.
     */
    public static void applyIconTintState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int colorForState = colorStateList.getColorForState(mergeDrawableState(textInputLayout, checkableImageButton), colorStateList.getDefaultColor());
            // Unlike applyIconTint, this always sets the wrapped drawable back on the button.
            Drawable mutate = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(mutate, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    /**
     * Codes 0 to 6 map in order to the types below; any other value, such as 9 or -1, gives
     * CENTER, the same as code 4.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        switch (i) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Joins the layout's state array and then the button's; for example, [a, b] and [c] give [a,
     * b, c], and duplicates are kept.
     */
    private static int[] mergeDrawableState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton) {
        int[] drawableState = textInputLayout.getDrawableState();
        int[] buttonDrawableState = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + buttonDrawableState.length);
        System.arraycopy(buttonDrawableState, 0, copyOf, length, buttonDrawableState.length);
        return copyOf;
    }
}
