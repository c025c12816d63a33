/*
 * View binding that holds a constraint root plus a recycler view, two text views, a nested
 * constraint container and an edit text, all exposed as final fields. Nothing here looks up views
 * or checks for null, so the caller must pass views that were already found in the same hierarchy.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class WorkOrderContentBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, unlike the public child views.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final ConstraintLayout container;
    public final EditText editText;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public WorkOrderContentBinding(final ConstraintLayout rootView, final RecyclerView recyclerView, final TextView firstText, final TextView secondText, final ConstraintLayout container, final EditText editText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.editText = editText;
    }
}
