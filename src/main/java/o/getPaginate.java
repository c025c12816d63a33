/*
 * Abstract data-binding base that holds the views of one layout: three text views, a relative
 * container, a divider and a switch. Each view is stored once in the constructor. The divider
 * alone is private and non-final, so subclasses cannot reach it.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

public abstract class getPaginate extends ViewDataBinding
{
    public final RelativeLayout container;
    private View divider;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final SwitchCompat toggle;
    
    protected getPaginate(final Object o, final View view, final TextView firstText, final TextView secondText, final TextView thirdText, final RelativeLayout container, final View divider, final SwitchCompat toggle) {
        // The 0 is the binding's count of observed local fields, so no observable fields are
        // tracked.
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.container = container;
        this.divider = divider;
        this.toggle = toggle;
    }
}
