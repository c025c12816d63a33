/*
 * Drives a password-visibility end icon for a text field by switching its EditText between masked
 * and plain display. The icon resource is a fixed default unless the constructor receives a
 * nonzero id. The field is unset until setEditText runs, and every method that touches it checks
 * for null first, so calls made before that do nothing or fall back to a default answer.
 */
package o;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleDelegate extends isLimitAdTrackingEnabled {
   /**
    * Not final, so the constructor can replace the default with a custom icon.
    */
   private int iconResId;
   private final View.OnClickListener onClickListener;
   /**
    * Package-visible so the click listener created with this instance can reach the field; it is
    * null until setEditText is called.
    */
   EditText editText;

   public PasswordToggleDelegate(com.google.android.material.textfield.EndCompoundLayout layout, int customIconResId) {
      super(layout);
      this.iconResId = 2131230943;
      // The listener is built once and handed out by aHx_, so every caller gets the same instance.
      this.onClickListener = new PasswordClickListener(this);
      // Zero means no custom icon was given, so the default stays. For example, customIconResId 0
      // keeps the default, and any other value replaces it.
      if (customIconResId != 0) {
         this.iconResId = customIconResId;
      }

   }

   @Override
   final void setPasswordTransformationIfNeeded() {
      EditText text = this.editText;
      if (text != null) {
         int inputType = text.getInputType();
         // Masking is applied only for these four exact input type values; any other value,
         // including combined flags, leaves the transformation unchanged.
         if (inputType == 16 || inputType == 128 || inputType == 144 || inputType == 224) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
         }
      }

   }

   @Override
   final void setPasswordTransformation() {
      EditText text = this.editText;
      if (text != null) {
         text.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }

   @Override
   final int getIconResId() {
      return this.iconResId;
   }

   @Override
   final View.OnClickListener aHx_() {
      return this.onClickListener;
   }

   @Override
   final void setEditText(EditText text) {
      this.editText = text;
      // Visibility is refreshed as soon as a field is attached, so the icon matches the new field
      // right away.
      this.refreshEndIconVisibility();
   }

   @Override
   final void onStateChanged() {
      this.refreshEndIconVisibility();
   }

   @Override
   final boolean isPasswordShown() {
      EditText text = this.editText;
      boolean shown;
      // Returns true when the field is unmasked, and also when no field is attached yet. It
      // returns false only while a PasswordTransformationMethod is in place.
      if (text != null && text.getTransformationMethod() instanceof PasswordTransformationMethod) {
         shown = false;
      } else {
         shown = true;
      }

      return shown;
   }

   @Override
   final boolean isCheckable() {
      return true;
   }

   @Override
   final int getContentDescriptionRes() {
      return 2131952634;
   }
}
