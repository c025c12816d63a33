/*
 * View binding for a layout whose root is a ConstraintLayout holding one required TextView; bind
 * looks up the child, and getRoot returns the root.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class getBuildingGroupIds implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout layout;

    public final TextView textView;

    private getBuildingGroupIds(ConstraintLayout rootView2, ConstraintLayout layout2, TextView textView2) {
        this.rootView = rootView2;
        this.layout = layout2;
        this.textView = textView2;
    }

    public static getBuildingGroupIds bind(View view) {
        // The root view must be a ConstraintLayout or this cast throws; the same object becomes
        // both rootView and layout.
        ConstraintLayout layout2 = (ConstraintLayout) view;
        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362585);
        // A missing child fails at once with its resource name in the message instead of producing
        // a binding with a null field.
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362585)));
        }
        return new getBuildingGroupIds(layout2, layout2, textView2);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
