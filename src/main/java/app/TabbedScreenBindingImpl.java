/*
 * Binds a tabbed screen whose root constraint layout carries a view pager, a tab layout, an edit
 * text, a floating action button, banner areas and four included layouts: impersonation banner,
 * persistent timer banner, top bar and dynamic filter. The constructor maps the inflated hierarchy
 * into 37 slots, hands each slot to the superclass in a fixed order, registers included bindings
 * as contained, and ends with invalidateAll. Change notices from included bindings reach
 * onFieldChange, which picks one bit per include and sets it in dirtyFlags under the object's
 * lock. executeBindings clears those bits and runs the pending bindings of the top bar, dynamic
 * filter, impersonation banner and inspectionParams bindings.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TabbedScreenBindingImpl extends TabbedScreenBinding {
    /**
     * Sized for 37 view slots; only slot 0 of its include tables is filled, for includes placed
     * directly in the root.
     */
    private static final LayoutBinding.IncludeInfo includedLayouts = new LayoutBinding.IncludeInfo(37);
    private static final SparseIntArray viewIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 16.
     */
    private long dirtyFlags = -1;

    // Included layouts (names, view indexes, layout ids) and view id to index mapping
    static {
        LayoutBinding.IncludeInfo includes = includedLayouts;
        // The four layout names line up by position with view slots 5 to 8 and with the layout ids
        // below, so changing one list needs the same change in the other two.
        includes.layoutNames[0] = new String[]{"impersonation_banner_layout", "persistent_timer_banner_layout", "top_bar_layout", "dynamic_filter"};
        includedLayouts.indexes[0] = new int[]{5, 6, 7, 8};
        includedLayouts.layoutIds[0] = new int[]{2131558620, 2131558727, 2131558776, 2131558513};
        // Each entry sends a view id to its slot in the views array; the ids fill slots 2 to 4 and
        // 9 to 36, while slots 5 to 8 come from the include table.
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131363701, 2);
        ids.put(2131362517, 3);
        ids.put(2131363258, 4);
        ids.put(2131362425, 9);
        ids.put(2131363468, 10);
        ids.put(2131363804, 11);
        ids.put(2131363806, 12);
        ids.put(2131362594, 13);
        ids.put(2131363698, 14);
        ids.put(2131362096, 15);
        ids.put(2131362095, 16);
        ids.put(2131362759, 17);
        ids.put(2131363583, 18);
        ids.put(2131362550, 19);
        ids.put(2131363371, 20);
        ids.put(2131363373, 21);
        ids.put(2131362212, 22);
        ids.put(2131362049, 23);
        ids.put(2131362001, 24);
        ids.put(2131361995, 25);
        ids.put(2131362031, 26);
        ids.put(2131362547, 27);
        ids.put(2131363541, 28);
        ids.put(2131362304, 29);
        ids.put(2131363705, 30);
        ids.put(2131362543, 31);
        ids.put(2131362504, 32);
        ids.put(2131363699, 33);
        ids.put(2131361878, 34);
        ids.put(2131362507, 35);
        ids.put(2131362593, 36);
    }

    public TabbedScreenBindingImpl(DataBindingComponent component, View view) {
        // mapViews fills a 37-entry array from the include table and the id map; entries for views
        // the layout lacks stay null, which is why slots 2, 3 and 4 are checked before binding.
        this(component, view, mapViews(component, view, 37, includedLayouts, viewIds));
    }

    private TabbedScreenBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The argument order must match the TabbedScreenBinding constructor exactly, since each
        // slot is cast to the type of the parameter in that position; slots 2, 3 and 4 become
        // leading, shared and trailing include bindings only when present, otherwise null is
        // passed.
        super(component, view, (androidx.viewpager2.widget.ViewPager2) views[34], (androidx.constraintlayout.widget.ConstraintLayout) views[25], (androidx.constraintlayout.widget.ConstraintLayout) views[24], (de.hdodenhof.circleimageview.CircleImageView) views[26], (ImageView) views[23], (TextView) views[16], (androidx.constraintlayout.widget.ConstraintLayout) views[15], (ImageButton) views[22], (LinearLayout) views[29], (View) views[9], (TextView) views[32], (FloatingActionButton) views[35], views[3] != null ? SharedIncludeBinding.bind((View) views[3]) : null, (LinearLayout) views[1], (TextView) views[31], (DynamicFilterBinding) views[8], (TextView) views[27], (LinearLayout) views[19], (FrameLayout) views[36], (FrameLayout) views[13], (ImpersonationBannerLayoutBinding) views[5], (ImageButton) views[17], views[4] != null ? TrailingIncludeBinding.bind((View) views[4]) : null, (androidx.constraintlayout.widget.ConstraintLayout) views[20], (EditText) views[21], (com.branedex.prism1.phoenix.core.view.custom.CustomSnack) views[10], (Button) views[28], (com.google.android.material.tabs.TabLayout) views[18], (PersistentTimerBannerLayoutBinding) views[6], (TopBarLayoutBinding) views[7], (ImageView) views[14], (ImageView) views[33], views[2] != null ? LeadingIncludeBinding.bind((View) views[2]) : null, (TextView) views[30], (View) views[11], (View) views[12]);
        this.boundView.setTag(null);
        setContainedBinding(this.impersonationBanner);
        setContainedBinding(this.inspectionParams);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.topBar);
        setContainedBinding(this.dynamicFilter);
        // Stores this binding on the root view under that tag key.
        view.setTag(2131362330, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is this binding's own bit, above the include bits 1, 2, 4 and 8 set in the change
            // handlers.
            this.dirtyFlags = 16L;
        }
        this.inspectionParams.invalidateAll();
        this.topBar.invalidateAll();
        this.dynamicFilter.invalidateAll();
        this.impersonationBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock; the listed included bindings are then asked in order,
        // and the first with pending work ends the check.
        if (this.inspectionParams.hasPendingBindings() || this.topBar.hasPendingBindings() || this.dynamicFilter.hasPendingBindings() || this.impersonationBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setBindingOwner(BindingOwner owner) {
        // Passes the same owner to each listed include after this binding, so they all share it.
        super.setBindingOwner(owner);
        this.inspectionParams.setBindingOwner(owner);
        this.topBar.setBindingOwner(owner);
        this.dynamicFilter.setBindingOwner(owner);
        this.impersonationBanner.setBindingOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 pick the impersonation banner, timer banner, dynamic filter and
        // top bar, and their handlers set bits 1, 2, 4 and 8 in that order; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0:
                ImpersonationBannerLayoutBinding impersonationBinding = (ImpersonationBannerLayoutBinding) object;
                return onImpersonationBannerChange(fieldId);
            case 1:
                PersistentTimerBannerLayoutBinding timerBinding = (PersistentTimerBannerLayoutBinding) object;
                return onPersistentTimerBannerChange(fieldId);
            case 2:
                DynamicFilterBinding filterBinding = (DynamicFilterBinding) object;
                return onDynamicFilterChange(fieldId);
            case 3:
                TopBarLayoutBinding topBarBinding = (TopBarLayoutBinding) object;
                return onTopBarChange(fieldId);
            default:
                return false;
        }
    }

    private boolean onImpersonationBannerChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onPersistentTimerBannerChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onDynamicFilterChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onTopBarChange(int fieldId) {
        // Only field id 0 counts: after construction the flags hold 16, a top bar change then
        // gives 16|8 = 24, and any other field id returns false leaving 24.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before the included bindings run means a change reported while they execute
            // sets a bit that survives for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.inspectionParams);
        executeBindingsOn(this.topBar);
        executeBindingsOn(this.dynamicFilter);
        executeBindingsOn(this.impersonationBanner);
    }
}
