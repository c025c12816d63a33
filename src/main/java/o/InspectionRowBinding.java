/*
 * View-binding holder for a row layout, keeping the view references passed to the constructor;
 * getRoot returns the ConstraintLayout. Only root, contentLayout, footerLayout and subtitleText
 * are readable from outside this class, and nothing in it reads the five private views.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InspectionRowBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    private View spacerView;
    private TextView titleText;
    private View dividerView;
    private View separatorView;
    private TextView valueText;

    /**
     * Each argument is stored as given, with no null checks, so every field holds exactly what the
     * caller passed.
     */
    public InspectionRowBinding(ConstraintLayout constraintLayout, TextView textView, LinearLayout linearLayout, View view, View view2, View view3, TextView textView2, TextView textView3, LinearLayout linearLayout2) {
        this.root = constraintLayout;
        this.titleText = textView;
        this.contentLayout = linearLayout;
        this.dividerView = view;
        this.spacerView = view2;
        this.separatorView = view3;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.footerLayout = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
