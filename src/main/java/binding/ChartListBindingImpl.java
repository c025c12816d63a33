/*
 * Maps the view tree into 13 slots and casts them into the base fields. It links the three
 * included bindings and tracks what needs rebinding in mDirtyFlags, a bit set guarded by
 * synchronized(this). Bits 1, 2 and 4 mark changes reported by the impersonation banner, the top
 * bar and the timer banner; bit 8 marks a new screen model, and bit 16 marks a full invalidation.
 * executeBindings takes and clears these bits, pushes the title and the model into the top bar,
 * then runs the three included bindings.
 */
package binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public final class ChartListBindingImpl extends ChartListBinding {
    /**
     * The size of 13 matches the 13 binding slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout statusLayout;

    // Included layouts and views with ids, mapped to their binding index
    static {
        // Slot 1 (bannerContainer) hosts two includes, placed in slots 3 and 4; slot 2
        // (topBarContainer) hosts one include, placed in slot 5.
        sIncludes.layouts[1] = new String[]{"impersonation_banner_layout", "persistent_timer_banner_layout"};
        sIncludes.indexes[1] = new int[]{3, 4};
        sIncludes.layoutIds[1] = new int[]{2131558620, 2131558727};
        sIncludes.layouts[2] = new String[]{"top_bar_title_back_layout"};
        sIncludes.indexes[2] = new int[]{5};
        sIncludes.layoutIds[2] = new int[]{2131558777};
        // View ids map to slots 6 to 12, which the private constructor casts to snackBar,
        // labelText, headerText, infoText, chartView, dividerView and recyclerView in that order.
        // Slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363468, 6);
        sViewsWithIds.put(2131362470, 7);
        sViewsWithIds.put(2131362456, 8);
        sViewsWithIds.put(2131363505, 9);
        sViewsWithIds.put(2131362198, 10);
        sViewsWithIds.put(2131363416, 11);
        sViewsWithIds.put(2131363243, 12);
    }

    public ChartListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ChartListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast depends on the slot numbers in the static tables, so changing a table means
        // changing the matching index here.
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (AAChartView) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (ImpersonationBannerLayoutBinding) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[12], (View) bindings[11], (CustomSnack) bindings[6], (TextView) bindings[9], (PersistentTimerBannerLayoutBinding) bindings[4], (TopBarTitleBackLayoutBinding) bindings[5], (ConstraintLayout) bindings[1]);
        // All bits are set at first; the invalidateAll call at the end replaces this with bit 16
        // alone.
        this.mDirtyFlags = -1;
        this.topBarContainer.setTag(null);
        // Links each included binding to this one as its parent.
        setContainedBinding(this.impersonationBanner);
        this.statusLayout = (ConstraintLayout) bindings[0];
        this.statusLayout.setTag(null);
        setContainedBinding(this.timerBanner);
        setContainedBinding(this.topBar);
        this.bannerContainer.setTag(null);
        view.setTag(2131362330, this);
        // Sets bit 16, so the first executeBindings sets both the title and the model.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so other pending bits are dropped. Bit 16 alone is
            // enough, because the model check in executeBindings uses the mask 24, which contains
            // 16.
            this.mDirtyFlags = 16;
        }
        // Passes the invalidation on, so each included layout also rebinds fully.
        this.impersonationBanner.invalidateAll();
        this.timerBanner.invalidateAll();
        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.impersonationBanner.hasPendingBindings()) {
            return true;
        }
        if (this.timerBanner.hasPendingBindings()) {
            return true;
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setSize(ScreenModel screenModel) {
        // The model is stored outside the lock, and bit 8 then marks it for the next
        // executeBindings.
        this.screenModel = screenModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(BindingLifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.impersonationBanner.setLifecycleOwner(lifecycleOwner);
        this.timerBanner.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeTimerBanner((PersistentTimerBannerLayoutBinding) object, fieldId);
            } else if (!onChangeOther((TopBarTitleBackLayoutBinding) object, fieldId)) {
                return false;
            } else {
                return true;
            }
        } else if (!onChangeStatus((ImpersonationBannerLayoutBinding) object, fieldId)) {
            return false;
        } else {
            return true;
        }
    }

    private boolean onChangeStatus(ImpersonationBannerLayoutBinding binding, int fieldId) {
        // Only field id 0 sets a bit. executeBindings tests only the mask 24, so bits 1, 2 and 4
        // just keep hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOther(TopBarTitleBackLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimerBanner(PersistentTimerBannerLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a change that arrives during execution
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScreenModel screenModel = this.screenModel;
        // The title is only set after a full invalidation
        if ((dirtyFlags & 16) != 0) {
            // The title string is read from the root view's resources.
            this.topBar.setTitle(getRoot().getResources().getString(2131953065));
        }
        // The mask 24 is 8 plus 16. After setSize alone the flags are 8, and 8 & 24 = 8, so the
        // model is pushed but the title is not. After invalidateAll the flags are 16, so both the
        // title and the model are pushed.
        if ((dirtyFlags & 24) != 0) {
            this.topBar.setScreenModel(screenModel);
        }
        // The included bindings run after the top bar has received its title and model, so the top
        // bar's pass uses the new values.
        executeBindingsOn(this.impersonationBanner);
        executeBindingsOn(this.timerBanner);
        executeBindingsOn(this.topBar);
    }
}
