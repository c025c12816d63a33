/*
 * Click listener that ignores the clicked view and passes every click to
 * AlertMessageDialog.onSecondaryClicked, using the dialog that was supplied when the listener was
 * built.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog;

public final class AlertMessageDialogSecondaryClickListener implements View.OnClickListener {
   private AlertMessageDialog dialog;

   public AlertMessageDialogSecondaryClickListener(AlertMessageDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      AlertMessageDialog.onSecondaryClicked(this.dialog);
   }
}
