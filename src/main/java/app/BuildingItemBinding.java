/*
 * Abstract data binding for a list row that shows a building. It exposes the row's icon, title and
 * subtitle text views and a switch as public fields. It keeps the current building in a protected
 * field and leaves setBuilding to a concrete subclass, which does the actual view updates.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BuildingItemBinding extends ViewDataBinding
{
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final androidx.appcompat.widget.SwitchCompat toggle;
    /**
     * Protected so subclasses can read and assign it; nothing in this class sets it.
     */
    protected com.branedex.kmm.core.interfaces.data.Building building;
    private View divider;
    
    protected BuildingItemBinding(final Object bindingComponent, final View view, final ImageView icon, final TextView titleText, final TextView subtitleText, final View divider, final androidx.appcompat.widget.SwitchCompat toggle) {
        // The 0 passed as the local field count means this binding observes no observable fields
        // of its own.
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.toggle = toggle;
    }
    
    public abstract void setBuilding(final com.branedex.kmm.core.interfaces.data.Building building);
}
