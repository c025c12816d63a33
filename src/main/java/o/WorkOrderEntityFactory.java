/*
 * Abstract binding holder for a layout with a title text, an icon image, a subtitle text and a
 * constraint-layout root. It exposes these views to subclasses and declares no bindable variables.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class WorkOrderEntityFactory extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView subtitleText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected WorkOrderEntityFactory(Object _bindingComponent, View _root
        , android.widget.TextView titleText, android.widget.ImageView iconImage, android.widget.TextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Zero local fields, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
