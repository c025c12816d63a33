/*
 * Abstract data-binding base holding the root's action button plus protected badge count, data
 * source and helper fields; the 0 passed up declares no observed local fields.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

public abstract class IssueTypeParams extends ViewDataBinding {
    public final Button actionButton;
    protected Integer badgeCount;
    protected BindingDataSource dataSource;
    protected BindingHelper helper;

    protected IssueTypeParams(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.actionButton = button;
    }
}
