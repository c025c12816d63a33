/*
 * Concrete data-binding class for one layout. It places the mapped views into the DueDate base
 * fields and keeps a dirty flag guarded by the object's lock. Construction resolves the views
 * through mapBindings, tags the root view with this binding, marks it dirty and calls
 * MediaBrowserCompatItemReceiver. MediaBrowserCompatSearchResultReceiver repeats that
 * mark-and-call step, read clears the flag, and MediaBrowserCompatMediaItem reports whether the
 * flag is still set.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DeleteBy extends DueDate {
    /**
     * Maps each listed id to slot 1, 2 or 3 of the array that mapBindings fills; the private
     * constructor casts those slots to TextView, Button and ImageView.
     */
    private static final SparseIntArray MediaDescriptionCompat;
    /**
     * Dirty flag: 0 means nothing is pending and any other value means work is owed; after
     * construction it is changed only inside synchronized(this).
     */
    private long MediaSessionCompatQueueItem;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        MediaDescriptionCompat = sparseIntArray;
        sparseIntArray.put(2131362745, 1);
        MediaDescriptionCompat.put(2131362303, 2);
        MediaDescriptionCompat.put(2131363647, 3);
    }

    public DeleteBy(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view) {
        // mapBindings is asked for 4 slots, which matches the four views cast in the private
        // constructor.
        this(filterOrgEmployeeAssigneeEntityCompanion, view, mapBindings(filterOrgEmployeeAssigneeEntityCompanion, view, 4, null, MediaDescriptionCompat));
    }

    private DeleteBy(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view, Object[] views) {
        super(filterOrgEmployeeAssigneeEntityCompanion, view, (ConstraintLayout) views[0], (Button) views[2], (TextView) views[1], (ImageView) views[3]);
        this.MediaSessionCompatQueueItem = -1L;
        // MediaMetadataCompat is a base-class field assigned by the super call above, so this line
        // has to come after that call.
        this.MediaMetadataCompat.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            this.MediaSessionCompatQueueItem = 1L;
        }
        // Because the flag is set to 1 first, MediaBrowserCompatMediaItem returns true from here
        // until read sets it to 0.
        MediaBrowserCompatItemReceiver();
    }

    @Override // o.DueDate
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.MediaSessionCompatQueueItem = 1L;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override // o.DueDate
    public final boolean MediaBrowserCompatMediaItem() {
        synchronized (this) {
            // Example: right after construction the flag is 1, so this returns true; once read has
            // run the flag is 0 and it returns false.
            if (this.MediaSessionCompatQueueItem == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // o.DueDate
    public final void read() {
        synchronized (this) {
            this.MediaSessionCompatQueueItem = 0L;
        }
    }

    @Override // o.DueDate
    public final boolean write(int first, Object value, int second) {
        // Returns false for every id and value, so this class accepts no variable through this
        // call.
        return false;
    }
}
