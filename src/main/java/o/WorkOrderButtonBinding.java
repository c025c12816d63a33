/*
 * Abstract binding holder for a layout with an action button, a title text, an icon image and a
 * constraint-layout root. It declares no bindable variables and just keeps the views a subclass
 * supplies.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class WorkOrderButtonBinding extends ViewDataBinding {

    public final android.widget.Button actionButton;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected WorkOrderButtonBinding(Object _bindingComponent, View _root
        , android.widget.Button actionButton, android.widget.TextView titleText, android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Zero local fields, so nothing here observes field changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }
}
