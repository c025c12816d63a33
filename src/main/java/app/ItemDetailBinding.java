/*
 * Data binding for an item detail view that maps its child views into slots, tracks a single dirty
 * bit under a lock, and runs bindings straight away on construction, rebind and invalidate.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ItemDetailBinding extends ItemBindingBase {
    /**
     * Maps each view id to its slot in the array from mapBindings; slots 1 to 4 come from here,
     * and slot 0 has no id entry.
     */
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.split_container_layout, 1);
        VIEW_IDS.put(R.id.split_button, 2);
        VIEW_IDS.put(R.id.focus_update_view, 3);
        VIEW_IDS.put(R.id.message_view, 4);
    }

    public ItemDetailBinding(ViewBindingComponent component, View detailView) {
        // Asks for 5 slots: the root slot plus the four ids in VIEW_IDS.
        this(component, detailView, mapBindings(component, detailView, 5, null, VIEW_IDS));
    }

    private ItemDetailBinding(ViewBindingComponent component, View detailView, Object[] objects) {
        // Each slot is cast to its view type, so a layout whose views differ in type throws
        // ClassCastException here.
        super(component, detailView, (FrameLayout) objects[3], (TextView) objects[4], (androidx.recyclerview.widget.RecyclerView) objects[2], (androidx.constraintlayout.widget.ConstraintLayout) objects[0], (EditText) objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tags the view with this binding so it can be found again from the view.
        detailView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before the first executeBindings, so the initial bind is
            // treated as pending.
            this.dirtyFlags = 1L;
        }
        this.executeBindings();
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending; only an exact 0 returns false.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag and then defers to requestRebind, which sets it again and runs the
            // bindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int j) {
        // Always returns false, so no field change makes this binding dirty.
        return false;
    }
}
