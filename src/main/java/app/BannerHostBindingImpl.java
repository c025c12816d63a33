/*
 * Binds a banner host screen whose root constraint layout holds two included banner bindings, an
 * optional shared include, a custom snack view and a frame layout. The constructor maps the
 * inflated views into six slots, registers the included bindings, and ends with invalidateAll,
 * which marks this binding dirty and requests a rebind. Change notices from the two included
 * bindings arrive through onFieldChange and set bits in dirtyFlags under the object's lock.
 * executeBindings clears the bits and forwards the work to both includes, because it applies no
 * expressions of its own.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class BannerHostBindingImpl extends BannerHostBinding {
    private static final LayoutBinding.IncludeInfo includedLayouts;
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Included layouts (names, view indexes, layout ids) and view id to index mapping
    static {
        // Slot 0 of the include table describes includes placed directly in the root: the first
        // named layout goes to view slot 2 and the second to slot 3.
        LayoutBinding.IncludeInfo includes = new LayoutBinding.IncludeInfo(6);
        includedLayouts = includes;
        includes.layoutNames[0] = new String[]{"impersonation_banner_layout", "persistent_timer_banner_layout"};
        includedLayouts.indexes[0] = new int[]{2, 3};
        includedLayouts.layoutIds[0] = new int[]{2131558620, 2131558727};
        // Maps view ids to slots 1, 4 and 5 of the views array; slot 0 is the root itself.
        viewIds = new SparseIntArray();
        viewIds.put(2131362515, 1);
        viewIds.put(2131363468, 4);
        viewIds.put(2131362593, 5);
    }

    public BannerHostBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapViews(component, view, 6, includedLayouts, viewIds));
    }

    private BannerHostBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slot 1 may be null when that view is absent from the inflated layout, and then null is
        // passed instead of a shared include binding.
        super(component, view, views[1] != null ? SharedIncludeBinding.bind((View) views[1]) : null, (FrameLayout) views[5], (ImpersonationBannerLayoutBinding) views[2], (com.branedex.prism1.phoenix.core.view.custom.CustomSnack) views[4], (PersistentTimerBannerLayoutBinding) views[3]);
        setContainedBinding(this.impersonationBanner);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.persistentTimerBanner);
        // Stores this binding on the root view under that tag key.
        view.setTag(2131362330, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is this binding's own mark; bits 1 and 2 are left for the include changes
            // handled below.
            this.dirtyFlags = 4L;
        }
        this.impersonationBanner.invalidateAll();
        this.persistentTimerBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the flag read; the includes are asked afterwards, and pending
            // work in either one counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.impersonationBanner.hasPendingBindings() || this.persistentTimerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setBindingOwner(BindingOwner owner) {
        super.setBindingOwner(owner);
        this.impersonationBanner.setBindingOwner(owner);
        this.persistentTimerBanner.setBindingOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the timer banner (bit 1) and field 1 the impersonation banner (bit 2);
        // any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ImpersonationBannerLayoutBinding impersonationBinding = (ImpersonationBannerLayoutBinding) object;
            return onImpersonationBannerChange(fieldId);
        }
        PersistentTimerBannerLayoutBinding timerBinding = (PersistentTimerBannerLayoutBinding) object;
        return onPersistentTimerBannerChange(fieldId);
    }

    private boolean onPersistentTimerBannerChange(int fieldId) {
        // Only field id 0 marks the binding dirty: with flags at 4, a timer change gives 4|1 = 5,
        // while any other field id returns false and leaves 5 untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onImpersonationBannerChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.impersonationBanner);
        executeBindingsOn(this.persistentTimerBanner);
    }
}
