/*
 * Forwards each click to a static handler on CreateEquipmentFragment, passing the fragment this
 * listener was built with. The clicked view itself is ignored.
 */
package app;

import android.view.View;

public final class CreateEquipmentClickListener implements View.OnClickListener {
   private com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment fragment;

   @Override
   public final void onClick(View view) {
      com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment.handleClick(this.fragment);
   }

   public CreateEquipmentClickListener(com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment fragment) {
      this.fragment = fragment;
   }
}
