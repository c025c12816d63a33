/*
 * Binds a layout whose root is a ConstraintLayout holding two TextViews, handing both to the
 * TwoTextViewBinding superclass. Pending work is tracked in the single dirtyFlags word: the
 * constructor and markDirty set it to 1 and call requestUpdate, read clears it to 0, and
 * hasPendingUpdates reports whether it is nonzero. No binding variables are accepted.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TokenManager extends TwoTextViewBinding {
    /**
     * Maps two view ids to slots 1 and 2 of the array mapViews fills; slot 0 holds the root.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(2131363220, 1);
        viewsWithIds.put(2131363217, 2);
    }

    public TokenManager(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view) {
        // Asks mapViews for a three-slot array: the root plus the two mapped views.
        this(filterOrgEmployeeAssigneeEntityCompanion, view, mapViews(filterOrgEmployeeAssigneeEntityCompanion, view, 3, null, viewsWithIds));
    }

    private TokenManager(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view, Object[] views) {
        // Slot 2 is passed before slot 1, so the superclass's first TextView parameter receives
        // the view mapped to slot 2.
        super(filterOrgEmployeeAssigneeEntityCompanion, view, (TextView) views[2], (TextView) views[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under a resource id.
        view.setTag(2131362330, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestUpdate();
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestUpdate();
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean write(int index, Object value, int fieldId) {
        // Returns false for every index, so no variable is ever accepted.
        return false;
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
