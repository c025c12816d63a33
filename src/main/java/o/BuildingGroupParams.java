/*
 * A data binding for a layout with 28 view slots, one of which holds an included top bar binding.
 * VIEW_IDS maps view ids to slots 3 to 27, and INCLUDES places the top bar at slot 2 inside slot
 * 1. The constructor collects the views, casts each slot to its superclass field and queues a
 * first rebind. dirtyFlags uses bit 1 (value 2) for a full invalidation and bit 0 (value 1) for a
 * change reported by the top bar. Invalidation, pending checks, owner and execution are all passed
 * on to the top bar, so both bindings stay in step.
 */
package o;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class BuildingGroupParams extends BuildingCountsParams {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    // Non-zero while a rebind is pending.
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.core.widget.NestedScrollView scrollView;

    private static final SparseIntArray VIEW_IDS;

    public BuildingGroupParams(final DataBindingComponent component, final View view) {
        // Gathers all 28 views into an array indexed by slot, which the private constructor then
        // unpacks.
        this(component, view, collectViews(component, view, 28, BuildingGroupParams.INCLUDES, BuildingGroupParams.VIEW_IDS));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the value 2 replaces any earlier flags; the top bar is then invalidated too,
            // so both bindings rebind.
            dirtyFlags = 2L;
        }
        topBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            // This binding's own flags are checked under the lock, and the top bar is asked only
            // when nothing is pending here.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return topBarLayout.hasPendingChanges();
    }

    @Override
    public final void setOwner(final BindingOwner owner) {
        super.setOwner(owner);
        // The included top bar gets the same owner, so both bindings share it.
        topBarLayout.setOwner(owner);
    }

    static {
        // Slot 1, the root ConstraintLayout, includes layout top_bar_layout, whose binding is
        // stored in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        BuildingGroupParams.INCLUDES.layouts[1] = new String[] { "top_bar_layout" };
        BuildingGroupParams.INCLUDES.indexes[1] = new int[] { 2 };
        BuildingGroupParams.INCLUDES.layoutIds[1] = new int[] { 2131558776 };
        // Slots 0 to 2 are missing here because they hold the root scroll view, the
        // ConstraintLayout and the included binding.
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;

        ids.put(2131362012, 3);
        VIEW_IDS.put(2131362031, 4);
        VIEW_IDS.put(2131362547, 5);
        VIEW_IDS.put(2131363542, 6);
        VIEW_IDS.put(2131361875, 7);
        VIEW_IDS.put(2131363681, 8);
        VIEW_IDS.put(2131361874, 9);
        VIEW_IDS.put(2131363001, 10);
        VIEW_IDS.put(2131363067, 11);
        VIEW_IDS.put(2131363064, 12);
        VIEW_IDS.put(2131362275, 13);
        VIEW_IDS.put(2131363479, 14);
        VIEW_IDS.put(2131363682, 15);
        VIEW_IDS.put(2131363170, 16);
        VIEW_IDS.put(2131362422, 17);
        VIEW_IDS.put(2131362380, 18);
        VIEW_IDS.put(2131363004, 19);
        VIEW_IDS.put(2131363059, 20);
        VIEW_IDS.put(2131363417, 21);
        VIEW_IDS.put(2131363445, 22);
        VIEW_IDS.put(2131363446, 23);
        VIEW_IDS.put(2131363418, 24);
        VIEW_IDS.put(2131363419, 25);
        VIEW_IDS.put(2131362213, 26);
        VIEW_IDS.put(2131363346, 27);
    }

    private BuildingGroupParams(
            final DataBindingComponent component,
            final View view,
            final Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position, so
        // this order must line up with VIEW_IDS; a mismatch throws ClassCastException.
        super(component, view, (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[9], (TextView) bindings[7], (TextView) bindings[3], (de.hdodenhof.circleimageview.CircleImageView) bindings[4], (TextView) bindings[26], (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[13], (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[18], (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[17], (Button) bindings[5], (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[10], (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[19], (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[20], (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[12], (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[11], (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[16], (Button) bindings[27], (View) bindings[21], (View) bindings[24], (View) bindings[25], (TextView) bindings[22], (androidx.appcompat.widget.SwitchCompat) bindings[23], (TextView) bindings[14], (TextView) bindings[6], (com.google.android.material.chip.ChipGroup) bindings[8], (com.google.android.material.chip.ChipGroup) bindings[15], (TopBarBinding) bindings[2]);
        // -1 marks every flag bit dirty until the block below narrows it to 2.
        dirtyFlags = -1L;

        scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        scrollView.setTag((Object) null);

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        mboundView0.setTag((Object) null);

        read(topBarLayout);
        // Stores this binding on the root view under a resource-id key, so a lookup on that view
        // with the same key returns it.
        view.setTag(2131362330, this);

        // Ends with the same steps as invalidateAll, so a full rebind is queued as soon as the
        // binding is built.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        topBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void read() {
        synchronized (this) {
            // Clears all pending flags first, then has the included top bar run its own bindings;
            // nothing else is evaluated here.
            dirtyFlags = 0L;
        }
        executeIncluded(topBarLayout);
    }

    private boolean read(int fieldId) {
        // Only field 0 is tracked: it sets bit 0 and returns true, while any other field is
        // ignored and returns false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean write(int sourceId, Object o, int fieldId) {
        // Source 0 is the included top bar; changes from any other source return false without
        // touching the flags.
        if (sourceId != 0) {
            return false;
        }
        TopBarBinding topBar = (TopBarBinding) o;
        return read(fieldId);
    }

}
