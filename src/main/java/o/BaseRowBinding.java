/*
 * Holds the views of a data-bound row layout: a public ConstraintLayout, plus a TextView and a
 * divider view kept private, all passed in by a subclass.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BaseRowBinding extends ViewDataBinding {
    private View divider;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private TextView textView;

    protected BaseRowBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout layout, TextView textView, View divider) {
        // Zero tells ViewDataBinding this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.constraintLayout = layout;
        this.textView = textView;
        this.divider = divider;
    }
}
