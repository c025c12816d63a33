/*
 * Binds the button layout, which has no variables. The constructor gathers four views into slots,
 * three of them found by view id, and schedules a first pass. invalidateAll and the constructor
 * set the single dirty bit 0x1. executeBindings only clears that bit, since there is no data to
 * write to the views.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public final class WorkOrderButtonBindingImpl extends WorkOrderButtonBinding {
    private static final android.util.SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    // view id -> binding slot
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362745, 1);
        sViewsWithIds.put(2131362303, 2);
        // The slots set here fix the casts below: slot 1 is the title text, slot 2 the button and
        // slot 3 the icon. Slot 0 is the root.
        sViewsWithIds.put(2131363647, 3);
    }

    public WorkOrderButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WorkOrderButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.Button) bindings[2], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Only the root's tag is cleared; the other three views were found by id, not by tag.
        rootLayout.setTag(null);
        // lets the root view find this binding
        root.setTag(2131362330, this);
        WorkOrderButtonBindingImpl.this.dirtyFlags = -1L;
        synchronized (WorkOrderButtonBindingImpl.this) {
            WorkOrderButtonBindingImpl.this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (WorkOrderButtonBindingImpl.this) {
            // 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (WorkOrderButtonBindingImpl.this) {
            // This stays true from invalidateAll until the next executeBindings clears the flag.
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
        synchronized (WorkOrderButtonBindingImpl.this) {
            // No view receives data, so clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            WorkOrderButtonBindingImpl.this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every one is rejected.
        return false;
    }
}
