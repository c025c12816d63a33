/*
 * Abstract base exposing a text view, an image view and a root constraint layout, which concrete
 * bindings pass in once. It declares zero observable local fields to the framework.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WorkflowEntityViewsBinding extends ViewDataBinding
{
    public final ImageView imageView;
    public final ConstraintLayout layout;
    public final TextView textView;
    
    protected WorkflowEntityViewsBinding(final Object o, final View view, final TextView textView, final ImageView imageView, final ConstraintLayout layout) {
        super(o, view, 0);
        this.textView = textView;
        this.imageView = imageView;
        this.layout = layout;
    }
}
