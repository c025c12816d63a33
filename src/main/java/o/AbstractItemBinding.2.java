/*
 * Data-binding holder for an item layout that keeps an image view, the item view and two text
 * views, with only the title text public.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractItemBinding extends ViewDataBinding {
   private View itemView;
   private ImageView imageView;
   private TextView subtitleText;
   public final TextView titleText;

   protected AbstractItemBinding(Object bindingComponent, View root, ImageView imageView, View itemView, TextView titleText, TextView subtitleText) {
      // The zero tells ViewDataBinding that this binding observes no local fields.
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.itemView = itemView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
