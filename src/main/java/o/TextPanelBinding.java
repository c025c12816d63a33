/*
 * Holds ten view references of a layout, set once by a subclass constructor: a button, a container
 * and eight text views.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class TextPanelBinding extends ViewDataBinding {

  public final TextView errorView;

  public final TextView footerView;

  public final TextView hintView;

  public final TextView labelView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final androidx.constraintlayout.widget.ConstraintLayout containerView;

  public final Button actionButton;

  /**
   * Unlike the other views, unitView is private and not final, so only this class can read it.
   */
  private TextView unitView;

  public final TextView valueView;

  protected TextPanelBinding(Object bindingComponent, View root,
      TextView errorView, TextView footerView, TextView hintView, TextView labelView,
      TextView subtitleView, TextView titleView,
      androidx.constraintlayout.widget.ConstraintLayout containerView, Button actionButton,
      TextView unitView, TextView valueView) {
    // The 0 is the count of observable local fields, so this base tracks none.
    super(bindingComponent, root, 0);
    this.errorView = errorView;
    this.footerView = footerView;
    this.hintView = hintView;
    this.labelView = labelView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.containerView = containerView;
    this.actionButton = actionButton;
    this.unitView = unitView;
    this.valueView = valueView;
  }
}
