/*
 * Abstract base that stores three views of a header layout (container, title text, icon), handed
 * in by a subclass.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WorkOrderHeaderBinding extends ViewDataBinding {
  @NonNull
  private ConstraintLayout contentLayout;

  @NonNull
  private TextView titleText;

  @NonNull
  private ImageView iconView;

  protected WorkOrderHeaderBinding(Object _bindingComponent, View _root,
      TextView titleText, ImageView iconView, ConstraintLayout contentLayout) {
    // 0 is the number of observable local fields, so no change tracking is reserved.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconView = iconView;
  }
}
