/*
 * Base data-binding class for a layout with a title and a subtitle text view, storing the two
 * views that a subclass passes in.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class InspectionQuestionAnsParams extends androidx.databinding.ViewDataBinding {
    private TextView subtitleView;
    private TextView titleView;

    protected InspectionQuestionAnsParams(Object bindingComponent, View view, TextView titleTextView, TextView subtitleTextView) {
        // The 0 is passed through to ViewDataBinding unchanged.
        super(bindingComponent, view, 0);
        titleView = titleTextView;
        subtitleView = subtitleTextView;
    }
}
