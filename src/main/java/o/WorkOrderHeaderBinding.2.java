/*
 * View binding for a header made of three sections, each with an icon and a label, under a
 * constraint root. bind looks up the three sections and then the three icon-label pairs under the
 * given view in a fixed order. At the first view that is missing it stops and throws with that
 * view's resource name; only when all nine are found does it build the binding. The given view
 * itself is cast to ConstraintLayout and used both as the root and as the container.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WorkOrderHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Only the three sections are public; the container, icons and labels are kept private.
     */
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final ConstraintLayout thirdSection;
    private ConstraintLayout container;
    private ImageView firstIcon;
    private TextView firstLabel;
    private ImageView secondIcon;
    private TextView secondLabel;
    private ImageView thirdIcon;
    private TextView thirdLabel;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already null-checked every view it
     * looked up.
     */
    private WorkOrderHeaderBinding(final ConstraintLayout rootView, final ConstraintLayout firstSection, final ConstraintLayout secondSection, final ConstraintLayout thirdSection, final ConstraintLayout container, final ImageView firstIcon, final TextView firstLabel, final ImageView secondIcon, final TextView secondLabel, final ImageView thirdIcon, final TextView thirdLabel) {
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.container = container;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.thirdIcon = thirdIcon;
        this.thirdLabel = thirdLabel;
    }

    public static WorkOrderHeaderBinding bind(final View view) {
        // n tracks the id of the view being looked up, for the error message
        int n = 2131361849;
        // The lookups are nested so that each runs only if the one before it found its view. A
        // miss falls through to the throw with n still holding the missing id.
        final ConstraintLayout constraintLayout = (ConstraintLayout)ViewLookup.findChildViewById(view, 2131361849);
        if (constraintLayout != null) {
            n = 2131361850;
            final ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewLookup.findChildViewById(view, 2131361850);
            if (constraintLayout2 != null) {
                n = 2131361851;
                final ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewLookup.findChildViewById(view, 2131361851);
                if (constraintLayout3 != null) {
                    // The bound view is itself the root, so it is cast instead of looked up. A
                    // view of any other type fails here with ClassCastException.
                    final ConstraintLayout constraintLayout4 = (ConstraintLayout)view;
                    n = 2131363025;
                    final ImageView imageView = (ImageView)ViewLookup.findChildViewById(view, 2131363025);
                    if (imageView != null) {
                        n = 2131363026;
                        final TextView textView = (TextView)ViewLookup.findChildViewById(view, 2131363026);
                        if (textView != null) {
                            n = 2131363135;
                            final ImageView imageView2 = (ImageView)ViewLookup.findChildViewById(view, 2131363135);
                            if (imageView2 != null) {
                                n = 2131363136;
                                final TextView textView2 = (TextView)ViewLookup.findChildViewById(view, 2131363136);
                                if (textView2 != null) {
                                    n = 2131363857;
                                    final ImageView imageView3 = (ImageView)ViewLookup.findChildViewById(view, 2131363857);
                                    if (imageView3 != null) {
                                        n = 2131363858;
                                        final TextView textView3 = (TextView)ViewLookup.findChildViewById(view, 2131363858);
                                        if (textView3 != null) {
                                            // The root is passed twice, once as rootView and once
                                            // as container.
                                            return new WorkOrderHeaderBinding(constraintLayout4, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, imageView, textView, imageView2, textView2, imageView3, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the second section is absent, n was last set to that section's id, so
        // the message names that resource. getResourceName throws instead if the id is not known
        // to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
