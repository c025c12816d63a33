package o;

import android.view.View;
import android.widget.TextView;

/**
 * Binding whose only exposed view is titleText.
 */
public abstract class AbstractTitleBinding extends BindingBase {
   public final TextView titleText;

   protected AbstractTitleBinding(Object bindingComponent, View root, TextView titleText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
   }
}
