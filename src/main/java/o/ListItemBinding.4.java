/*
 * Gives direct references to a list row's root constraint layout and its title and subtitle text
 * views, and inflates that row layout through the data binding runtime, so callers fill in the row
 * through these fields without looking up views.
 */
package o;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ListItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    protected ListItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView) {
        // Passes zero as the local field count, so this binding observes no data fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ListItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with a null parent and attachToParent false, so the caller must attach the
        // returned root view itself.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558772, null, false, null);
    }
}
