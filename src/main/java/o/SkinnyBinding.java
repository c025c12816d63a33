/*
 * A data-binding class holding typed references to a layout's views: title and subtitle TextViews,
 * a public content LinearLayout and a private container. inflate builds it from a fixed layout
 * resource.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SkinnyBinding extends ViewDataBinding {
    public final LinearLayout content;
    private LinearLayout container;
    public final TextView subtitleView;
    public final TextView titleView;

    protected SkinnyBinding(Object kratosInjectingDelegateBinding, View view, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2) {
        // The 0 is the count of observed local fields, since this binding observes none.
        super(kratosInjectingDelegateBinding, view, 0);
        this.container = linearLayout;
        this.titleView = textView;
        this.content = linearLayout2;
        this.subtitleView = textView2;
    }

    public static SkinnyBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // itself.
        return (SkinnyBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558587, null, false, null);
    }
}
