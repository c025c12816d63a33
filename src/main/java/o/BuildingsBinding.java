/*
 * Data-binding base that holds typed references to a layout's five text views, two divider views
 * and constraint-layout container, and passes the root view to ViewDataBinding.
 */
package o;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BuildingsBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    private View firstDivider;
    private View secondDivider;
    public final TextView fifthText;
    public final ConstraintLayout container;

    /**
     * Arguments map to the fields by position: the four text views, then both separators, then the
     * fifth text view, and the container last.
     */
    protected BuildingsBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, View separatorView, View separatorView2, TextView textView5, ConstraintLayout dataBinding) {
        // The 0 is the count of local observable fields, so this binding tracks none.
        super(obj, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.firstDivider = separatorView;
        this.secondDivider = separatorView2;
        this.fifthText = textView5;
        this.container = dataBinding;
    }
}
