/*
 * Data binding whose views are gathered by mapBindings into a 29-slot array and passed to the
 * superclass in a fixed order, so the slot indexes must match the static tables. A long of dirty
 * bits tracks pending work: bit 1 is set when the included LaborMaterialItem changes, and bit 2
 * marks a full invalidation. Invalidation, pending checks, execution and the lifecycle owner are
 * each forwarded to the included viewAddLabor binding.
 */
package o;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FragmentAddMaterialBinding extends AllTaskParams {
    /**
     * Only view slot 2 hosts an include, and that include's root is placed in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
    private final LayoutTopBarBinding mTopBarBinding;

    static {
        // The capacity of 29 must equal the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        sIncludes = includedLayouts;
        includedLayouts.layouts[2] = new String[]{"top_bar_layout"};
        includedLayouts.indexes[2] = new int[]{4};
        includedLayouts.layoutIds[2] = new int[]{2131558776};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View ids fill slots 5 through 28; this table never sets slots 0 to 4.
        sparseIntArray.put(2131362995, 5);
        sViewsWithIds.put(2131363618, 6);
        sViewsWithIds.put(2131363617, 7);
        sViewsWithIds.put(2131363619, 8);
        sViewsWithIds.put(2131363559, 9);
        sViewsWithIds.put(2131363558, 10);
        sViewsWithIds.put(2131363560, 11);
        sViewsWithIds.put(2131363557, 12);
        sViewsWithIds.put(2131362599, 13);
        sViewsWithIds.put(2131362598, 14);
        sViewsWithIds.put(2131362600, 15);
        sViewsWithIds.put(2131362025, 16);
        sViewsWithIds.put(2131362832, 17);
        sViewsWithIds.put(2131362836, 18);
        sViewsWithIds.put(2131362426, 19);
        sViewsWithIds.put(2131362381, 20);
        sViewsWithIds.put(2131362023, 21);
        sViewsWithIds.put(2131362022, 22);
        sViewsWithIds.put(2131362024, 23);
        sViewsWithIds.put(2131362021, 24);
        sViewsWithIds.put(2131362074, 25);
        sViewsWithIds.put(2131362073, 26);
        sViewsWithIds.put(2131362075, 27);
        sViewsWithIds.put(2131362072, 28);
    }

    public FragmentAddMaterialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentAddMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast reads a fixed slot: for example, slot 16 is the ConstraintLayout and slot 4 is
        // the included LaborMaterialItem. Changing the layout means changing these indexes and the
        // tables together.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) objects[16], (TextView) objects[24],
                (TextView) objects[22], (TextView) objects[21], (View) objects[23], (TextView) objects[28], (TextView) objects[26],
                (TextView) objects[25], (View) objects[27], (TextView) objects[20], (TextView) objects[19], (TextView) objects[14],
                (TextView) objects[13], (View) objects[15], (TextView) objects[17], (LinearLayout) objects[18], (androidx.core.widget.NestedScrollView) objects[5],
                (com.facebook.shimmer.ShimmerFrameLayout) objects[1], (TextView) objects[12], (TextView) objects[10], (TextView) objects[9],
                (View) objects[11], (TextView) objects[7], (TextView) objects[6], (View) objects[8], (LaborMaterialItem) objects[4]);
        // A value of -1 sets every bit during setup; it is narrowed to bit 2 further down.
        this.mDirtyFlags = -1;
        this.shimmerContainer.setTag((Object) null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.mRootLayout.setTag((Object) null);
        Object obj = objects[3];
        // Slot 3 may be null, in which case no top-bar binding is kept.
        this.mTopBarBinding = obj != null ? LayoutTopBarBinding.bind((View) obj) : null;
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[2];
        this.mContentLayout.setTag((Object) null);
        setContainedBinding(this.viewAddLabor);
        // Registers this binding on its root view
        root.setTag(2131362330, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated first, so the rebind requested next, which runs the child
        // through executeBindings, covers both.
        this.viewAddLabor.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false without touching the flags.
        return localFieldId != 0 ? false : onChangeViewModel((LaborMaterialItem) object, fieldId);
    }

    private boolean onChangeViewModel(LaborMaterialItem viewModel, int fieldId) {
        // Only fieldId 0 sets bit 1; any other property id of the item returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child runs, so a change reported during execution
            // sets its bit again rather than being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewAddLabor);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        viewAddLabor.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock, and the child is queried only
            // after the lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAddLabor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAddLabor.setLifecycleOwner(lifecycleOwner);
    }
}
