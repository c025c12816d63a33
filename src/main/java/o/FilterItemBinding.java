/*
 * Concrete data-binding class for a filter item layout whose root is a ConstraintLayout with one
 * tracked TextView. It keeps a single dirty bit. Construction and invalidateAll set the bit and
 * request a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * executeBindings only resets the flag, and onFieldChange never reports a change.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FilterItemBinding extends FilterItemBindingBase {
    /**
     * Maps a view id to slot 1 of the bindings array, which the private constructor reads as the
     * TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, before the constructor narrows it to 1; zero means nothing
     * is pending.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(2131363107, 1);
    }

    public FilterItemBinding(DataBindingComponent component, View view) {
        // mapBindings fills an array with two slots: index 0 holds the root and index 1 holds the
        // view whose id is registered above.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FilterItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (TextView) objArr[1]);
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        // Stores this binding on the view under a fixed tag id, so the binding can be fetched from
        // the view later.
        view.setTag(2131362330, this);
        // Setting the flag to 1 marks the binding dirty, so the first rebind runs executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
