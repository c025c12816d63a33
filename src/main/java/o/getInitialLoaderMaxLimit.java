/*
 * Data-binding class for a layout whose root is a ConstraintLayout. The static table maps view ids
 * to slots in the array that Rh_ fills from the view tree, and the private constructor passes
 * those slots to the getLimit superclass as typed views. A long dirty flag, guarded by
 * synchronizing on this, tracks pending work: construction and
 * MediaBrowserCompatSearchResultReceiver set it to 1, MediaBrowserCompatMediaItem reports whether
 * it is non-zero, and read clears it. write accepts no variables and always returns false.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class getInitialLoaderMaxLimit extends getLimit {
    /**
     * Slots in this table start at 1 because slot 0 holds the root layout.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, so the flag reads as non-zero before the constructor sets it to 1.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(2131363665, 1);
        viewIndexes.put(R.id.stub_view, 2);
        viewIndexes.put(R.id.bottom_check_box, 3);
        viewIndexes.put(R.id.edit_text, 4);
        viewIndexes.put(R.id.message_text_view, 5);
        viewIndexes.put(R.id.file_name_text_view, 6);
        viewIndexes.put(R.id.content_layout, 7);
        viewIndexes.put(R.id.image_view, 8);
    }

    public getInitialLoaderMaxLimit(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight ids in the table.
        this(bindingComponent, view, Rh_(bindingComponent, view, 9, null, viewIndexes));
    }

    private getInitialLoaderMaxLimit(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Each index must match the table; for example, bottom_check_box is slot 3 and is passed
        // first, as a LinearLayout.
        super(bindingComponent, view, (LinearLayout) views[3], (TextView) views[8], (ImageView) views[7], (TextView) views[6], (LinearLayout) views[2], (ConstraintLayout) views[5], (ConstraintLayout) views[1], (LinearLayout) views[4]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag((Object) null);
        // Tagging the view with this binding lets the binding be found again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called only after the flag is set, and outside the synchronized block.
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final boolean MediaBrowserCompatMediaItem() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        // No variable ids are handled, so every set attempt reports false.
        return false;
    }

    @Override
    public final void read() {
        synchronized (this) {
            // After this, MediaBrowserCompatMediaItem returns false until
            // MediaBrowserCompatSearchResultReceiver sets the flag again.
            this.dirtyFlags = 0;
        }
    }
}
