/*
 * Abstract binding holder for a layout with a title text, an icon image and a constraint-layout
 * root. It stores the views a subclass passes in and declares no variables.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class WorkOrderTextBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected WorkOrderTextBinding(Object _bindingComponent, View _root
        , android.widget.TextView titleText, android.widget.ImageView iconImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Zero local fields, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }
}
