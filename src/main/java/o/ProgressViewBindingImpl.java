/*
 * Binds a progress layout whose views are a root ConstraintLayout, a dots progress bar and a text
 * view. No variables are bound, so dirtyFlags only records whether a rebind is pending. The
 * constructor and invalidateAll set it and schedule a rebind, and executeBindings clears it.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class ProgressViewBindingImpl extends ProgressViewBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    // View ids mapped to their binding indexes.
    static {
        VIEW_IDS.put(2131362397, 1);
        VIEW_IDS.put(2131362841, 2);
    }

    public ProgressViewBindingImpl(DataBindingComponent component, View view) {
        // mapViews fills three slots: slot 0 is the root, and slots 1 and 2 follow the index
        // table.
        this(component, view, mapViews(component, view, 3, null, VIEW_IDS));
    }

    private ProgressViewBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (DilatingDotsProgressBar) views[1], (TextView) views[2]);
        // Starts at -1 and is then set to 1 under the lock, so the binding begins with a rebind
        // pending.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding as a tag on the view, so the binding can be found again from the
        // view.
        view.setTag(2131362330, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        scheduleRebind();
    }

    @Override
    public final void invalidateAll() {
        // Writes to dirtyFlags are synchronized because executeBindings clears them under the same
        // lock.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        scheduleRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is still pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }
}
