/*
 * View binding for a layout with a RecyclerView, an EditText, a dots progress bar, a TextView and
 * two ConstraintLayouts. The constructor collects the views into an array, hands them to the
 * superclass and marks the binding dirty. MediaBrowserCompatSearchResultReceiver marks it dirty
 * again, MediaBrowserCompatMediaItem reports whether any flag is set, and read clears all flags.
 * Every access to the flags is synchronized on the instance.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AddressParams extends tryEmit {
    /**
     * Maps view ids to slots 1 through 5 of the array that Rh_ builds; the constructor reads slot
     * 0 as well, though no id here maps to it.
     */
    private static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        ID_INDEX_MAP.put(2131363380, 1);
        ID_INDEX_MAP.put(2131361983, 2);
        ID_INDEX_MAP.put(2131362397, 3);
        ID_INDEX_MAP.put(2131362141, 4);
        ID_INDEX_MAP.put(2131362142, 5);
    }

    @Override
    public final boolean write(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so no change is reported as handled.
        return false;
    }

    public AddressParams(DataBindingComponent companion, View view) {
        this(companion, view, Rh_(companion, view, 6, null, ID_INDEX_MAP));
    }

    private AddressParams(DataBindingComponent companion, View view, Object[] objects) {
        super(companion, view, (RecyclerView) objects[2], (ConstraintLayout) objects[4],
                (TextView) objects[5], (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar)
                        objects[3], (ConstraintLayout) objects[0], (EditText) objects[1]);
        this.MediaBrowserCompatSearchResultReceiver.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            // 2 replaces the initial -1, so only that bit is set before
            // MediaBrowserCompatItemReceiver runs.
            this.dirtyFlags = 2L;
        }

        this.MediaBrowserCompatItemReceiver();
    }

    @Override
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.MediaBrowserCompatItemReceiver();
    }

    @Override
    public final boolean MediaBrowserCompatMediaItem() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
