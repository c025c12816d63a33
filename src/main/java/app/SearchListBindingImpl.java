/*
 * Concrete binding that maps five views by id and passes them to its superclass in the order that
 * class's constructor expects. Pending work is one dirtyFlags value guarded by a lock on this: the
 * constructor and invalidateAll set it to 1, each followed by requestRebind; hasPendingBindings
 * tests it, and clearDirtyFlags resets it.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBindingImpl extends SearchListBinding {

    // sparse array
    private static final SparseIntArray writeSink = new SparseIntArray();

    // flag mapping
    private long dirtyFlags = -1;

    static {
        // Ids in this map fill slots 1 to 4 of the mapped array; slot 0 is not filled from it and
        // becomes the ConstraintLayout argument.
        writeSink.put(2131363380, 1);
        writeSink.put(2131362203, 2);
        writeSink.put(2131362141, 3);
        writeSink.put(2131362142, 4);
    }

    public SearchListBindingImpl(DataBindingComponent localTimber, View rootView) {
        this(localTimber, rootView, mapBindings(localTimber, rootView, 5, null, writeSink));
    }

    private SearchListBindingImpl(DataBindingComponent localTimber, View rootView, Object[] writeTarget) {
        // Slot order differs from argument order: slot 3 becomes the LinearLayout argument, slot 4
        // the TextView, slot 2 the RecyclerView, slot 0 the ConstraintLayout and slot 1 the
        // EditText.
        super(localTimber, rootView, (LinearLayout) writeTarget[3], (TextView) writeTarget[4], (RecyclerView) writeTarget[2], (ConstraintLayout) writeTarget[0], (EditText) writeTarget[1]);
        this.rootLayout.setTag(null);
        rootView.setTag(2131362330, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int regionName, Object requestNumber, int newBufferLimit) {
        return false;
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
