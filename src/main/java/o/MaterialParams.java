/*
 * View binding for a ConstraintLayout root with one required child view; bind looks the child up
 * by its resource ID and fails at once when the child is absent.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MaterialParams implements ViewBinding {

    private final ConstraintLayout rootLayout;
    private View contentView;
    private ConstraintLayout constraintLayout;

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    private MaterialParams(ConstraintLayout constraintLayout, View view, ConstraintLayout constraintLayout2) {
        rootLayout = constraintLayout;
        contentView = view;
        this.constraintLayout = constraintLayout2;
    }

    public static MaterialParams bind(View view) {
        // Searches the given view's children for the ID; a null result means the layout does not
        // contain that view.
        View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362800);
        if (childView == null) {
            // The ID is turned into its resource name only to build the error message.
            String resourceName = view.getResources().getResourceName(2131362800);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The passed view is itself the root, so it is cast and stored as both rootLayout and
            // constraintLayout; a root of another type throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new MaterialParams(constraintLayout, childView, constraintLayout);
        }
    }
}
