/*
 * Data-binding holder for an item layout. It keeps references to its top and bottom rows, the
 * title, subtitle and icon views, and the content, footer and actions containers.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemViewHolder extends ViewDataBinding {
  private androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  private LinearLayout layoutTop;

  private androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  private LinearLayout actionsLayout;

  private TextView titleView;

  private LinearLayout layoutBottom;

  private TextView subtitleView;

  private ImageView iconView;

  /**
   * Views arrive in a different order from the field declarations. Both pairs of same-typed views
   * would compile if swapped, so they would be bound wrongly without any error.
   */
  protected ItemViewHolder(Object _bindingComponent, View _root,
                           LinearLayout layoutTop, TextView titleView, ImageView iconView,
                           TextView subtitleView, LinearLayout layoutBottom,
                           androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                           androidx.constraintlayout.widget.ConstraintLayout footerLayout,
                           LinearLayout actionsLayout) {
    // Passing 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.layoutTop = layoutTop;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.layoutBottom = layoutBottom;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.actionsLayout = actionsLayout;
  }
}
