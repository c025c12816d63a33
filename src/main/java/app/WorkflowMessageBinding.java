/*
 * Abstract data binding for a message row with a title, an icon and a root layout. The bound
 * Message is held in a protected field that subclasses set through setMessage.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.kmm.core.interfaces.data.Message;

public abstract class WorkflowMessageBinding extends ViewDataBinding
{
    public final ConstraintLayout layout;
    protected Message message;
    public final ImageView iconView;
    public final TextView titleView;
    
    protected WorkflowMessageBinding(final Object o, final View view, final TextView titleView, final ImageView iconView, final ConstraintLayout layout) {
        // Zero observable local fields are declared.
        super(o, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.layout = layout;
    }
    
    public abstract void setMessage(final Message p0);
}
