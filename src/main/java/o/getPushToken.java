/*
 * Data-binding class for a ScrollView layout that includes two child bindings, a top and a bottom
 * layout, inside a ConstraintLayout. Its own dirtyFlags gain bit 1 or bit 2 when the top or bottom
 * child reports a change on field 0, and are set to 8 on full invalidation. Invalidation, pending
 * checks, the lifecycle owner and rebinding are each passed on to both children, keeping the three
 * bindings in step.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class getPushToken extends getDeviceType {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout contentLayout;
    private long dirtyFlags = -1;

    static {
        // Top and bottom layouts included into the view at index 1
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        // Slot 1 holds two includes: the layout names, their slots 2 and 3, and their layout ids,
        // all in matching order.
        includedLayouts.RemoteActionCompatParcelizer[1] = new String[]{"single_question_top_layout", "single_question_bottom_layout"};
        includes.IconCompatParcelizer[1] = new int[]{2, 3};
        includes.read[1] = new int[]{2131558762, 2131558761};
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Two further keys map to slots 4 and 5, and slot 0 is the root.
        sparseIntArray.put(2131363299, 4);
        viewsWithIds.put(2131363224, 5);
    }

    public getPushToken(DataBindingComponent component, View view) {
        this(component, view, Rh_(component, view, 6, includes, viewsWithIds));
    }

    private getPushToken(DataBindingComponent component, View view, Object[] views) {
        // Slot 3 is the bottom include and slot 2 the top, matching the casts in write for local
        // fields 1 and 0.
        super(component, view, (setInitialLoaderMaxLimit) views[3], (TextView) views[5], (TextView) views[4], (ScrollView) views[0], (setItemId) views[2]);
        read(this.MediaBrowserCompatSearchResultReceiver);
        this.contentLayout = (ConstraintLayout) views[1];
        this.contentLayout.setTag(null);
        this.MediaBrowserCompatMediaItem.setTag(null);
        read(this.MediaMetadataCompat);
        view.setTag(2131362330, this);
        // Runs after every field is set, since it reaches into both child bindings.
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending child-change bits are replaced by 8 alone.
            this.dirtyFlags = 8;
        }
        // Children are invalidated first; MediaBrowserCompatItemReceiver is then called once for
        // this binding.
        this.MediaMetadataCompat.MediaBrowserCompatSearchResultReceiver();
        this.MediaBrowserCompatSearchResultReceiver.MediaBrowserCompatSearchResultReceiver();
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final boolean MediaBrowserCompatMediaItem() {
        // The lock covers only this binding's flags; the children are asked after it is released,
        // MediaMetadataCompat first, stopping at the first true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.MediaMetadataCompat.MediaBrowserCompatMediaItem()) {
            if (!this.MediaBrowserCompatSearchResultReceiver.MediaBrowserCompatMediaItem()) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final void RemoteActionCompatParcelizer(LifecycleOwner cost) {
        // The owner goes to this binding before either child.
        super.RemoteActionCompatParcelizer(cost);
        this.MediaMetadataCompat.RemoteActionCompatParcelizer(cost);
        this.MediaBrowserCompatSearchResultReceiver.RemoteActionCompatParcelizer(cost);
    }

    @Override
    public final boolean write(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top include and 1 the bottom; any other id is ignored and returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            setInitialLoaderMaxLimit bottomLayout = (setInitialLoaderMaxLimit) object;
            return onChangeBottomLayout(fieldId);
        }
        setItemId topLayout = (setItemId) object;
        if (!onChangeTopLayout(fieldId)) {
            return false;
        } else {
            return true;
        }
    }

    private boolean onChangeTopLayout(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs so that a top change keeps bits already pending; for example, flags of 2 become
            // 3.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBottomLayout(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void read() {
        synchronized (this) {
            // Flags are cleared first, then RemoteActionCompatParcelizer runs on each child in
            // turn.
            this.dirtyFlags = 0;
        }
        RemoteActionCompatParcelizer(this.MediaMetadataCompat);
        RemoteActionCompatParcelizer(this.MediaBrowserCompatSearchResultReceiver);
    }
}
