/*
 * Serves as an abstract data-binding base for a layout of text fields and a dotted progress
 * indicator, with a ContentItem as its model. A concrete subclass passes the views through the
 * protected constructor and implements bind to display a content item.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class BuildingParams extends ViewDataBinding
{
    protected ContentItem content;
    public final DilatingDotsProgressBar progressBar;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    private TextView extraText;
    public final TextView statusText;
    public final TextView countText;
    public final TextView detailText;
    public final TextView actionText;
    
    protected BuildingParams(final Object component, final View view, final DilatingDotsProgressBar progressBar, final TextView labelText, final TextView valueText, final TextView hintText, final TextView statusText, final TextView countText, final TextView detailText, final TextView extraText, final TextView actionText) {
        // Five observable local fields are declared to ViewDataBinding for change tracking.
        super(component, view, 5);
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.countText = countText;
        this.detailText = detailText;
        // extraText is stored in a private field, so unlike the other views even subclasses cannot
        // reach it through this class.
        this.extraText = extraText;
        this.actionText = actionText;
    }
    
    public abstract void bind(final ContentItem content);
}
