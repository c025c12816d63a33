/*
 * An abstract binding for a layout holding two LinearLayouts and two TextViews, of which
 * bottomLayout and titleText are public. The superclass is told there are no observable local
 * fields. inflate() builds an instance from a fixed layout resource through
 * ViewDataBinding.inflateInternal with no parent and without attaching, then casts the result to
 * this type.
 */
package o;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BuildingFloorParams extends ViewDataBinding {
   private LinearLayout container;
   private TextView label;
   public final LinearLayout bottomLayout;
   public final TextView titleText;
   
   protected BuildingFloorParams(Object bindingComponent, View root, LinearLayout container, TextView label, LinearLayout bottomLayout, TextView titleText) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.label = label;
      this.bottomLayout = bottomLayout;
      this.titleText = titleText;
   }
   
   public static BuildingFloorParams inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return (BuildingFloorParams) ViewDataBinding.inflateInternal(inflater, 2131558574, null, false, null);
   }
}
