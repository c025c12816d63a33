/*
 * Data-binding implementation for a layout with a ConstraintLayout root, two TextViews and no
 * variables. The constructor maps views by id into a three-slot array, tags the root view with
 * this binding and requests a first rebind. A single dirty bit is set by invalidateAll, reported
 * by hasPendingBindings and cleared by executeBindings.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CompanyBindingImpl extends CompanyBinding {
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray obj = new SparseIntArray();
        sViewsWithIds = obj;
        obj.put(2131363758, 1);
        sViewsWithIds.put(2131363759, 2);
    }

    public CompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: slot 0 is the root and slots 1 and 2 are the two TextViews mapped
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit dirty, then narrows to the one bit this layout uses.
        mDirtyFlags = -1L;
        mRoot.setTag(null);
        // Stores this binding on the root view under a tag key, so it can be looked up from the
        // view later.
        root.setTag(2131362330, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the dirty flag.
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is all a rebind does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
