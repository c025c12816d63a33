/*
 * Data binding for a FrameLayout-rooted layout that includes a second layout, whose binding is
 * held in bindingComponent and registered as a contained binding. Pending work is tracked in the
 * mDirtyFlags bitmask under the instance lock. invalidateAll, field changes from the pagination
 * view and executeBindings set or clear those bits, and each step is forwarded to the contained
 * binding.
 */
package common;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SaveFilterBindingImpl extends SaveFilterBase {
    private static final ViewDataBinding.IncludedLayouts LAYOUT_IDS;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a change reported for observed field id 0, bit 2 marks a full invalidation, and
     * zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final FrameLayout mRoot;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits with the full-invalidation bit.
            this.mDirtyFlags = 2;
        }
        this.bindingComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or the contained binding reports
            // pending work of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bindingComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field id 0, the included PaginationView, is observed; any other id reports no
        // change.
        if (i != 0) {
            return false;
        }
        PaginationView paginationView = (PaginationView) obj;
        return onChangeField(i2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.bindingComponent.setLifecycleOwner(lifecycleOwner);
    }

    public SaveFilterBindingImpl(FilterCompanion bindingComponent, View view) {
        // bindViews fills a 9-slot array from the view tree, using LAYOUT_IDS for the included
        // layout and VIEW_IDS for views matched by id; the private constructor reads that array.
        this(bindingComponent, view, bindViews(bindingComponent, view, 9, LAYOUT_IDS, VIEW_IDS));
    }

    static {
        // A single include entry at root index 0: the layout named tabs_offline_message is bound
        // into slot 1.
        ViewDataBinding.IncludedLayouts layoutIdsHolder = new ViewDataBinding.IncludedLayouts(9);
        LAYOUT_IDS = layoutIdsHolder;
        layoutIdsHolder.layoutNames[0] = new String[]{"tabs_offline_message"};
        LAYOUT_IDS.indexes[0] = new int[]{1};
        LAYOUT_IDS.layoutIds[0] = new int[]{2131558772};
        // Maps view ids to slots 2 to 8 of the bound-view array, which are the indexes the private
        // constructor casts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362533, 2);
        sparseIntArray.put(2131362630, 3);
        sparseIntArray.put(2131362980, 4);
        sparseIntArray.put(2131363451, 5);
        sparseIntArray.put(2131362535, 6);
        sparseIntArray.put(2131363184, 7);
        sparseIntArray.put(2131361899, 8);
    }

    private SaveFilterBindingImpl(FilterCompanion bindingComponent, View view, Object[] objArr) {
        // Slots are cast in the order the base constructor takes them: 8 is a Button, 2 and 3 are
        // ConstraintLayouts, 6 is the RecyclerView, 4 and 5 are TextViews, 1 is the included
        // PaginationView and 7 is the ProgressBar.
        super(bindingComponent, view, (Button) objArr[8],
                (ConstraintLayout) objArr[2], (RecyclerView) objArr[6], (ConstraintLayout) objArr[3],
                (TextView) objArr[4], (PaginationView) objArr[1], (ProgressBar) objArr[7], (TextView) objArr[5]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mRoot = frameLayout;
        frameLayout.setTag((Object) null);
        // Registers the included binding as a child so that it is executed and checked together
        // with this one.
        setContainedBinding(this.bindingComponent);
        // Stores this binding on the root view under a resource key so it can be recovered from
        // the view.
        view.setTag(2131362330, this);
        synchronized (this) {
            // As in invalidateAll, ends setup with only the full-invalidation bit set so the first
            // pass binds every view.
            this.mDirtyFlags = 2;
        }
        this.bindingComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before binding runs, so a change reported during
            // the pass sets a new bit that is kept.
            this.mDirtyFlags = 0;
        }
        // Passes the contained binding to executeBindingsInternal so its bindings run.
        executeBindingsInternal(this.bindingComponent);
    }

    private boolean onChangeField(int i) {
        // Only change id 0 sets bit 1 and returns true to request a rebind; any other id returns
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
