/*
 * Abstract data-binding holder for a row layout. The constructor passes the root to
 * ViewDataBinding with zero observed fields and keeps seven text views, a separator view and a
 * priority button.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PriorityRowBinding extends ViewDataBinding {
  public final View separatorView;
  
  private TextView headerText;
  
  private TextView primaryText;
  
  private TextView secondaryText;
  
  private com.branedex.prism1.phoenix.core.view.widgets.PriorityButton priorityButton;
  
  private TextView footerText;
  
  private TextView trailingText;
  
  private TextView tertiaryText;
  
  private TextView leadingText;
  
  /**
   * Parameter order differs from field order, so callers must follow this signature: tertiaryText
   * comes before footerText, and separatorView sits between the texts and the button.
   */
  protected PriorityRowBinding(Object bindingComponent, View root, TextView headerText, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView footerText, View separatorView, com.branedex.prism1.phoenix.core.view.widgets.PriorityButton priorityButton, TextView leadingText, TextView trailingText) {
    super(bindingComponent, root, 0);
    this.headerText = headerText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footerText = footerText;
    this.separatorView = separatorView;
    this.priorityButton = priorityButton;
    this.leadingText = leadingText;
    this.trailingText = trailingText;
  }
}
