/*
 * Data binding for a row layout made of a root ConstraintLayout, two TextViews and an ImageView.
 * The layout has no variables or observed fields, so binding only sets and clears the dirty state.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A dirtyFlags value other than 0 means a rebind is pending. executeBindings resets it to 0.
 */
public final class IconTextRowBindingImpl extends IconTextRowBinding {
    private static final SparseIntArray VIEW_INDICES;
    /**
     * Starts at -1, which is non-zero, so a fresh binding already reports pending work before the
     * constructor sets it to 1.
     */
    private long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Each key maps to a slot of the four-slot array from mapBindings. Slot 0 holds the root
        // layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDICES = sparseIntArray;
        sparseIntArray.put(2131362745, 1);
        VIEW_INDICES.put(2131363785, 2);
        VIEW_INDICES.put(2131363647, 3);
    }

    public IconTextRowBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 4 matches the four slots that the private constructor reads, indices 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_INDICES));
    }

    private IconTextRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 1 and 2 are cast to TextViews, slot 3 to the ImageView and slot 0 to the root
        // layout, matching the indices mapped in the static block.
        super(bindingComponent, view, (TextView) objArr[1], (ImageView) objArr[3], (TextView) objArr[2], (androidx.constraintlayout.widget.ConstraintLayout) objArr[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under a keyed tag, which links the view back to its
        // binding.
        view.setTag(2131362330, this);
        // Marks everything dirty and then schedules the first bind.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
