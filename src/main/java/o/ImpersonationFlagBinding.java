/*
 * Data binding base for one layout: it holds references to that layout's views and leaves applying
 * an ImpersonationViewModel to a concrete subclass. The constructor receives every view as an
 * argument and stores each one in the field of the same name. It passes the binding component and
 * root view on to ViewDataBinding. Callers can reach the views in public final fields directly;
 * the views in private fields are only held here. The view model sits in a protected field, so the
 * subclass that implements setViewModel can keep and read it.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ImpersonationFlagBinding extends ViewDataBinding {

    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    protected ImpersonationViewModel viewModel;
    private TextView titleText;
    private TextView subtitleText;
    private TextView captionText;
    /**
     * Public final: set once in the constructor and readable by callers; the private fields are
     * also set once but are not final.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private LinearLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * One of two fields of this custom progress bar type; searchProgress is the other.
     */
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar loadingIndicator;
    private androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView descriptionText;
    private TextView labelText;
    private TextView hintText;
    private View divider;
    private View bottomDivider;
    public final TextView errorText;
    public final RelativeLayout inputContainer;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar searchProgress;
    private com.google.android.material.textfield.TextInputLayout inputLayout;
    private androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final ImageView iconImage;
    private androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final Button submitButton;
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    public final TextView actionText;
    private View separator;
    private LinearLayout buttonsLayout;

    protected ImpersonationFlagBinding(Object _bindingComponent, View _root, TextView titleText,
            TextView subtitleText, TextView captionText,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout, LinearLayout headerLayout,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar loadingIndicator,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView nameText,
            TextView descriptionText, TextView labelText, TextView hintText, View divider,
            View bottomDivider, TextView errorText, RelativeLayout inputContainer,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar searchProgress,
            com.google.android.material.textfield.TextInputLayout inputLayout,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout, ImageView iconImage,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.recyclerview.widget.RecyclerView recyclerView, Button submitButton,
            com.google.android.material.textfield.TextInputEditText inputEditText, TextView actionText,
            View separator, LinearLayout buttonsLayout) {
        // The 0 is the count of observable local fields ViewDataBinding tracks for this binding,
        // so no such fields are watched.
        super(_bindingComponent, _root, 0);
    // Plain assignments in parameter order. The parameter list is long and many arguments share a
    // type, so swapping two TextView arguments would still compile but bind the wrong view.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.containerLayout = containerLayout;
    this.loadingIndicator = loadingIndicator;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
    this.errorText = errorText;
    this.inputContainer = inputContainer;
    this.searchProgress = searchProgress;
    this.inputLayout = inputLayout;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.inputEditText = inputEditText;
    this.actionText = actionText;
    this.separator = separator;
    this.buttonsLayout = buttonsLayout;
  }

  /**
   * Each concrete binding decides how the view model reaches the views.
   */
  public abstract void setViewModel(ImpersonationViewModel viewModel);

}
