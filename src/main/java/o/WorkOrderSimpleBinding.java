/*
 * Abstract base that stores one status view, passed as colorView by a subclass, and observes no
 * fields.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class WorkOrderSimpleBinding extends ViewDataBinding {

    protected WorkOrderSimpleBinding(Object component, View root, View colorView) {
        super(component, root, 0);
        this.statusView = colorView;
    }

    @NonNull
    private View statusView;

}
