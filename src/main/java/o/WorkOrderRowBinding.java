/*
 * Abstract base that holds the twelve views of a row layout, handed in by a subclass, and observes
 * no fields. The six @NonNull views are public; the six @Nullable ones may be null, and of those
 * only the two dot progress bars are public.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class WorkOrderRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final RelativeLayout priorityLayout;

  @Nullable
  private TextView countText;

  @Nullable
  private CustomSnack snackBar;

  @Nullable
  public final DilatingDotsProgressBar loadingDots;

  @Nullable
  private ConstraintLayout footerLayout;

  @Nullable
  public final DilatingDotsProgressBar progressDots;

  @Nullable
  private FrameLayout iconContainer;

  /**
   * Argument order differs from field order: a subclass passes status, title, subtitle, date,
   * priority, count, icon container, icon, loading dots, snack bar, footer and progress dots.
   */
  protected WorkOrderRowBinding(Object _bindingComponent, View _root, RelativeLayout statusLayout,
      TextView titleText, TextView subtitleText, RelativeLayout dateLayout,
      RelativeLayout priorityLayout, TextView countText, FrameLayout iconContainer, ImageView iconView,
      DilatingDotsProgressBar loadingDots, CustomSnack snackBar, ConstraintLayout footerLayout,
      DilatingDotsProgressBar progressDots) {
    // 0 reserves no observable local fields.
    super(_bindingComponent, _root, 0);
    this.statusLayout = statusLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateLayout = dateLayout;
    this.priorityLayout = priorityLayout;
    this.countText = countText;
    this.snackBar = snackBar;
    this.loadingDots = loadingDots;
    this.footerLayout = footerLayout;
    this.progressDots = progressDots;
    this.iconContainer = iconContainer;
    this.iconView = iconView;
  }
}
