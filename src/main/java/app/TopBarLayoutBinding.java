/*
 * Data binding for a top bar layout that wraps an included top bar binding and an optional
 * placeholder binding. The constructor maps the root into nine view slots, hands them to the base
 * class, and marks everything dirty so a first rebind is scheduled. Dirty state is a bit mask
 * guarded by this object's lock, and every dirty, pending, owner and apply step is passed on to
 * the included top bar as well.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class TopBarLayoutBinding extends BaseListBinding {

    /**
     * Nine slots, matching the count passed to mapViews.
     */
    private static final BindingSupport.IncludeInfo sIncludes = new BindingSupport.IncludeInfo(9);
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts as -1, so every bit is set until the constructor resets it.
     */
    private long dirtyFlags = -1L;
    
    private final androidx.constraintlayout.widget.ConstraintLayout topBarLayout;
    private final PlaceholderBinding includedLayout;

    // Included layout and view-id tables used when mapping the root view.
    static {
        // The included top_bar_layout lands in slot 3, which the constructor casts to
        // TopBarIncludeBinding.
        sIncludes.layoutNames[0] = new String[] {"top_bar_layout"};
        sIncludes.layoutIndexes[0] = new int[] {3};
        sIncludes.layoutIds[0] = new int[] {2131558776};
        // Views with these ids go into slots 4 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361911, 4);
        sViewsWithIds.put(2131361912, 5);
        sViewsWithIds.put(2131361909, 6);
        sViewsWithIds.put(2131362267, 7);
        sViewsWithIds.put(2131363016, 8);
    }

    public TopBarLayoutBinding(DataBindingComponent component, View root) {
        this(component, root,
                mapViews(component, root, 9, sIncludes, sViewsWithIds));
    }
    private TopBarLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order must match the tables above: 6 is the list, 4 and 8 are text views, 5 a view,
        // 7 a button, 1 the shimmer layout and 3 the included top bar.
        super(component, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (Button) bindings[7]
                , (TextView) bindings[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (TopBarIncludeBinding) bindings[3]
                );
        this.topBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.topBarLayout.setTag(null);
        Object topBarLayoutRoot = bindings[2];
        // Slot 2 may be absent, in which case no placeholder binding is created.
        this.includedLayout = (topBarLayoutRoot != null) ? PlaceholderBinding.bind((View) topBarLayoutRoot) : null;
        this.shimmerLayout.setTag(null);
        // Attaches the included binding before the dirty flags are set and a rebind is scheduled.
        attachIncluded(topBar);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 marks a full rebind; the included binding is marked dirty separately below.
            dirtyFlags = 0x2L;
        }
        topBar.markAllDirty();
        scheduleRebind();
    }

    @Override
    public final void markAllDirty() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        topBar.markAllDirty();
        scheduleRebind();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized(this) {
            // Checks this binding's flags under the lock before asking the included binding, whose
            // changes also count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingChanges()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setOwner(LifecycleHost lifecycleOwner) {
        super.setOwner(lifecycleOwner);
        topBar.setOwner(lifecycleOwner);
    }

    @Override
    public final boolean handleFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included top bar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return flagDirty((TopBarIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean flagDirty(TopBarIncludeBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 records that the included top bar changed, alongside the full-rebind
                    // bit.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void applyBindings() {
        synchronized(this) {
            // Clears all flags under the lock first, then applies the included binding outside it.
            dirtyFlags = 0L;
        }
        applyBindingsOn(topBar);
    }
}
