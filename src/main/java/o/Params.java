/*
 * Binds a layout's views into the fields of ParamsBinding and keeps a pendingFlags bitmask,
 * guarded by synchronized(this), of what still needs refreshing. The constructor gathers the views
 * into a 15-slot array, tags each root view with this binding, marks work pending and asks for a
 * rebind. activate and MediaBrowserCompatSearchResultReceiver set flag bits. read takes and clears
 * all the bits at once, then pushes the active state into resultsCount when bit 0 or bit 1 was
 * set.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.view.widgets.PriorityButton;

public final class Params extends ParamsBinding {
    // View ids mapped to their index in the bound views array.
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    private long pendingFlags;

    static {
        VIEW_INDEXES.put(2131362402, 2);
        VIEW_INDEXES.put(2131362806, 3);
        VIEW_INDEXES.put(2131363606, 4);
        VIEW_INDEXES.put(2131362730, 5);
        VIEW_INDEXES.put(2131363164, 6);
        VIEW_INDEXES.put(2131362651, 7);
        VIEW_INDEXES.put(2131363854, 8);
        VIEW_INDEXES.put(2131362104, 9);
        VIEW_INDEXES.put(2131362569, 10);
        VIEW_INDEXES.put(2131363621, 11);
        VIEW_INDEXES.put(2131363543, 12);
        VIEW_INDEXES.put(2131362420, 13);
        VIEW_INDEXES.put(2131361999, 14);
    }

    public Params(DataBindingComponent component, View[] views) {
        // 15 matches the largest index, 14, plus one.
        this(component, views, Ri_(component, views, 15, null, VIEW_INDEXES));
    }

    private Params(DataBindingComponent component, View[] views, Object[] boundViews) {
        // Slot 2 is wrapped in IncludedLayoutBinding only when the view was found. Otherwise the
        // superclass receives null.
        super(component, views[0], (TextView)boundViews[14], (TextView)boundViews[9], boundViews[2] != null ? IncludedLayoutBinding.bind((View)boundViews[2]) : null, (TextView)boundViews[13], (TextView)boundViews[10], (TextView)boundViews[7], (TextView)boundViews[5], (View)boundViews[3], (PriorityButton)boundViews[6], (androidx.constraintlayout.widget.ConstraintLayout)boundViews[0], (TextView)boundViews[12], (TextView)boundViews[1], (androidx.constraintlayout.widget.ConstraintLayout)boundViews[4], (TextView)boundViews[11], (TextView)boundViews[8]);
        // All bits are set while the superclass is being built, and the value is narrowed to bit 1
        // once the root views are tagged.
        this.pendingFlags = -1L;
        int index = 0;
        super.constraintContainer.setTag((Object)null);
        super.resultsCount.setTag((Object)null);
        int count = views.length;

        while(true) {
            if (index >= count) {
                synchronized(this) {
                    this.pendingFlags = 2L;
                }

                this.MediaBrowserCompatItemReceiver();
                return;
            }

            // Stores this binding on every root view under a fixed tag key, so the binding can be
            // found from the view.
            views[index].setTag(2131362330, this);
            ++index;
        }
    }

    @Override
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized(this) {
            this.pendingFlags = 2L;
        }

        this.MediaBrowserCompatItemReceiver();
    }

    @Override
    public final boolean MediaBrowserCompatMediaItem() {
        boolean noPending;
        synchronized(this) {
            noPending = this.pendingFlags == 0L;
        }

        if (noPending) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void activate() {
        this.active = true;
        synchronized(this) {
            // Bit 0 makes the next read refresh resultsCount with the new active value.
            this.pendingFlags |= 1L;
        }

        this.MediaBrowserCompatCustomActionResultReceiver(56);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public final void read() {
        long flags;
        synchronized(this) {
            flags = this.pendingFlags;
            // Clearing happens under the lock together with the snapshot, so bits set by another
            // thread after this point are kept for the next pass instead of being lost.
            this.pendingFlags = 0L;
        }

        boolean isActive = this.active;
        // Mask 3 covers bit 0, set by activate, and bit 1, set by the constructor and
        // MediaBrowserCompatSearchResultReceiver.
        if ((flags & 3L) != 0L) {
            BuildingScope.write(super.resultsCount, isActive);
        }

    }

    @Override
    public final boolean write(int fieldId, Object object, int changeId) {
        // No field accepts a value, so every call reports that nothing was handled.
        return false;
    }
}
