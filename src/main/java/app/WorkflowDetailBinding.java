/*
 * Declares the data-binding contract for a layout with an action button, a dotted progress
 * indicator and a title. The three views are fixed at construction. Seven bindable values sit in
 * protected fields that subclasses fill through the abstract setters and then push onto the views.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class WorkflowDetailBinding extends ViewDataBinding
{
    public final Button actionButton;
    protected Drawable background;
    protected String description;
    protected ActionHandler handler;
    public final DilatingDotsProgressBar progressBar;
    protected boolean running;
    protected int textColor;
    protected float textSize;
    public final TextView titleView;
    protected boolean enabled;
    
    protected WorkflowDetailBinding(final Object o, final View view, final Button actionButton, final DilatingDotsProgressBar progressBar, final TextView titleView) {
        // Zero is passed as the count of observable local fields, so no bound value is watched for
        // changes beyond what the setters report.
        super(o, view, 0);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }
    
    public abstract void setBackground(final Drawable p0);
    
    public abstract void setDescription(final String p0);
    
    public abstract void setEnabled(final boolean p0);
    
    public abstract void setHandler(final ActionHandler p0);
    
    public abstract void setRunning(final boolean p0);
    
    public abstract void setTextColor(final int p0);
    
    public abstract void setTextSize(final float p0);
}
