/*
 * Data-binding base for a labor item layout. It holds the bound Labor together with the title,
 * icon, subtitle and detail views. Subclasses implement bind to push a Labor into those views.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class LaborItemBinding extends ViewDataBinding {
   protected com.branedex.kmm.core.interfaces.data.Labor labor;
   private View contentView;
   public final TextView titleView;
   public final AppCompatImageView iconView;
   public final TextView subtitleView;
   public final TextView detailView;

   protected LaborItemBinding(Object component, View root, View contentView, TextView titleView, AppCompatImageView iconView, TextView subtitleView, TextView detailView) {
      // Passes 0 as the local field count, so this base registers no observable fields of its own.
      super(component, root, 0);
      this.contentView = contentView;
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
      this.detailView = detailView;
   }

   public abstract void bind(com.branedex.kmm.core.interfaces.data.Labor labor);

   /**
    * Returns whatever Labor the subclass stored, which is null until set.
    */
   public final com.branedex.kmm.core.interfaces.data.Labor getLabor() {
      return this.labor;
   }
}
