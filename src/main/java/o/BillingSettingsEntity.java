/*
 * Data-binding base class that keeps a linear layout, a view and two text views as private fields
 * set once in the constructor; it passes 0 to ViewDataBinding as the local field count.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BillingSettingsEntity extends ViewDataBinding {
    private LinearLayout layout;
    private View view1;
    private TextView view2;
    private TextView view3;

    protected BillingSettingsEntity(Object obj, View root, LinearLayout layout, View view1, TextView view2, TextView view3) {
        super(obj, root, 0);
        this.layout = layout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
}
