/*
 * Data binding for a view holding a scroll view, a chip group, a toggle button and two included
 * layouts, one at the top and one at the bottom. The constructor casts the bound view array into
 * fields, wraps the optional view in slot 3 in a ModuleWrapperParams, tags the root with this
 * binding and requests a full rebind. dirtyFlags records pending work: write sets bit 1 for a
 * top-include change and bit 2 for a bottom-include change, and read clears every bit before
 * rebinding both includes. Invalidation, pending-change checks and lifecycle owners are passed on
 * to both includes.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom;
import com.google.android.material.chip.ChipGroup;

public final class DeviceParam extends CurrentUserParams {
    /**
     * Seven slots in the bound view array; the view in slot 1 holds the two includes.
     */
    private static final ViewDataBinding.IncludedLayouts bindingInfo = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray idIndexMap;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ModuleWrapperParams toggleBinding;

    static {
        // The three arrays at index 1 are parallel: the include names here, their binding slots
        // next, then their ids in the same order.
        bindingInfo.RemoteActionCompatParcelizer[1] = new String[]{"single_question_top_layout", "single_question_bottom_layout"};
        bindingInfo.IconCompatParcelizer[1] = new int[]{4, 5};
        bindingInfo.read[1] = new int[]{2131558762, 2131558761};
        idIndexMap = new SparseIntArray();
        // The view with this id is stored in slot 6, which the superclass receives as the
        // ToggleButtonCustom.
        idIndexMap.put(2131362393, 6);
    }

    public DeviceParam(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, Rh_(bindingComponent, root, 7, bindingInfo, idIndexMap));
    }

    private DeviceParam(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 2, 4, 5 and 6 go to the superclass as scroll view, chip group, top include,
        // bottom include and toggle; slots 1 and 3 are handled below.
        super(bindingComponent, root, (SingleQuestionBottomLayoutBinding) bindings[5], (ToggleButtonCustom) bindings[6], (ScrollView) bindings[0], (ChipGroup) bindings[2], (SingleQuestionTopLayoutBinding) bindings[4]);
        // All bits set, so the binding counts as dirty until the invalidation at the end of the
        // constructor replaces the value.
        dirtyFlags = -1L;
        read(singleQuestionBottomLayout);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // Slot 3 may be empty; when it is, toggleBinding stays null, otherwise the same view
        // serves as both the root and the toggle of the wrapper.
        Object localObject = bindings[3];
        ModuleWrapperParams localDailyShiftContainerBinding = null;
        View root1;
        ToggleButtonCustom toggleButton;
        if (localObject != null) {
            root1 = (View) localObject;
            if (root1 == null) {
                throw new NullPointerException("rootView");
            }
            toggleButton = (ToggleButtonCustom) root1;
            localDailyShiftContainerBinding = new ModuleWrapperParams(toggleButton, toggleButton);
        }
        toggleBinding = localDailyShiftContainerBinding;
        scrollView.setTag(null);
        chipGroup.setTag(null);
        read(singleQuestionTopLayout);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(2131362330, this);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // Replaces every pending bit with bit 8 alone, so earlier include bits are dropped in
            // favour of a full rebind.
            dirtyFlags = 8L;
        }
        singleQuestionTopLayout.MediaBrowserCompatSearchResultReceiver();
        singleQuestionBottomLayout.MediaBrowserCompatSearchResultReceiver();
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final boolean MediaBrowserCompatMediaItem() {
        synchronized (this) {
            // The includes are asked only when this binding has no bits set; the bottom one is
            // asked only when the top one reports nothing pending.
            if (dirtyFlags != 0L) return true;
        }
        if (!singleQuestionTopLayout.MediaBrowserCompatMediaItem()) {
            if (singleQuestionBottomLayout.MediaBrowserCompatMediaItem()) return true;
            return false;
        }
        return true;
    }

    @Override
    public final void RemoteActionCompatParcelizer(LifecycleOwner lifecycleOwner) {
        super.RemoteActionCompatParcelizer(lifecycleOwner);
        singleQuestionTopLayout.RemoteActionCompatParcelizer(lifecycleOwner);
        singleQuestionBottomLayout.RemoteActionCompatParcelizer(lifecycleOwner);
    }

    /**
     * @noinspection SwitchIntDef
     */
    @Override
    public final boolean write(int index, Object obj, int value) {
        // Index 0 is the top include and 1 the bottom; any other index changes nothing and returns
        // false.
        switch (index) {
            case 1: {
                return setDirtyTwo((SingleQuestionBottomLayoutBinding) obj, value);
            }
            case 0: {
                return setDirtyOne((SingleQuestionTopLayoutBinding) obj, value);
            }
            default: {
                return false;
            }
        }
    }

    private boolean setDirtyOne(SingleQuestionTopLayoutBinding binding, int value) {
        // Only value 0 marks work: a top-include change with value 0 turns dirtyFlags from 0 into
        // 1 and returns true, while any other value leaves the flags alone and returns false.
        if (value == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean setDirtyTwo(SingleQuestionBottomLayoutBinding binding, int value) {
        // Same rule as setDirtyOne, with bit 2: starting from 1, a bottom change with value 0
        // gives 3.
        if (value == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void read() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes are rebound, so a change
            // flagged while they rebind stays set for the next pass.
            dirtyFlags = 0L;
        }
        RemoteActionCompatParcelizer(singleQuestionTopLayout);
        RemoteActionCompatParcelizer(singleQuestionBottomLayout);
    }
}
