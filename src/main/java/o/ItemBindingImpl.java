/*
 * Item layout binding with no bound variables: mapBindings gathers ten views into an array, the
 * constructor hands them to ItemBinding by index, and one dirty bit under the instance lock
 * records whether a rebind is pending.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemBindingImpl extends ItemBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the id table fills slots 1 to 9, and slot 0, absent from it, is cast to the
        // ConstraintLayout passed on as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ImageView) views[1], (ConstraintLayout) views[6], (TextView) views[8], (TextView) views[3], (TextView) views[2], (RecyclerView) views[5], (ConstraintLayout) views[0], (TextView) views[7], (TextView) views[9], (View) views[4]);
        // -1 sets every bit; the synchronized block below then narrows the flags to the single bit
        // this binding uses.
        this.mDirtyFlags = -1;
        rootLayout.setTag(null);
        // Stores this binding as a tag on the root view under that id, so it can be looked up from
        // the view.
        root.setTag(2131362330, this);
        // The flag is written under the instance lock, the same lock hasPendingBindings and
        // executeBindings take.
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        // requestRebind schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    // View ids mapped to their index in the bound views array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362040, 1);
        sViewsWithIds.put(2131362632, 2);
        sViewsWithIds.put(2131362392, 3);
        sViewsWithIds.put(2131363804, 4);
        sViewsWithIds.put(2131363252, 5);
        sViewsWithIds.put(2131362141, 6);
        sViewsWithIds.put(2131363400, 7);
        sViewsWithIds.put(2131362142, 8);
        sViewsWithIds.put(2131363406, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending, e.g. 0x1 after construction or invalidateAll,
            // and 0 after executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to apply, executing only clears the dirty bits.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes in observed fields never mark this binding dirty.
        return false;
    }
}
