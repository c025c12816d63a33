/*
 * Data-binding implementation for a layout with an app bar and a CalendarView. It looks up eight
 * views under the root, passes them to CalendarScreenBinding and tracks one dirty flag. There are
 * no bound variables, so executeBindings only clears the flag and onFieldChange always reports no
 * change.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendar.view.CalendarView;

public final class InspectionRowBindingImpl extends CalendarScreenBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor sets it. After that, invalidateAll sets it to 1 and
     * executeBindings to 0, and every access holds this object's lock.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public InspectionRowBindingImpl(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view) {
        // mapBindings fills an eight-slot array. Indexes 2 to 7 come from sViewsWithIds, and the
        // private constructor reads indexes 0 to 7.
        this(filterOrgEmployeeAssigneeEntityCompanion, view, mapBindings(filterOrgEmployeeAssigneeEntityCompanion, view, 8, null, sViewsWithIds));
    }

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131362810, 2);
        sViewsWithIds.put(2131363691, 3);
        sViewsWithIds.put(2131362609, 4);
        sViewsWithIds.put(2131363359, 5);
        sViewsWithIds.put(2131362499, 6);
        sViewsWithIds.put(2131363402, 7);
    }

    private InspectionRowBindingImpl(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view, Object[] objArr) {
        // Index 2 is an included layout, wrapped by WorkflowInstanceEntityCompanion.bind when it
        // was found; otherwise null is passed in its place.
        super(filterOrgEmployeeAssigneeEntityCompanion, view, (AppBarLayout) objArr[1], (CalendarView) objArr[6], (ImageView) objArr[4], objArr[2] != null ? WorkflowInstanceEntityCompanion.bind((View) objArr[2]) : null, (TextView) objArr[5], (Button) objArr[7], (LinearLayout) objArr[3]);
        this.appBarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under a fixed key, so it can be fetched from the
        // view later.
        view.setTag(2131362330, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Marking the binding dirty and then requesting a rebind gets the first executeBindings
        // pass scheduled.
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
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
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
