/*
 * Data-binding holder for a layout with one title text view, exposed as a public final field,
 * observing no local fields.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTitleBinding extends ViewDataBinding {
   public final TextView titleText;

   protected AbstractTitleBinding(Object bindingComponent, View root, TextView titleText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
   }
}
