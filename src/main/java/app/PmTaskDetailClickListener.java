/*
 * Click listener that ignores the clicked view and forwards every click to
 * PmTaskDetailFragment.onActionClicked with the fragment given at construction.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.PmTaskDetailFragment;

public final class PmTaskDetailClickListener implements View.OnClickListener {
   private PmTaskDetailFragment fragment;

   public PmTaskDetailClickListener(PmTaskDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PmTaskDetailFragment.onActionClicked(this.fragment);
   }
}
