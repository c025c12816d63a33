/*
 * Binds a view model's visible and enabled states to the pin-buttons include and the action view,
 * and passes owner, dirty and pending checks on to two included bindings. Change callbacks,
 * setViewModel and markAllDirty set bits in mDirtyFlags under the object lock. executeBindings
 * then takes and clears those bits, reads only the states they name, re-registers observers for
 * them and updates only the affected views.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.core.view.custom.ZoomableImageView;
import com.caverock.androidsvg.SVGImageView;

public final class EditPinButtonsBinding extends ImageViewerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 visible state, 0x8 enabled state, 0x10 view model, 0x20 full rebind.
    private long mDirtyFlags = -1;
    private final ConstraintLayout topBarLayout;

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags inside one lock means a change that arrives mid-pass sets
        // new bits for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MaterialListUseCaseImpl materialListUseCaseImpl = this.viewModel;
        boolean visible = false;
        boolean enabled = false;
        // 57 is 0x1|0x8|0x10|0x20, so this block runs when either state, the view model or a full
        // rebind is pending; with a null view model both states stay null and both values fall
        // back to false.
        if ((57 & flags) != 0) {
            // 49 is 0x1|0x10|0x20: the visible state is reread on its own change, on a new view
            // model or on a full rebind.
            if ((49 & flags) != 0) {
                StateData visibleState = null;
                if (materialListUseCaseImpl != null) {
                    visibleState = materialListUseCaseImpl.getVisibleState();
                }
                // Local id 0 ties this state to the id-0 branch of onFieldChange, which later sets
                // bit 0x1.
                observeField(0, visibleState);
                Boolean visibleValue = null;
                if (visibleState != null) {
                    visibleValue = (Boolean) visibleState.write();
                }
                if (visibleValue != null) {
                    visible = visibleValue;
                }
            }
            // 56 is 0x8|0x10|0x20, the enabled-state counterpart of the 49 mask.
            if ((flags & 56) != 0) {
                StateData enabledState = null;
                if (materialListUseCaseImpl != null) {
                    enabledState = materialListUseCaseImpl.getEnabledState();
                }
                // Local id 3 pairs with the id-3 branch of onFieldChange, which sets bit 0x8.
                observeField(3, enabledState);
                Boolean enabledValue = null;
                if (enabledState != null) {
                    enabledValue = (Boolean) enabledState.write();
                }
                if (enabledValue != null) {
                    enabled = enabledValue;
                }
            }
        }
        if ((flags & 49) != 0) {
            BuildingScope.write(this.pinButtons.rootView(), visible);
        }
        // 48 is 0x10|0x20, so the pin buttons receive the view model only when it is replaced or
        // on a full rebind, not on state changes.
        if ((flags & 48) != 0) {
            this.pinButtons.bindViewModel(materialListUseCaseImpl);
        }
        if ((flags & 56) != 0) {
            this.actionView.setEnabled(enabled);
        }
        // Included bindings are executed on every pass, whatever bits were set here.
        executeIncluded(this.topBar);
        executeIncluded(this.pinButtons);
    }

    public EditPinButtonsBinding(DataBindingComponent component, View view) {
        this(component, view, ImageViewerBinding.mapViews(component, view, 9, sIncludes, sViewsWithIds));
    }

    private EditPinButtonsBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 0 is the root layout, 1 an image view, 2 and 3 the included top bar and pin
        // buttons, and 4 to 8 the views looked up by id.
        super(component, view, (EditPinButtonsPhoenixBinding) views[3], (ImageView) views[1], (SVGImageView) views[6], (DilatingDotsProgressBar) views[5], (ZoomableImageView) views[4], (ConstraintLayout) views[7], (TextView) views[8], (TopBarLayoutBinding) views[2]);
        read(this.pinButtons);
        this.actionView.setTag((Object) null);
        this.topBarLayout = (ConstraintLayout) views[0];
        this.topBarLayout.setTag((Object) null);
        read(this.topBar);
        // Stores this binding as a keyed tag on the root view.
        view.setTag(2131362330, this);
        // Starting fully dirty makes the first executeBindings bind every view.
        markAllDirty();
    }

    static {
        // Root slot 0 includes two layouts, placed at slots 2 and 3; the id map assigns slots 4 to
        // 8, matching the casts in the private constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        includes.layoutTags[0] = new String[]{"top_bar_layout", "edit_pin_buttons_phoenix"};
        includes.indexes[0] = new int[]{2, 3};
        includes.layoutIds[0] = new int[]{2131558776, 2131558514};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363146, 4);
        sparseIntArray.put(2131363145, 5);
        sparseIntArray.put(2131363144, 6);
        sparseIntArray.put(2131363464, 7);
        sparseIntArray.put(2131363465, 8);
    }

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by 0x20, which every mask in
            // executeBindings contains, so no pending update is skipped.
            this.mDirtyFlags = 32;
        }
        this.topBar.markAllDirty();
        this.pinButtons.markAllDirty();
        scheduleRebind();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topBar.hasPendingChanges()) {
            return true;
        }
        if (this.pinButtons.hasPendingChanges()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MaterialListUseCaseImpl materialListUseCaseImpl) {
        this.viewModel = materialListUseCaseImpl;
        synchronized (this) {
            // Bit 0x10 is in the masks for both states and for rebinding the pin buttons.
            this.mDirtyFlags |= 16;
        }
        notifyChanged(68);
        super.scheduleRebind();
    }

    @Override
    public final void setOwner(BindingOwner owner) {
        super.setOwner(owner);
        this.topBar.setOwner(owner);
        this.pinButtons.setOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 visible state, 1 pin-buttons binding, 2 top-bar binding, 3 enabled state;
        // any other id is ignored and returns false.
        if (localFieldId == 0) {
            VisibleStateData visibleState = (VisibleStateData) object;
            return onChangeField0(fieldId);
        }
        if (localFieldId == 1) {
            EditPinButtonsPhoenixBinding pinButtonsBinding = (EditPinButtonsPhoenixBinding) object;
            return onChangeField1(fieldId);
        }
        if (localFieldId == 2) {
            TopBarLayoutBinding topBarBinding = (TopBarLayoutBinding) object;
            return onChangeField2(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        EnabledStateData enabledState = (EnabledStateData) object;
        return onChangeField3(fieldId);
    }

    private boolean onChangeField0(int fieldId) {
        // Only field id 0 marks the object dirty; other field ids return false and leave the flags
        // alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeField1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bits 0x2 and 0x4 appear in none of the executeBindings masks; they keep
            // hasPendingChanges true until the next pass clears them.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeField2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeField3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
