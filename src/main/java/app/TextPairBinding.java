/*
 * View binding over a LinearLayout root that holds two text views and an inner container; the
 * package-private constructor only stores the views it is given, and getRoot returns the root
 * layout.
 */
package app;


import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPairBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  private TextView primaryText;
  
  private TextView secondaryText;
  
  private LinearLayout container;
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
  
  TextPairBinding(LinearLayout rootView, TextView primaryText, TextView secondaryText, LinearLayout container) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
  }
}
