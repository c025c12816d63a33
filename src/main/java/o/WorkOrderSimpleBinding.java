package o;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base that holds one status view, given as the third constructor argument.
 */
public abstract class WorkOrderSimpleBinding extends FilterPersonAssigneeEntityCompanionio_realm_kotlin_fields3 {

    protected WorkOrderSimpleBinding(Object component, View root, View colorView) {
        super(component, root, 0);
        this.statusView = colorView;
    }

    @NonNull
    private View statusView;

}
