/*
 * Binds a MessageAudience's name into the name text of the assignee layout. The constructor
 * collects three views into slots and schedules a first pass. The setters and invalidateAll raise
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object lock and writes the name. Bit 0x1 means the audience changed and 0x2 means invalidate
 * everything.
 */
package o;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

public final class WorkOrderAssigneeBindingImpl extends WorkOrderAssigneeBinding {
    private static final android.util.SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    // view id -> binding slot
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar slot is found by view id. The root in slot 0 and the name text in slot 1
        // come from mapBindings' tag lookup, and the constructor clears their tags.
        sViewsWithIds.put(2131363647, 2);
    }

    public WorkOrderAssigneeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three is the slot count, matching the indexes 0 to 2 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WorkOrderAssigneeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the tags mapBindings used to locate these bound views.
        nameText.setTag(null);
        rootLayout.setTag(null);
        // lets the root view find this binding
        root.setTag(2131362330, this);
        WorkOrderAssigneeBindingImpl.this.dirtyFlags = -1L;
        synchronized (WorkOrderAssigneeBindingImpl.this) {
            // The -1 is overwritten here with the invalidate-all bit, so the first executeBindings
            // writes the text even before setAudience is called.
            WorkOrderAssigneeBindingImpl.this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (WorkOrderAssigneeBindingImpl.this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (WorkOrderAssigneeBindingImpl.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAudience(com.branedex.kmm.core.interfaces.data.MessageAudience Audience) {
        this.mAudience = Audience;
        synchronized (WorkOrderAssigneeBindingImpl.this) {
            // OR-ing keeps a pending 0x2 from an earlier invalidateAll instead of replacing it.
            dirtyFlags |= 0x1L;
        }
        // Variable id 9 is the audience, the same id setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller this binding has no variable with that id.
        if (variableId != 9) {
            return false;
        }
        setAudience((com.branedex.kmm.core.interfaces.data.MessageAudience) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (WorkOrderAssigneeBindingImpl.this) {
            dirtyFlags = WorkOrderAssigneeBindingImpl.this.dirtyFlags;
            // Taking a snapshot and clearing it under the lock means a setAudience arriving
            // mid-pass sets a fresh bit and gets its own rebind.
            WorkOrderAssigneeBindingImpl.this.dirtyFlags = 0;
        }
        com.branedex.kmm.core.interfaces.data.MessageAudience audience = WorkOrderAssigneeBindingImpl.this.mAudience;
        java.lang.String audienceName = null;

        // Either bit selects the update: after only setAudience, flags are 0x1 and 0x1 & 0x3 =
        // 0x1. After invalidateAll they are 0x2 and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null audience leaves audienceName null, and that null is what is handed to the
            // text adapter.
            if (audience != null) {
                audienceName = audience.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, audienceName);
        }
    }
}
