/*
 * Binds an item layout of eleven views found by mapBindings. The constructor places views by the
 * static id-to-index table and passes them, along with two child bindings built from included
 * views, to the superclass. It then tags the root with itself and schedules a first binding pass.
 * mDirtyFlags records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it, each under the object's monitor.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private long mDirtyFlags;

    public ItemBinding(DataBindingComponent component, View root) {
        // Eleven is the length of the bindings array; slots 0 to 2 are absent from sViewIds and
        // hold the constraint layouts whose tags are cleared below.
        this(component, root, mapBindings(component, root, 11, null, sViewIds));
    }

    private ItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 3 and 4 are wrapped with ChildBinding.bind, or passed as null when that view is
        // absent; every other slot is cast to its view type.
        super(
                component,
                root,
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[10],
                (ImageView) bindings[5],
                (CircularProgressIndicator) bindings[6],
                (bindings[3] != null ? ChildBinding.bind((View) bindings[3]) : null),
                (ConstraintLayout) bindings[1],
                (bindings[4] != null ? ChildBinding.bind((View) bindings[4]) : null),
                (ConstraintLayout) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[9]
        );
        this.mDirtyFlags = -1L;
        this.mBoundView0.setTag(null);
        this.mBoundView1.setTag(null);
        this.mBoundView2.setTag(null);
        // Stores this binding on the root under a fixed key so it can be recovered from the view.
        root.setTag(2131362330, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object target, int changeType) {
        return false;
    }

    // Maps view ids to their index in the bindings array
    static {
        // From the casts, slots 5 and 10 are images, 6 the progress indicator, and 7 and 9 text
        // views.
        sViewIds.put(2131363608, 3);
        sViewIds.put(2131363609, 4);
        sViewIds.put(2131363053, 5);
        sViewIds.put(2131363176, 6);
        sViewIds.put(2131362400, 8);
        sViewIds.put(2131363052, 10);
        sViewIds.put(2131363740, 7);
        sViewIds.put(2131363741, 9);
    }
}
