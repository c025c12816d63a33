/*
 * Data-binding base for a layout with two TextViews; the third constructor argument becomes the
 * title and the fourth becomes the subtitle.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class toWorkOrderParams extends ViewDataBinding {
    private TextView subtitleView;
    private TextView titleView;

    protected toWorkOrderParams(Object obj, View view, TextView textView, TextView textView2) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
