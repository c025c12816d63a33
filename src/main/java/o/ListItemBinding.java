/*
 * Data binding for a list item with two text views, an image view and a root ConstraintLayout.
 * mDirtyFlags tracks whether a rebind is pending. The constructor and invalidateAll set it to 1
 * and request a rebind, and executeBindings clears it to 0.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding extends setActiveNodeName {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362745, 1);
        sViewsWithIds.put(2131363785, 2);
        sViewsWithIds.put(2131363647, 3);
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array from mapBindings is indexed 0 to 3. Slot 0 is the root layout, and slots 1 to
        // 3 are the child views matched through sViewsWithIds.
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be found from the view.
        root.setTag(2131362330, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before the constructor
            // sets 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed field triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
