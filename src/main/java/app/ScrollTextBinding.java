/*
 * Data-binding class for a layout that holds a title, a subtitle, a scroll view and two included
 * layouts, which are exposed as nested bindings. inflate runs the shared binding setup before it
 * inflates the layout.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ScrollTextBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    private TextView subtitle;
    public final TextView title;
    public final MaxLimitBinding maxLimit;
    public final ItemIdBinding itemId;

    protected ScrollTextBinding(Object obj, View view, MaxLimitBinding maxLimit, TextView titleView, TextView subtitleView, ScrollView scrollView, ItemIdBinding itemId) {
        // The 2 is the number of local fields this binding observes, which matches the two nested
        // bindings passed in.
        super(obj, view, 2);
        this.maxLimit = maxLimit;
        this.title = titleView;
        this.subtitle = subtitleView;
        this.scrollView = scrollView;
        this.itemId = itemId;
    }

    public static ScrollTextBinding inflate(LayoutInflater layoutInflater) {
        BindingSetup.ensureInitialized();
        // The layout is inflated with no parent and without attaching it, so the caller must add
        // the root view to a hierarchy.
        return (ScrollTextBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558594, null, false, null);
    }
}
