/*
 * Abstract data-binding holder that exposes one TextView, label, and passes a local field count of
 * 0 to ViewDataBinding.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class LabelBinding extends ViewDataBinding {
   public final TextView label;

   protected LabelBinding(Object bindingComponent, View root, TextView label) {
      super(bindingComponent, root, 0);
      this.label = label;
   }
}
