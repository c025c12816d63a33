/*
 * Lets a binding class only look up views while meeting ViewDataBinding's contract. The
 * constructor registers no observable fields and tags the root, and every override reports that
 * nothing is pending, accepted or changed.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the hand-written bindings whose layouts bind no variable: they only look up their views. */
public abstract class ViewOnlyBinding extends ViewDataBinding {

    protected ViewOnlyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Tagging the root lets the data binding library find this binding again from the root
        // view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
