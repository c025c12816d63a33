/*
 * Data-binding class for a layout holding an image, a button, text views, a list, an edit field
 * and nested containers. It hands each view found by mapBindings to the ListScreenBinding
 * constructor. The layout has no bound variables, so its only state is mDirtyFlags. The
 * constructor and invalidateAll set it to 1 and request a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings just clears it.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CertPinningMonitorImpl extends ListScreenBinding {
    /**
     * Slot 0 is not in this table; slots 1 to 10 come from these ids, giving the 11 slots passed
     * to mapBindings.
     */
    private static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    private long mDirtyFlags;

    // Maps view ids to their slot in the bindings array.
    static {
        VIEW_ID_TO_INDEX.put(2131362040, 1);
        VIEW_ID_TO_INDEX.put(2131362632, 2);
        VIEW_ID_TO_INDEX.put(2131362392, 3);
        VIEW_ID_TO_INDEX.put(2131362387, 4);
        VIEW_ID_TO_INDEX.put(2131363368, 5);
        VIEW_ID_TO_INDEX.put(2131363380, 6);
        VIEW_ID_TO_INDEX.put(2131362382, 7);
        VIEW_ID_TO_INDEX.put(2131362749, 8);
        VIEW_ID_TO_INDEX.put(2131362216, 9);
        VIEW_ID_TO_INDEX.put(2131362214, 10);
    }

    public CertPinningMonitorImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_TO_INDEX));
    }

    private CertPinningMonitorImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, so a layout change that moves or
        // retypes a view fails here with ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (AppCompatButton) bindings[10], (ConstraintLayout) bindings[9], (View) bindings[7], (View) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[8], (ConstraintLayout) bindings[0], (LinearLayout) bindings[5], (EditText) bindings[6]);
        this.mDirtyFlags = -1;
        container.setTag(null);
        // Stores this binding on the root view under a tag key so it can be looked up from the
        // view later.
        root.setTag(2131362330, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
