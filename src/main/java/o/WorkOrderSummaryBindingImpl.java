/*
 * Binds the summary layout, which has no variables. The constructor fills three slots, two by view
 * id, and schedules a first pass. invalidateAll and the constructor raise the single dirty bit
 * 0x1. executeBindings clears it, as nothing needs writing to the views.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class WorkOrderSummaryBindingImpl extends WorkOrderSummaryBinding {
    private static final android.util.SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    // view id -> binding slot
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362745, 1);
        // Slot 1 is cast to summaryText and slot 2 to iconImage. Slot 0 is the root.
        sViewsWithIds.put(2131363647, 2);
    }

    public WorkOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WorkOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Only the root was located by tag, so only its tag is cleared.
        rootLayout.setTag(null);
        // lets the root view find this binding
        root.setTag(2131362330, this);
        WorkOrderSummaryBindingImpl.this.dirtyFlags = -1L;
        synchronized (WorkOrderSummaryBindingImpl.this) {
            WorkOrderSummaryBindingImpl.this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (WorkOrderSummaryBindingImpl.this) {
            // 0x1 is the sole flag this binding keeps.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (WorkOrderSummaryBindingImpl.this) {
            // Stays true until executeBindings resets the flag.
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
        synchronized (WorkOrderSummaryBindingImpl.this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
            WorkOrderSummaryBindingImpl.this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every one is rejected.
        return false;
    }
}
