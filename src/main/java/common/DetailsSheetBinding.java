/*
 * Data-binding holder for a details sheet layout. The constructor stores the twenty-six view
 * references passed in into named fields, and passes the binding object and root view to
 * ViewDataBinding. Public final fields are the views and the nested profile binding that callers
 * reach directly.
 */
package common;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DetailsSheetBinding extends ViewDataBinding {
    public final TextView actionView;
    private View bottomDivider;
    private View bottomSpacer;
    public final TextView captionView;
    private LinearLayout contentLayout;
    private TextView countView;
    public final TextView detailView;
    private View dividerView;
    public final TextView emptyView;
    public final TextView errorView;
    private View footerDivider;
    private TextView footerView;
    private View helperDivider;
    private TextView helperView;
    public final TextView hintView;
    /**
     * The sheet's root ConstraintLayout, kept in addition to the root view handed to the
     * superclass.
     */
    private androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private TextView priceView;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Shimmer container for the sheet's loading placeholder state.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final TextView statusView;
    public final TextView subtitleView;
    /**
     * Nested binding for an included profile section, taken from the constructor's last argument.
     */
    public final ProfileSectionBinding profile;
    private TextView noteView;
    public final TextView titleView;
    public final TextView badgeView;

    public final TextView valueView;

    protected DetailsSheetBinding(Object obj, View view, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, View view2, TextView textView4, TextView textView5, TextView textView6, View view3, TextView textView7, TextView textView8, TextView textView9, TextView textView10, View view4, TextView textView11, LinearLayout linearLayout, androidx.core.widget.NestedScrollView nestedScrollView, com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout, TextView textView12, TextView textView13, TextView textView14, View view5, TextView textView15, TextView textView16, View view6, ProfileSectionBinding insurancePlanCovered) {
        // The third argument is ViewDataBinding's local field count, so this binding tracks one
        // observable field.
        super(obj, view, 1);
        // Mapping is by position: textView goes to titleView, textView2 to subtitleView, and so
        // on. Reordering the parameters silently swaps the view that each field holds.
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.dividerView = view2;
        this.valueView = textView4;
        this.captionView = textView5;
        this.footerView = textView6;
        this.footerDivider = view3;
        this.badgeView = textView7;
        this.statusView = textView8;
        this.hintView = textView9;
        this.helperView = textView10;
        this.helperDivider = view4;
        this.countView = textView11;
        this.contentLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.shimmerLayout = shimmerFrameLayout;
        this.emptyView = textView12;
        this.actionView = textView13;
        this.noteView = textView14;
        this.bottomDivider = view5;
        this.errorView = textView15;
        this.priceView = textView16;
        this.bottomSpacer = view6;
        this.profile = insurancePlanCovered;
    }
}
