/*
 * Abstract data binding that holds label, divider, icon and root layout views, plus a Boolean flag
 * that subclasses apply to those views.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LaborBinding extends ViewDataBinding {
    public final TextView label;
    private View divider;
    protected Boolean flag;
    private ImageView icon;
    public final ConstraintLayout root;

    protected LaborBinding(
            Object data,
            View view,
            TextView textView,
            View dividerView,
            ConstraintLayout constraintLayout,
            ImageView imageView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(data, view, 0);
        this.label = textView;
        this.divider = dividerView;
        this.root = constraintLayout;
        this.icon = imageView;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setFlag(Boolean value);
}
