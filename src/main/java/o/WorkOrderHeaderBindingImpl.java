/*
 * Binds a four-slot layout that has no variables and observes no fields. mapBindings fills the
 * slots by view id, and the constructor passes slots 3, 2 and 1 to the base class and keeps slot 0
 * as the root. One dirty flag is set to 1 by the constructor and invalidateAll and cleared by
 * executeBindings, which has no views to update.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WorkOrderHeaderBindingImpl extends WorkOrderHeaderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3 and slot 0 holds the root, hence the count of 4 passed to
        // mapBindings.
        sViewsWithIds.put(2131362285, 1);
        sViewsWithIds.put(2131362137, 2);
        sViewsWithIds.put(2131361888, 3);
    }

    public WorkOrderHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }


    /**
     * Starts at -1 so the binding counts as pending until the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    private WorkOrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under the same fixed key the other bindings use.
        root.setTag(2131362330, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @NonNull
    private final ConstraintLayout rootLayout;


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether the initial -1 or 1, means a rebind is still due.
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int field, @Nullable Object param1, int param2) {
        // Always false because the layout registers no observable fields.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout declares no variable with that id.
        return false;
    }
}
