/*
 * Binds a layout made of a root FrameLayout, a Button, a View and a RecyclerView to an
 * AddMarkupLocationUseCase. A click on the bound button writes Boolean.TRUE into the use case. A
 * long dirtyFlags field, guarded by synchronized(this), records what needs rebinding: bit 1 is set
 * when the use case changes, and bit 2 requests the full rebind that attaches the click listener.
 * read() takes and clears those bits.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryParams extends setPrimaryBuildingId implements getReadingId.IconCompatParcelizer {

    /**
     * Maps two view ids to slots 2 and 3 of the array given to the private constructor, where they
     * are cast to View and RecyclerView.
     */
    private static final SparseIntArray idIndexMap;
    private final View.OnClickListener callback;
    private final FrameLayout frameLayout;
    private long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131363482, 2);
        idIndexMap.put(2131363257, 3);
    }

    public CategoryParams(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view) {
        // Rh_ collects 4 views into the array. Slot 0 is the root FrameLayout and slot 1 is the
        // Button.
        this(filterOrgEmployeeAssigneeEntityCompanion, view, Rh_(filterOrgEmployeeAssigneeEntityCompanion, view, 4, null, idIndexMap));
    }

    private CategoryParams(DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, View view, Object[] objArr) {
        super(filterOrgEmployeeAssigneeEntityCompanion, view, (Button) objArr[1], (RecyclerView) objArr[3], (View) objArr[2]);
        // The flags start with all bits set and are then narrowed to 2, so the first read()
        // attaches the click listener.
        this.dirtyFlags = -1L;
        this.MediaBrowserCompatItemReceiver.setTag(null);
        this.frameLayout = (FrameLayout) objArr[0];
        this.frameLayout.setTag(null);
        // Stores this binding on the root view under a fixed tag id, so it can be found from the
        // view later.
        view.setTag(2131362330, this);
        // The listener is a getReadingId built with this object and id 1. This class is its
        // IconCompatParcelizer, so clicks call IconCompatParcelizer(int, View) below.
        this.callback = new getReadingId(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final boolean MediaBrowserCompatMediaItem() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(AddMarkupLocationUseCase addMarkupLocationUseCase) {
        // Sets bit 1 and requests a rebind. Setting the use case alone causes no view work in
        // read(), because the click handler reads the field only when a click happens.
        this.MediaBrowserCompatSearchResultReceiver = addMarkupLocationUseCase;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        MediaBrowserCompatCustomActionResultReceiver(50);
        super.MediaBrowserCompatItemReceiver();
    }

    @Override
    public final void read() {
        long j;
        synchronized (this) {
            // Copies the flags and clears them under the lock, so a change made during binding is
            // kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddMarkupLocationUseCase addMarkupLocationUseCase = this.MediaBrowserCompatSearchResultReceiver;
        if ((j & 2) != 0) {
            this.MediaBrowserCompatItemReceiver.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void IconCompatParcelizer(int i, View view) {
        // The id and view arguments are ignored. Before a use case is set, a click does nothing.
        AddMarkupLocationUseCase addMarkupLocationUseCase = this.MediaBrowserCompatSearchResultReceiver;
        if (addMarkupLocationUseCase != null) {
            addMarkupLocationUseCase.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0.write(Boolean.TRUE);
        }
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }
}
