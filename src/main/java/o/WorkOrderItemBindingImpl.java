/*
 * Binds a layout of title text, icon and root through WorkOrderTextBinding's fields, and has no
 * variables. The constructor maps three slots, two by view id, and schedules a first pass. The
 * single dirty bit 0x1 is set by the constructor and invalidateAll, and executeBindings just
 * clears it.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class WorkOrderItemBindingImpl extends WorkOrderTextBinding {
    private static final android.util.SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    // view id -> binding slot
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362745, 1);
        // Slot 1 becomes titleText and slot 2 iconImage in the casts below. Slot 0 is the root.
        sViewsWithIds.put(2131363647, 2);
    }

    public WorkOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WorkOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // The root is the only view located by tag, so it is the only one whose tag is cleared.
        rootLayout.setTag(null);
        // lets the root view find this binding
        root.setTag(2131362330, this);
        WorkOrderItemBindingImpl.this.dirtyFlags = -1L;
        synchronized (WorkOrderItemBindingImpl.this) {
            WorkOrderItemBindingImpl.this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (WorkOrderItemBindingImpl.this) {
            // 0x1 is the only flag; nothing narrower exists to mark.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (WorkOrderItemBindingImpl.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (WorkOrderItemBindingImpl.this) {
            // With no variables there is nothing to write, so clearing the flag ends the pass.
            WorkOrderItemBindingImpl.this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so generic setters report it unhandled.
        return false;
    }
}
