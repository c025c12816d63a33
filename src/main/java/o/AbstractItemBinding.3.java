/*
 * Abstract binding holder for a list item layout. It exposes the title, circular avatar, subtitle,
 * detail, container and icon views as public final fields assigned once in the constructor. It
 * declares no bound variables and passes 0 to the base binding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractItemBinding extends BaseViewBinding {
   public final TextView titleText;
   public final CircleImageView avatarImage;
   public final TextView subtitleText;
   public final TextView detailText;
   public final ConstraintLayout container;
   public final ImageView iconImage;

   protected AbstractItemBinding(Object bindingComponent, View root, TextView titleText, CircleImageView avatarImage, TextView subtitleText, TextView detailText, ConstraintLayout container, ImageView iconImage) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.avatarImage = avatarImage;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
      this.container = container;
      this.iconImage = iconImage;
   }
}
