/*
 * Data-binding implementation that maps six views from the root, hands them to AllAssigneesParams
 * and keeps one dirty flag guarded by this object's lock. With no bound variables, executeBindings
 * only clears the flag and onFieldChange always returns false.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ScreenBindingImpl extends AllAssigneesParams {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    public ScreenBindingImpl(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view) {
        // mapBindings returns six views: index 0 is cast to ConstraintLayout, and indexes 1 to 5
        // come from the ids in sViewsWithIds.
        this(filterOrgEmployeeAssigneeEntityCompanion, view, mapBindings(filterOrgEmployeeAssigneeEntityCompanion, view, 6, null, sViewsWithIds));
    }

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131363380, 1);
        sViewsWithIds.put(2131363365, 2);
        sViewsWithIds.put(2131362479, 3);
        sViewsWithIds.put(2131362141, 4);
        sViewsWithIds.put(2131362142, 5);
    }

    private ScreenBindingImpl(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view, Object[] objArr) {
        // The argument order differs from the index order: indexes 4 and 0 are ConstraintLayouts,
        // 5 is a TextView, 3 a RecyclerView, 2 a ScrollView and 1 an EditText.
        super(filterOrgEmployeeAssigneeEntityCompanion, view, (ConstraintLayout) objArr[4], (TextView) objArr[5], (RecyclerView) objArr[3], (ConstraintLayout) objArr[0], (ScrollView) objArr[2], (EditText) objArr[1]);
        this.screenLayout.setTag(null);
        // Stores this binding on the root view under a fixed key, so it can be found from the
        // view.
        view.setTag(2131362330, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set to 1 and a rebind requested so that the first bind pass runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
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
            // Reports pending work until executeBindings sets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
