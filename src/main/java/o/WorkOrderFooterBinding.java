/*
 * Abstract data binding for a footer layout, holding a label, an icon and a constraint root as
 * final fields set once by the constructor.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WorkOrderFooterBinding extends ViewDataBinding {
    public final TextView label;
    public final ImageView icon;
    public final ConstraintLayout rootLayout;

    protected WorkOrderFooterBinding(final Object o, final View view, final TextView label, final ImageView icon, final ConstraintLayout rootLayout) {
        // Zero observed fields, so nothing observable is tracked here.
        super(o, view, 0);
        this.label = label;
        this.icon = icon;
        this.rootLayout = rootLayout;
    }
}
