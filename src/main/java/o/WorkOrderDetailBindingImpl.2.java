/*
 * Concrete binding for a small layout: it maps six view ids to array slots, casts the found views
 * into the superclass constructor, and tracks pending work in one dirty-flag word that
 * construction and invalidateAll set and read clears.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class WorkOrderDetailBindingImpl extends WorkOrderStatusBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed and is read below
     * as the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.itemList, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * Starts as -1, but the constructor overwrites it with 0x4 before any other method can run.
     */
    private long mDirtyFlags = -1L;

    public WorkOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WorkOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers, so slot 4 comes
        // second and slot 1 last.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (com.branedex.prism1.phoenix.core.view.widgets.StatusButton) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Tags the root view with this binding
        root.setTag(2131362330, this);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until read resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void read() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean write(int localFieldId, Object variable, int fieldId) {
        // Always returns false, whatever field id or value arrives.
        return false;
    }
}
