/*
 * Binds a layout to typed view fields. The public constructor gathers 27 views into an array,
 * placing each id's view in the slot given by sViewsWithIds, with slot 0 kept as the root
 * ConstraintLayout. The private constructor then casts each slot for the superclass. A long of
 * dirty flags, read and written only under synchronized(this), tracks pending work: construction
 * ends by setting it to 2 through MediaBrowserCompatSearchResultReceiver,
 * MediaBrowserCompatMediaItem reports whether it is non-zero, and read clears it. No variable is
 * accepted, since write always returns false.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class ChargeCodeParams extends CommentParams {

    // Maps view ids of the layout to their slot in the bound views array
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    /**
     * Zero means nothing is pending and any other value means work is pending, as
     * MediaBrowserCompatMediaItem reads it.
     */
    private long mDirtyFlags;

    static {
        // Slots 1 to 26 each appear exactly once, leaving slot 0 for the root, so the array length
        // of 27 passed by the constructor must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362549, 1);
        sViewsWithIds.put(2131363805, 2);
        sViewsWithIds.put(2131363367, 3);
        sViewsWithIds.put(2131363385, 4);
        sViewsWithIds.put(2131362212, 5);
        sViewsWithIds.put(2131363806, 6);
        sViewsWithIds.put(2131363365, 7);
        sViewsWithIds.put(2131361928, 8);
        sViewsWithIds.put(2131361924, 9);
        sViewsWithIds.put(2131362303, 10);
        sViewsWithIds.put(2131363647, 11);
        sViewsWithIds.put(2131362090, 12);
        sViewsWithIds.put(2131362797, 13);
        sViewsWithIds.put(2131363205, 14);
        sViewsWithIds.put(2131363807, 15);
        sViewsWithIds.put(2131362827, 16);
        sViewsWithIds.put(2131363005, 17);
        sViewsWithIds.put(2131362625, 18);
        sViewsWithIds.put(2131363207, 19);
        sViewsWithIds.put(2131363206, 20);
        sViewsWithIds.put(2131363808, 21);
        sViewsWithIds.put(2131363009, 22);
        sViewsWithIds.put(2131363204, 23);
        sViewsWithIds.put(2131362215, 24);
        sViewsWithIds.put(2131362830, 25);
        sViewsWithIds.put(2131362214, 26);
    }

    public ChargeCodeParams(DataBindingComponent bindingComponent, View view) {
        // Collects the views into a 27-slot array keyed by sViewsWithIds, which the private
        // constructor then unpacks.
        this(bindingComponent, view, Rh_(bindingComponent, view, 27, null, ChargeCodeParams.sViewsWithIds));
    }

    private ChargeCodeParams(DataBindingComponent bindingComponent, View view, Object[] views) {
        // A view whose class differs from its slot's cast throws ClassCastException here. Slot 1
        // goes through ConnectivityProfile.bind only when it is non-null; otherwise null is
        // passed.
        super(bindingComponent, view, (ConstraintLayout) views[8], (TextView) views[9], (View) views[12], (AppCompatButton) views[26], (ImageButton) views[5], (ConstraintLayout) views[24], (Button) views[10], views[1] != null ? ConnectivityProfile.bind((View) views[1]) : null, (RecyclerView) views[18], (ConstraintLayout) views[13], (DilatingDotsProgressBar) views[16], (DilatingDotsProgressBar) views[25], (TextView) views[17], (TextView) views[22], (RecyclerView) views[23], (TextView) views[14], (TextView) views[20], (ConstraintLayout) views[19], (NestedScrollView) views[7], (ConstraintLayout) views[3], (EditText) views[4], (ImageView) views[11], (View) views[2], (View) views[6], (View) views[15], (View) views[21]);
        // Starts with every bit set, until MediaBrowserCompatSearchResultReceiver replaces the
        // value with 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag("layout/fragment_properties_filter_0");
        // Stores this binding on the view passed in, under a tag key.
        view.setTag(2131362330, this);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaBrowserCompatMediaItem() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets the flags inside the lock but calls MediaBrowserCompatItemReceiver after releasing it,
     * so that call does not run while holding this monitor.
     */
    @Override
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        MediaBrowserCompatItemReceiver();
    }

    /**
     * Rejects every variable id: false is returned whatever i, obj and i2 are.
     */
    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Only clears the flags. Afterwards MediaBrowserCompatMediaItem returns false until
     * MediaBrowserCompatSearchResultReceiver runs again.
     */
    @Override
    public final void read() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
