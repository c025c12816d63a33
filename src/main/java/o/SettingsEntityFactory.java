/*
 * A view binding for a LinearLayout root that must contain one TextView child. bind checks that
 * the child exists before building the binding, so a built instance always holds a non-null text
 * view.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SettingsEntityFactory implements androidx.viewbinding.ViewBinding {
   private final LinearLayout rootView;
   public final LinearLayout container;
   private TextView textView;

   private SettingsEntityFactory(LinearLayout rootView, LinearLayout container, TextView textView) {
      this.rootView = rootView;
      this.container = container;
      this.textView = textView;
   }

   public static SettingsEntityFactory bind(View view) {
      // Throws ClassCastException if the given view is not a LinearLayout.
      LinearLayout layout = (LinearLayout)view;
      TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362521);
      if (textView == null) {
         String resourceName = view.getResources().getResourceName(2131362521);
         // The error message names the missing view by its resource name.
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // The root serves as both rootView and container.
         return new SettingsEntityFactory(layout, layout, textView);
      }
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
