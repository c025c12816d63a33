/*
 * Abstract binding holder for a layout with a summary text, an icon image and a constraint-layout
 * root. It stores the views a subclass passes in and declares no variables.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class WorkOrderSummaryBinding extends ViewDataBinding {

    public final android.widget.TextView summaryText;
    public final android.widget.ImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected WorkOrderSummaryBinding(Object _bindingComponent, View _root
        , android.widget.TextView summaryText, android.widget.ImageView iconImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Zero local fields, so no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.summaryText = summaryText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }
}
