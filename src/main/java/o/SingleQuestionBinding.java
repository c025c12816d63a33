/*
 * Data binding for a single-question layout: a scroll view root that holds a constraint layout, a
 * chip group, a toggle view and three ToggleButtonCustom buttons, plus included top and bottom
 * layout bindings. The constructor maps the view tree into nine slots, hands them to the base
 * class and triggers the first rebind. Bits in mDirtyFlags, guarded by this object's lock, record
 * pending work: 1 for a top include change, 2 for the bottom include and 8 after invalidateAll.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom;
import com.google.android.material.chip.ChipGroup;

public final class SingleQuestionBinding extends BaseSingleQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final ToggleButtonLayoutBinding pmSingleChoiceQuestionFragment;

    static {
        // There are nine slots in all; the includes sit under the view in slot 1 and fill slots 4
        // and 5, and the views listed by id fill slots 6 to 8.
        ViewDataBinding.IncludedLayouts write = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = write;
        write.RemoteActionCompatParcelizer[1] = new String[]{"single_question_top_layout", "single_question_bottom_layout"};
        sIncludes.IconCompatParcelizer[1] = new int[]{4, 5};
        sIncludes.read[1] = new int[]{2131558762, 2131558761};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362611, 6);
        sparseIntArray.put(2131362514, 7);
        sparseIntArray.put(2131363158, 8);
    }

    public SingleQuestionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private SingleQuestionBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root scroll view, 2 the chip group, and 4 and 5 the bottom and top
        // includes as passed here; the base class receives slot 7 before slot 6.
        super(bindingComponent, view, (SingleQuestionBottomLayoutBinding) objArr[5], (ToggleButtonCustom) objArr[7], (ToggleButtonCustom) objArr[6], (ToggleButtonCustom) objArr[8], (ScrollView) objArr[0], (ChipGroup) objArr[2], (SingleQuestionTopLayoutBinding) objArr[4]);
        // -1 sets every dirty bit until invalidateAll below replaces it with 8.
        this.mDirtyFlags = -1;
        this.read(this.bottomLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        Object obj = objArr[3];
        ToggleButtonLayoutBinding toggleBinding;
        if (obj != null) {
            View rootView = (View) obj;
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            ToggleButtonCustom toggleButton = (ToggleButtonCustom) rootView;
            // The same ToggleButtonCustom serves as both the binding's root and its button.
            toggleBinding = new ToggleButtonLayoutBinding(toggleButton, toggleButton);
        } else {
            toggleBinding = null;
        }
        this.pmSingleChoiceQuestionFragment = toggleBinding;
        this.scrollView.setTag((Object) null);
        this.chipGroup.setTag((Object) null);
        this.read(this.topLayout);
        // The root view is tagged with this binding under a fixed key before invalidateAll
        // requests the first rebind.
        view.setTag(2131362330, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes the top and
        // bottom layouts.
        this.topLayout.invalidateAll();
        this.bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are 0.
        return this.topLayout.hasPendingBindings() || this.bottomLayout.hasPendingBindings();
    }

    @Override
    public final void RemoteActionCompatParcelizer(LifecycleOwner owner) {
        // The lifecycle owner is forwarded to both includes after the base class takes it.
        super.RemoteActionCompatParcelizer(owner);
        this.topLayout.RemoteActionCompatParcelizer(owner);
        this.bottomLayout.RemoteActionCompatParcelizer(owner);
    }

    // Field 0 is the top layout, field 1 the bottom layout.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // For example, a top include change reported with field id 0 sets bit 1, so flags of 8
        // become 9.
        if (i == 0) {
            return onChangeTopLayout((SingleQuestionTopLayoutBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeBottomLayout((SingleQuestionBottomLayoutBinding) obj, i2);
    }

    private boolean onChangeTopLayout(SingleQuestionTopLayoutBinding topLayout, int i) {
        // Only field id 0 counts; any other id returns false and leaves the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBottomLayout(SingleQuestionBottomLayoutBinding bottomLayout, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, under the lock, so a change reported while the includes are
            // processed sets new bits for the next pass.
            this.mDirtyFlags = 0;
        }
        RemoteActionCompatParcelizer(this.topLayout);
        RemoteActionCompatParcelizer(this.bottomLayout);
    }
}
