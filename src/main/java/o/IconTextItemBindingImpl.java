/*
 * Data binding for a layout with a root ConstraintLayout, an image view and a text view. It binds
 * no variables, so executing bindings only clears the dirty flag. The constructor finds the three
 * views, tags the root view with this binding, marks itself dirty and then runs the bindings at
 * once.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextItemBindingImpl extends IconTextItemBinding {
    /**
     * Maps each of two view ids to its slot in the bindings array; slot 0, the root view, needs no
     * entry.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * A nonzero value means bindings are pending, and executeBindings resets it to 0 under the
     * lock.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131362677, 1);
        VIEW_IDS.put(2131363635, 2);
    }

    public IconTextItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private IconTextItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView)bindings[1], (ConstraintLayout)bindings[0], (TextView)bindings[2]);
        this.mboundView0.setTag(null);
        view.setTag(2131362330, (Object)this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int fieldType) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
