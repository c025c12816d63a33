/*
 * Abstract data-binding base for one layout that holds references to its views, including text
 * views, barriers, a nested MaterialParams, an image view and a custom edit-text field. A subclass
 * is expected to supply the actual binding logic. Callers can reach only titleText and inputField
 * directly, because all other views are private.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;

public abstract class ModuleParams extends ViewDataBinding {
    private androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private View divider;
    /**
     * This field and inputField are the only public views, so they are the only ones outside code
     * can read or update.
     */
    public final TextView titleText;
    private TextView subtitleText;
    /**
     * The barriers are ConstraintLayout helpers, so code rarely reads them directly.
     */
    private Barrier topBarrier;
    private MaterialParams materialParams;
    private TextView labelText;
    private View separator;
    private TextView valueText;
    private TextView detailText;
    private TextView hintText;
    public final com.branedex.prism1.phoenix.core.view.widgets.KeyboardEditText inputField;
    private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private Barrier bottomBarrier;
    private TextView actionText;
    private AppCompatImageView iconImage;
    private TextView captionText;
    private TextView footerText;

    protected ModuleParams(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, View divider,
            TextView titleText, TextView subtitleText, Barrier topBarrier, MaterialParams materialParams, TextView labelText,
            View separator, TextView valueText, TextView detailText, TextView hintText,
            com.branedex.prism1.phoenix.core.view.widgets.KeyboardEditText inputField,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout, Barrier bottomBarrier,
            TextView actionText, AppCompatImageView iconImage, TextView captionText,
            TextView footerText) {
        // The third argument is ViewDataBinding's local field count. A value of 0 means this
        // binding observes no bindable fields of its own.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topBarrier = topBarrier;
        this.materialParams = materialParams;
        this.labelText = labelText;
        this.separator = separator;
        this.valueText = valueText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.inputField = inputField;
        this.contentLayout = contentLayout;
        this.bottomBarrier = bottomBarrier;
        this.actionText = actionText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}
