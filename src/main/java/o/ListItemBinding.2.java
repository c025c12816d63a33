/*
 * Data binding for a list item view that passes its child views into the base binding's fields and
 * tracks pending work in a dirty-flag word. No variables are bound, so executeBindings only clears
 * the flags and onFieldChange never reports a change.
 */
package o;

import androidx.databinding.DataBindingComponent;

import app.LoadingItemBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemBinding extends LoadingItemBinding {
    /**
     * Maps child view ids to slots 1 to 5 of the array that mapBindings fills. Its size of 6
     * leaves slot 0 for the layout passed last to the base constructor.
     */
    private static final SparseIntArray viewIds;
    private long mDirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363501, 1);
        viewIds.put(2131362745, 2);
        viewIds.put(2131362744, 3);
        viewIds.put(2131363647, 4);
        viewIds.put(2131362397, 5);
    }

    public ListItemBinding(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view) {
        this(filterOrgEmployeeAssigneeEntityCompanion, view, mapBindings(filterOrgEmployeeAssigneeEntityCompanion, view, 6, null, viewIds));
    }

    private ListItemBinding(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view, Object[] objArr) {
        super(filterOrgEmployeeAssigneeEntityCompanion, view, (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) objArr[5], (TextView) objArr[3], (TextView) objArr[2], (View) objArr[1], (ImageView) objArr[4], (androidx.constraintlayout.widget.ConstraintLayout) objArr[0]);
        this.rootLayout.setTag(null);
        // The view is tagged with this binding, and the flags are then set to 64 before requesting
        // a rebind, so the first binding pass is scheduled at construction.
        view.setTag(2131362330, this);
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag word counts as pending; only executeBindings resets it to zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
