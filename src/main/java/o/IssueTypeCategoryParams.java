/*
 * View binding that holds a ConstraintLayout root, five child views and a LinearLayout, and
 * exposes only the root through getRoot.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IssueTypeCategoryParams implements ViewBinding {

    private final ConstraintLayout root;
    private View firstView;
    private View secondView;
    private View thirdView;
    private View fourthView;
    private View fifthView;
    private LinearLayout layout;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Package-private, so only code in package o can build it; every argument is stored as given,
     * with no null checks.
     */
    IssueTypeCategoryParams(ConstraintLayout constraintLayout, View first, View second, View third, View fourth, View fifth, LinearLayout linearLayout) {
        root = constraintLayout;
        firstView = first;
        secondView = second;
        thirdView = third;
        fourthView = fourth;
        fifthView = fifth;
        layout = linearLayout;
    }
}
