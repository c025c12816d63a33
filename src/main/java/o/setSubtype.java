/*
 * Binding for a layout with no variables. The view-id map puts two views with ids into fixed
 * slots, and every view is set up when the binding is built. Rebinding only sets and clears the
 * dirty flag, with no view work.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class setSubtype extends setVersion {
    /**
     * Maps view ids to indices in the views array. The two ids land at slots 1 and 2, which the
     * constructor casts to TextView and ImageView.
     */
    private static final SparseIntArray MediaMetadataCompat = new SparseIntArray();
    private long MediaBrowserCompatItemReceiver;

    static {
        MediaMetadataCompat.put(2131362745, 1);
        MediaMetadataCompat.put(2131363647, 2);
    }

    public setSubtype(DataBindingComponent dataBindingComponent, View root) {
        // Asks for 3 bound views. Slot 0 is the root ConstraintLayout, and slots 1 and 2 come from
        // the id map.
        this(dataBindingComponent, root, Rh_(dataBindingComponent, root, 3, null, MediaMetadataCompat));
    }

    private setSubtype(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[1], (ImageView) views[2], (ConstraintLayout) views[0]);
        this.MediaBrowserCompatItemReceiver = -1;
        this.MediaBrowserCompatMediaItem.setTag(null);
        // Tags the root with this binding so that it can be found again from the view.
        root.setTag(2131362330, this);
        synchronized (this) {
            this.MediaBrowserCompatItemReceiver = 1;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override // o.setVersion
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.MediaBrowserCompatItemReceiver = 1;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override // o.setVersion
    public final boolean MediaBrowserCompatMediaItem() {
        synchronized (this) {
            if (this.MediaBrowserCompatItemReceiver != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // o.setVersion
    public final void read() {
        synchronized (this) {
            this.MediaBrowserCompatItemReceiver = 0;
        }
    }

    @Override // o.setVersion
    public final boolean write(int localId, Object object, int fieldId) {
        return false;
    }
}
