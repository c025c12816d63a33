/*
 * Data binding for a single-question screen. It wires two included layouts (top and bottom), two
 * ToggleButtonCustom views, a ScrollView, a ChipGroup and a toggle wrapped in ModuleWrapperParams.
 * The static block describes an 8-slot binding array, which mapBindings fills and the private
 * constructor unpacks by index. dirtyFlags records pending work: invalidateAll and the child
 * change callbacks set bits, and executeBindings clears them before running both included
 * bindings. The owner is shared with both children.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

public final class SingleQuestionBindingImpl extends SingleQuestionBinding {
    /**
     * 8 is the slot count and must match the size passed to mapBindings.
     */
    private static final ViewBindingBase.IncludedLayouts includedLayouts = new ViewBindingBase.IncludedLayouts(8);
    private static final SparseIntArray viewsWithIds;
    // bit 1: top layout changed, bit 2: bottom layout changed, bit 8: full rebind
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    private final ModuleWrapperParams toggleLayout;

    static {
        // The layouts are registered at entry 1, meaning inside the view at slot 1. The top root
        // fills slot 4 and the bottom root slot 5, matching the casts in the constructor. Names,
        // indexes and ids pair up by position.
        String[] layoutNames = {"single_question_top_layout", "single_question_bottom_layout"};
        int[] indexes = {4, 5};
        int[] layoutIds = {2131558762, 2131558761};
        includedLayouts.layouts[1] = layoutNames;
        includedLayouts.indexes[1] = indexes;
        includedLayouts.layoutIds[1] = layoutIds;
        viewsWithIds = new SparseIntArray();
        // Views with these ids land in slots 6 and 7, which the constructor casts to the two
        // ToggleButtonCustom views.
        viewsWithIds.put(2131362267, 6);
        viewsWithIds.put(2131362683, 7);
    }

    public SingleQuestionBindingImpl(DataBindingComponent companion, View view) {
        this(companion, view,
                mapBindings(companion, view, 8, includedLayouts, viewsWithIds));
    }

    private SingleQuestionBindingImpl(DataBindingComponent companion, View view, Object[] bindings) {
        super(companion, view, (SingleQuestionBottomLayoutBinding) bindings[5],
                (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[6],
                (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) bindings[7], (ScrollView) bindings[0],
                (com.google.android.material.chip.ChipGroup) bindings[2], (SingleQuestionTopLayoutBinding) bindings[4]);
        // This comes after super so that the bottom binding taken from slot 5 is already in place.
        setContainedBinding(bottomLayout);
        innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        innerLayout.setTag(null);
        Object toggleView = bindings[3];
        ModuleWrapperParams toggleBinding;
        // Slot 3 may be empty, in which case toggleLayout stays null.
        if (toggleView != null) {
            View rootView = (View) toggleView;
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom toggleButton = (com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom) rootView;
            // The same toggle button is passed as both arguments of the wrapper.
            toggleBinding = new ModuleWrapperParams(toggleButton, toggleButton);
        } else {
            toggleBinding = null;
        }
        toggleLayout = toggleBinding;
        scrollView.setTag(null);
        chipGroup.setTag(null);
        setContainedBinding(topLayout);
        // Stores this binding as a keyed tag on the root view.
        view.setTag(2131362330, this);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bits 1 and 2 are replaced by the full-rebind bit.
            dirtyFlags = 8L;
        }
        // Both children are invalidated as well, so their pending state also reflects a full
        // rebind.
        topLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The children are queried outside the synchronized block, so this object's lock is not
        // held during those calls.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setOwner(BindingOwner owner) {
        super.setOwner(owner);
        topLayout.setOwner(owner);
        bottomLayout.setOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top layout and 1 is the bottom layout; any other id returns false.
        // For example, onFieldChange(1, b, 0) sets bit 2 and returns true, while onFieldChange(1,
        // b, 3) changes nothing and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            SingleQuestionBottomLayoutBinding bottomLayoutBinding = (SingleQuestionBottomLayoutBinding) object;
            return onChangeBottomLayout(fieldId);
        }
        SingleQuestionTopLayoutBinding topLayoutBinding = (SingleQuestionTopLayoutBinding) object;
        return onChangeTopLayout(fieldId);
    }

    private boolean onChangeTopLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run. A change that arrives afterwards sets its
            // bit again and shows up in the next hasPendingBindings.
            dirtyFlags = 0L;
        }
        // The top binding is executed before the bottom one.
        executeIncludedBindings(topLayout);
        executeIncludedBindings(bottomLayout);
    }
}
