/*
 * Click listener that ignores the clicked view and forwards every click to
 * EditDetailsFragment.onPrimaryClicked with the fragment supplied at construction.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment;

public final class EditDetailsPrimaryClickListener implements View.OnClickListener {
   private EditDetailsFragment fragment;

   public EditDetailsPrimaryClickListener(EditDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      EditDetailsFragment.onPrimaryClicked(this.fragment);
   }
}
