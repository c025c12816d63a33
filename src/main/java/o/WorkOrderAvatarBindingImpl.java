/*
 * Concrete data binding for a layout with a circular image, a text view and an image view under a
 * constraint root. It declares no variables, so its only binding work is tracking one dirty bit.
 * The constructor maps the views into a four-slot array, with the root at slot 0 and the id-mapped
 * views at slots 1 to 3, and then schedules a first rebind.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WorkOrderAvatarBindingImpl extends WorkOrderAvatarBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the three ids map to 1, 2 and 3 in the order the constructor casts them.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Nonzero means a rebind is pending. The constructor and invalidateAll set it to 1, and
     * executeBindings clears it.
     */
    private long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to push to views, so executing only clears the
        // pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362032, 1);
        VIEW_IDS.put(2131362745, 2);
        VIEW_IDS.put(2131363647, 3);
    }

    public WorkOrderAvatarBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 4, null, WorkOrderAvatarBindingImpl.VIEW_IDS));
    }

    private WorkOrderAvatarBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, (CircleImageView)array[1], (TextView)array[2], (ImageView)array[3], (ConstraintLayout)array[0]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the root.
        super.rootLayout.setTag(null);
        // Stores this binding on the root view under a fixed key so that it can be retrieved from
        // the view later.
        view.setTag(2131362330, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused by returning false.
        return false;
    }
}
