/*
 * Data binding for a layout with six bound views. The public constructor locates them through
 * idToIndex, hands them to MarkupLocationParams and tags the root view with this binding. Pending
 * work is tracked by the single bindingFlags value under the instance lock. Invalidation marks it
 * dirty and schedules a rebind, and applyBindings only clears it, since no view receives data and
 * no observable is watched.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class MarkUpParams extends MarkupLocationParams {
    // Maps view ids to their slots in the bound views array
    private static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1, is 1 while a rebind is pending and 0 after applyBindings; any nonzero value
     * counts as pending.
     */
    private long bindingFlags = -1;

    static {
        idToIndex.put(2131362124, 1);
        idToIndex.put(2131363396, 2);
        idToIndex.put(2131362302, 3);
        idToIndex.put(2131362397, 4);
        idToIndex.put(2131361950, 5);
    }

    public MarkUpParams(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, findBoundViews(bindingComponent, root, 6, null, idToIndex));
    }

    private MarkUpParams(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order matters: each array index must hold the view type it is cast to here, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, (ImageView) views[5], (ImageView) views[1], (TextView) views[3], (DilatingDotsProgressBar) views[4], (ConstraintLayout) views[0], (TextView) views[2]);
        this.rootLayout.setTag(null);
        root.setTag(2131362330, this);
        // The flag is written under the same lock that hasPendingChanges and applyBindings use, so
        // a reader on another thread sees the change.
        synchronized (this) {
            this.bindingFlags = 1;
        }
        scheduleRebind();
    }

    @Override
    public final void invalidateBindings() {
        synchronized (this) {
            this.bindingFlags = 1;
        }
        scheduleRebind();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            if (this.bindingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void applyBindings() {
        synchronized (this) {
            this.bindingFlags = 0;
        }
    }

    @Override
    public final boolean onObservableChanged(int index, Object source, int id) {
        return false;
    }
}
