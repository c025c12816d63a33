/*
 * Abstract data-binding holder for a titled list section. The constructor passes the root to
 * ViewDataBinding with zero observed fields and keeps the container, recycler and title views.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ListSectionBinding extends ViewDataBinding {
  private View containerView;
  
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  
  public final TextView titleText;
  
  protected ListSectionBinding(Object bindingComponent, View root, View containerView, androidx.recyclerview.widget.RecyclerView recyclerView, TextView titleText) {
    super(bindingComponent, root, 0);
    this.containerView = containerView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
