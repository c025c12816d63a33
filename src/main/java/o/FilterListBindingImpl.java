/*
 * Data-binding class for a layout whose root is a ConstraintLayout. It maps four view ids into a
 * five-slot view array and hands those views to the toCommonStateFlow superclass. A pendingFlags
 * word tracks whether a rebind is owed. Because onFieldChange never reports a change and
 * executeBindings only clears the flags, a rebind assigns no view values and only settles the
 * pending state.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FilterListBindingImpl extends toCommonStateFlow {
    /**
     * Maps each view id to slot 1 to 4 of the array that mapBindings fills; the root view, which
     * is not in this table, lands in slot 0.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor narrows it to 2.
     */
    private long pendingFlags = -1;

    static {
        viewIdIndexes.put(2131363380, 1);
        viewIdIndexes.put(2131362179, 2);
        viewIdIndexes.put(2131362141, 3);
        viewIdIndexes.put(2131362142, 4);
    }

    public FilterListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIdIndexes));
    }

    private FilterListBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The casts follow the superclass constructor's order: slot 3, slot 4, slot 2, the root in
        // slot 0, then slot 1.
        super(component, view, (ConstraintLayout) views[3], (TextView) views[4], (RecyclerView) views[2], (ConstraintLayout) views[0], (EditText) views[1]);
        this.MediaBrowserCompatMediaItem.setTag(null);
        // Stores this binding as a tag on the root view under a fixed id, so it can be read back
        // with getTag using the same id.
        view.setTag(2131362330, this);
        // All reads and writes of pendingFlags go through this object's monitor, so a rebind
        // request and executeBindings do not interleave on the flag.
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override // o.toCommonStateFlow
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override // o.toCommonStateFlow
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed; only executeBindings sets it back to 0.
            return this.pendingFlags != 0;
        }
    }

    @Override // o.toCommonStateFlow
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override // o.toCommonStateFlow
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
