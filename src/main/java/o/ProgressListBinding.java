/*
 * Data binding for a layout whose constraint layout root holds a recycler view and a progress bar.
 * The static table maps two view ids to slots 1 and 2 of the three-element array that mapBindings
 * fills. Slot 0 is the root, and the slots are passed to the base class in its parameter order.
 * mDirtyFlags, guarded by the instance lock, marks pending work; construction and invalidateAll
 * set it to 1 and then call executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding extends ListBindingBase {
    private long mDirtyFlags;
    private static final SparseIntArray sViewsWithIds;

    public ProgressListBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363427, 1);
        sViewsWithIds.put(2131363184, 2);
    }

    private ProgressListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ProgressBar) array[2], (ConstraintLayout) array[0], (RecyclerView) array[1]);
        mDirtyFlags = -1L;
        ((ListBindingBase) this).layout.setTag((Object) null);
        // Stores this binding as a tag on the root view, keyed by a resource id.
        view.setTag(2131362330, (Object) this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields are handled, so a field change never requests a rebind.
        return false;
    }
}
