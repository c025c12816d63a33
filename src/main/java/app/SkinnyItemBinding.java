/*
 * Data-binding class for a layout with a root ConstraintLayout and one TextView. The layout
 * declares no bound variables, so the class only tracks one dirty flag: the constructor and
 * invalidateAll set it and request a rebind, read() clears it, and hasPendingBindings reports
 * whether it is set. Every access to the flag is synchronized on the instance.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SkinnyItemBinding extends SkinnyItemBindingBase {

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    public SkinnyItemBinding(DataBindingComponent savedInstanceState, View root) {
        // mapBindings collects 2 views: slot 0 is the root and slot 1 is the view whose id
        // sViewsWithIds maps to 1.
        this(savedInstanceState, root, mapBindings(savedInstanceState, root, 2, null, sViewsWithIds));
    }

    private SkinnyItemBinding(DataBindingComponent savedInstanceState, View root, Object[] bindings) {
        super(savedInstanceState, root, (TextView) bindings[1]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under a resource-id key, so it can be fetched from
        // the view later.
        root.setTag(2131362330, this);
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
    public final void read() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean write(int localFieldId, Object obj, int length) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        // Maps this view id to slot 1, the TextView passed to the superclass.
        sparseintarray.put(2131363033, 1);
        sViewsWithIds = sparseintarray;
    }
}
