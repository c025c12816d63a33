/*
 * Data-binding class for a layout with a root ConstraintLayout, a TextView and a plain View, and
 * no bound variables. Its state is a single dirty flag: it is set by construction and
 * invalidateAll before a rebind is requested, cleared by executeBindings, and read by
 * hasPendingBindings. Every access to the flag is synchronized on the instance.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TaxableItemBinding extends TaxableItemBindingBase {

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    public TaxableItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views: slot 0 is the root and slots 1 and 2 are the views whose
        // ids sViewsWithIds maps there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TaxableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: 0 is the root ConstraintLayout, 1 the TextView
        // and 2 the View.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (View) bindings[2]);
        mDirtyFlags = -1L;
        containerLayout.setTag(null);
        // Stores this binding on the root view under a resource-id key, so it can be fetched from
        // the view later.
        root.setTag(2131362330, this);
        // Setting the flag under the lock before requestRebind keeps hasPendingBindings true until
        // executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sparseintarray.put(2131363442, 1);
        // The two view ids fill slots 1 and 2. Adding a view means adding an entry here and
        // raising the count passed to mapBindings.
        sparseintarray.put(2131363443, 2);
        sViewsWithIds = sparseintarray;
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled while ignoring the value.
        return true;
    }
}
