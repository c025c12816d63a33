/*
 * Data binding for a question screen made of a ScrollView root, a ConstraintLayout, two included
 * layout bindings and a ChipGroup. The static block tells mapBindings where the included layouts
 * and the id-only view go in a five-slot array, and the constructor hands those slots to the
 * superclass. dirtyFlags records pending work: invalidateAll sets it to 8, changes reported by the
 * top or bottom binding set bit 1 or bit 2, and executeBindings clears it. Invalidation, lifecycle
 * owner and pending checks are also forwarded to both included bindings.
 */
package app;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.chip.ChipGroup;

public final class SingleQuestionBindingImpl extends SingleQuestionBinding {
    private static final ViewDataBinding.IncludedLayouts viewData;
    private static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 8.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    /**
     * Only field id 0 counts as a change; any other id returns false and leaves the flags alone.
     */
    private boolean applyFirstFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean applySecondFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    static {
        // Slot 1, the ConstraintLayout, includes the top and bottom layouts, which mapBindings
        // places in slots 2 and 3. The idMap entry puts one more view with an id into slot 4, the
        // ChipGroup.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        viewData = includes;
        includes.layouts[1] = new String[]{"single_question_top_layout", "single_question_bottom_layout"};
        viewData.indexes[1] = new int[]{2, 3};
        viewData.layoutIds[1] = new int[]{2131558762, 2131558761};
        idMap.put(2131363680, 4);
    }

    public SingleQuestionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, viewData, idMap));
    }

    private SingleQuestionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (SingleQuestionBottomLayoutBinding) bindings[3], (ScrollView) bindings[0], (ChipGroup) bindings[4], (SingleQuestionTopLayoutBinding) bindings[2]);
        setContainedBinding(this.bottomLayout);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.topLayout);
        // Stores this binding on the root view under a fixed tag key, so it can be retrieved from
        // the view later.
        view.setTag(2131362330, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.topLayout.invalidateAll();
        this.bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Local flags are checked under the lock; the included bindings are asked only if
            // nothing local is pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return this.bottomLayout.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleHolder lifecycleHolder) {
        super.setLifecycleOwner(lifecycleHolder);
        this.topLayout.setLifecycleOwner(lifecycleHolder);
        this.bottomLayout.setLifecycleOwner(lifecycleHolder);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            SingleQuestionTopLayoutBinding topBinding = (SingleQuestionTopLayoutBinding) object;
            return applyFirstFlag(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        SingleQuestionBottomLayoutBinding bottomBinding = (SingleQuestionBottomLayoutBinding) object;
        return applySecondFlag(fieldId);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so a change raised while they
            // run marks this binding dirty again instead of being lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.topLayout);
        executeBindingsOn(this.bottomLayout);
    }
}
