/*
 * Binds a constraint-layout row to its three text views, each looked up once by id.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

public final class ItemViewHolderBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    private ItemViewHolderBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }

    /**
     * Views are sought in the order title, subtitle, value, and id always holds the one being
     * sought, so the exception names the first view that is missing. The root must itself be a
     * ConstraintLayout, or the cast throws ClassCastException.
     */
    public static ItemViewHolderBinding bind(View view) {
        View view2 = view;
        int id = 2131362484;
        TextView titleView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131362484);
        if (titleView2 != null) {
            id = 2131363306;
            TextView subtitleView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363306);
            if (subtitleView2 != null) {
                id = 2131363832;
                TextView valueView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view2, 2131363832);
                if (valueView2 != null) {
                    return new ItemViewHolderBinding((androidx.constraintlayout.widget.ConstraintLayout) view2, titleView2, subtitleView2, valueView2);
                }
            }
        }
        // A missing child is reported as a NullPointerException carrying its resource name; bind
        // never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
