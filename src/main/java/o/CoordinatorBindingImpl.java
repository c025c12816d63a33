/*
 * Builds the coordinator binding: the public constructor gathers the layout's views into a
 * three-slot array, and the private one fills the base fields, wraps the included layout and marks
 * a rebind pending. With no variables to bind, executeBindings just clears the dirty flags.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBindingImpl extends CoordinatorBinding {

    private final SettingsEntityFactory mIncludedBinding;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131363171, 2);
    }
    /**
     * Pending-rebind bits; 0 means clean, and hasPendingBindings reads it under the same lock.
     */
    private long mDirtyFlags = -1L;

    public CoordinatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 becomes the coordinator, slot 1 the included layout, slot 2 the view whose id
        // sViewsWithIds maps to index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CoordinatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        this.coordinator.setTag(null);
        // A missing included view leaves mIncludedBinding null rather than failing.
        this.mIncludedBinding = bindings[1] != null ? SettingsEntityFactory.write((View) bindings[1]) : null;
        // tags the root view with this binding
        root.setTag(2131362330, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
