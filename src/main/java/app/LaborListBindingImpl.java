/*
 * Binds the labor list screen layout. It collects the layout's views into a 32-slot array, hands
 * them to the base binding and keeps an included offline-message binding in step with its own
 * state. A dirtyFlags bit mask, guarded by synchronizing on this, records what needs rebinding;
 * executeBindings consumes it. Four click listeners are attached on a full rebind and route
 * through onCallbackClick. That method sets click fields on whatever LaborListUseCase is current
 * at click time.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LaborListBindingImpl extends LaborListBinding implements ClickCallback.Listener {

    /**
     * Describes the one included layout and where its binding lands in the view array.
     */
    private static final BindingSupport.IncludeInfo INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The size 32 must match the slot count passed to collectViews, or the highest slots (up
        // to 31) would fall outside the arrays.
        INCLUDES = new BindingSupport.IncludeInfo(32);
        // Slot 4, which becomes mboundView4, hosts the included layout, and its binding is stored
        // at array slot 6.
        INCLUDES.layouts[4] = new String[]{"offline_msg_material_template"};
        INCLUDES.indexes[4] = new int[]{6};
        INCLUDES.layoutIds[4] = new int[]{2131558724};
        // Maps view ids to array slots 7 through 31, so views found by id land in fixed positions
        // the constructor reads back.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363691, 7);
        VIEW_IDS.put(2131362896, 8);
        VIEW_IDS.put(2131361941, 9);
        VIEW_IDS.put(2131362166, 10);
        VIEW_IDS.put(2131362163, 11);
        VIEW_IDS.put(2131362171, 12);
        VIEW_IDS.put(2131362173, 13);
        VIEW_IDS.put(2131362160, 14);
        VIEW_IDS.put(2131362165, 15);
        VIEW_IDS.put(2131362172, 16);
        VIEW_IDS.put(2131362156, 17);
        VIEW_IDS.put(2131362170, 18);
        VIEW_IDS.put(2131362155, 19);
        VIEW_IDS.put(2131362174, 20);
        VIEW_IDS.put(2131362161, 21);
        VIEW_IDS.put(2131363616, 22);
        VIEW_IDS.put(2131363372, 23);
        VIEW_IDS.put(2131362305, 24);
        VIEW_IDS.put(2131362910, 25);
        VIEW_IDS.put(2131363407, 26);
        VIEW_IDS.put(2131363416, 27);
        VIEW_IDS.put(2131363256, 28);
        VIEW_IDS.put(2131362080, 29);
        VIEW_IDS.put(2131362314, 30);
        VIEW_IDS.put(2131362397, 31);
    }

    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView4;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback1;
    /**
     * Bits: 1 means the included binding reported a field change, 2 means the use case was
     * replaced, 4 means a full rebind is needed.
     */
    private long dirtyFlags;

    public LaborListBindingImpl(DataBindingComponent companion, View view) {
        this(companion, view, collectViews(companion, view, 32, INCLUDES, VIEW_IDS));
    }

    private LaborListBindingImpl(DataBindingComponent companion, View view, Object[] p2) {
        // Each view is cast from the array slot filled by collectViews; for example slot 6 is the
        // included binding and slot 9 the app bar. Slots 0 and 4 are kept locally below.
        super(companion, view, (ImageView) p2[2], (AppBarLayout) p2[9], (ImageView) p2[29], (DilatingDotsProgressBar) p2[19], (ConstraintLayout) p2[17], (TextView) p2[14], (TextView) p2[21], (ConstraintLayout) p2[11], (ConstraintLayout) p2[15], (LinearLayout) p2[10], (TextView) p2[3], (TextView) p2[18], (TextView) p2[12], (TextView) p2[16], (View) p2[13], (View) p2[20], (Button) p2[5], (ConstraintLayout) p2[24], (RelativeLayout) p2[30], (DilatingDotsProgressBar) p2[31], (ImageView) p2[1], (TextView) p2[8], (TextView) p2[25], (OfflineMsgMaterialTemplateBinding) p2[6], (androidx.recyclerview.widget.RecyclerView) p2[28], (TextInputEditText) p2[23], (TextView) p2[26], (View) p2[27], (TextInputLayout) p2[22], (LinearLayout) p2[7]);
        // Starts with every bit set so the binding reports itself dirty before construction
        // finishes.
        this.dirtyFlags = -1;
        // Views that carried binding tags have them cleared once they are captured.
        this.exportPdfBtn.setTag(null);
        this.grandTotalDetailTv.setTag(null);
        this.mboundView1.setTag(null);
        this.toggleImageIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) p2[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) p2[4];
        this.mboundView4.setTag(null);
        // Registers the included binding so it is treated as part of this one.
        this.setContainedBinding(this.searchHandler);
        // Stores this binding on the root view under a fixed tag key so it can be found from the
        // view later.
        view.setTag(2131362330, this);
        // The ids 1 to 4 given here are the sourceId values that onCallbackClick switches on.
        this.callback4 = new ClickCallback(this, 4);
        this.callback3 = new ClickCallback(this, 3);
        this.callback1 = new ClickCallback(this, 1);
        this.callback2 = new ClickCallback(this, 2);
        synchronized (this) {
            // Narrows the flags to bit 4 only, so the first executeBindings attaches the click
            // listeners.
            this.dirtyFlags = 4;
        }
        // The included binding is invalidated too, because executeBindings hands it its own pass.
        this.searchHandler.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Same reset as the constructor: bit 4 forces the listeners to be reattached on the next
        // pass.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.searchHandler.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock because other methods change them from
            // synchronized blocks.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.searchHandler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setUseCase(LaborListUseCase laborListUseCase) {
        this.viewModel = laborListUseCase;
        synchronized (this) {
            // Bit 2 is recorded, but executeBindings acts only on bit 4. The click handlers read
            // viewModel when a click happens, so a new use case needs no rewiring.
            this.dirtyFlags |= 2;
        }
        // Tells observers that the property with id 18 changed before a rebind is scheduled.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleHost lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this binding.
        this.searchHandler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return this.updateFlag((OfflineMsgMaterialTemplateBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean updateFlag(OfflineMsgMaterialTemplateBinding deleteBy, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding marks bit 1 and reports the change as handled.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. Changes that arrive while
            // bindings run then set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only when bit 4 is set, such as after the constructor or
        // invalidateAll. Passes triggered by bits 1 or 2 alone skip this block.
        if ((dirtyFlags & 0x4) != 0x0) {
            this.exportPdfBtn.setOnClickListener(this.callback2);
            this.grandTotalDetailTv.setOnClickListener(this.callback3);
            this.toggleImageIv.setOnClickListener(this.callback1);
            this.mboundView1.setOnClickListener(this.callback4);
        }
        // The included binding's pending work is always run, whatever bits were set here.
        this.executeBindingsOn(this.searchHandler);
    }

    @Override
    public final void onCallbackClick(final int sourceId, final View view) {
        // Each case reads viewModel at click time and does nothing if no use case has been set.
        // Unknown ids fall through the switch with no effect.
        switch (sourceId) {
            case 1: {
                final LaborListUseCase laborListUseCase = this.viewModel;
                if (laborListUseCase != null) {
                    laborListUseCase.toggleImageClicked.setValue(true);
                    break;
                }
                break;
            }
            case 2: {
                final LaborListUseCase laborListUseCase2 = this.viewModel;
                if (laborListUseCase2 != null) {
                    laborListUseCase2.exportPdfClicked.setValue(true);
                    break;
                }
                break;
            }
            case 3: {
                final LaborListUseCase laborListUseCase3 = this.viewModel;
                if (laborListUseCase3 != null) {
                    // Unlike the other cases, this one posts the value rather than setting it
                    // directly.
                    laborListUseCase3.grandTotalDetailClicked.postValue(true);
                    break;
                }
                break;
            }
            case 4: {
                final LaborListUseCase laborListUseCase4 = this.viewModel;
                if (laborListUseCase4 != null) {
                    laborListUseCase4.iconClicked.setValue(true);
                    break;
                }
                break;
            }
        }
    }
}
