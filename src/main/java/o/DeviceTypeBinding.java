/*
 * Concrete binding for a single-question layout whose root ConstraintLayout holds included top and
 * bottom question layouts, a scroll view, a chip group and toggle buttons. The static tables tell
 * mapBindings where each view goes in an eight-slot array, and the constructor casts those slots
 * into the parent's fields. A long of dirty bits records what needs rebinding. Bit 0x1 marks the
 * top layout and 0x2 the bottom, set through onFieldChange; invalidateAll sets the word to 8.
 * executeBindings clears the bits and runs both included bindings.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

public final class DeviceTypeBinding extends SingleQuestionBinding {
    /**
     * Eight binding slots; slot 1 is the root ConstraintLayout, which hosts both included layouts,
     * and they are placed in slots 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        includes.layouts[1] = new String[]{"single_question_top_layout", "single_question_bottom_layout"};
        includes.indexes[1] = new int[]{4, 5};
        includes.layoutIds[1] = new int[]{2131558762, 2131558761};
        // Views located by id go into slots 6 and 7, which the constructor casts to toggle
        // buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363108, 6);
        sViewsWithIds.put(2131362509, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ModuleWrapperParams params;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 8.
     */
    private long dirtyFlags = -1;

    public DeviceTypeBinding(DataBindingComponent companion,
            View root) {
        this(companion, root,
                mapBindings(companion, root, 8, includes,
                        sViewsWithIds));
    }

    private DeviceTypeBinding(DataBindingComponent companion, View root,
            Object[] bindings) {
        super(companion, root,
                (SingleQuestionBottomLayoutBinding) bindings[5],
                (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[7],
                (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[6],
                (ScrollView) bindings[0], (com.google.android.material.chip.ChipGroup) bindings[2],
                (SingleQuestionTopLayoutBinding) bindings[4]);
        registerIncluded(this.bottomQuestion);
        rootLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // Slot 3 may be empty. When it holds a view, the same toggle button is passed as both
        // arguments of ModuleWrapperParams; otherwise params stays null.
        Object o = bindings[3];
        this.params = o != null
                ? new
                ModuleWrapperParams(
                        (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) o,
                        (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) o)
                : null;
        this.scrollView.setTag(null);
        this.chipGroup.setTag(null);
        registerIncluded(this.topQuestion);
        // Stores this binding on the root view under a tag key.
        root.setTag(2131362330, this);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        // Included bindings are invalidated too, so a full rebind also reaches them.
        this.topQuestion.invalidateAll();
        this.bottomQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts even when this binding's own bits are
        // clear.
        return this.topQuestion.hasPendingBindings()
                || this.bottomQuestion.hasPendingBindings();
    }

    @Override
    public final void setOwner(BindingOwner owner) {
        // The owner is forwarded so both included layouts share this binding's owner.
        super.setOwner(owner);
        this.topQuestion.setOwner(owner);
        this.bottomQuestion.setOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top layout and 1 the bottom; any other id is ignored and returns
        // false.
        switch(localFieldId) {
            case 0 :
                return setFlagOne((SingleQuestionTopLayoutBinding) object,
                        fieldId);
            case 1 :
                return setFlagTwo((SingleQuestionBottomLayoutBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean setFlagOne(SingleQuestionTopLayoutBinding topLayout, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true tells the caller that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean setFlagTwo(SingleQuestionBottomLayoutBinding bottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Bits are cleared before the included layouts run, so a change raised while they
            // execute sets a new bit instead of being lost.
            dirtyFlags = 0;
        }
        executeIncluded(topQuestion);
        executeIncluded(bottomQuestion);
    }

}
