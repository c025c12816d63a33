/*
 * Data binding for a layout that declares no variables. It only wires its views into the base
 * ProfileBinding and tracks whether a rebind is pending. The ids in idToIndex decide which slot
 * each view fills in the bindings array, and the constructor then casts those slots to the view
 * types the base expects. The dirty flag is set to 1 on construction or invalidation, and cleared
 * to 0 by executeBindings.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class SendBuildingIdsBinding extends ProfileBinding {

    // View id -> index in the bindings array
    private static final SparseIntArray idToIndex = new SparseIntArray();


    static {
        // The nine ids fill slots 1 to 9; slot 0 is left for the root, which the constructor casts
        // to LinearLayout.
        idToIndex.put(2131363690, 1);
        idToIndex.put(2131362040, 2);
        idToIndex.put(2131363317, 3);
        idToIndex.put(2131362112, 4);
        idToIndex.put(2131362106, 5);
        idToIndex.put(2131362113, 6);
        idToIndex.put(2131362114, 7);
        idToIndex.put(2131362398, 8);
        idToIndex.put(2131362271, 9);
    }

    /**
     * Starts at -1 but is overwritten with 1 in the constructor. Any nonzero value counts as
     * pending.
     */
    private long dirtyFlags = -1L;

    public SendBuildingIdsBinding(DataBindingComponent component, View view) {
        // Allocates 10 slots, one for the root plus one per mapped id.
        this(component, view, mapBindings(component, view, 10, null, idToIndex));
    }

    private SendBuildingIdsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The casts assume each id points at a view of the matching type; a different view type
        // there throws ClassCastException.
        super(component, view, (ImageView) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[4],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (ImageView) bindings[8],
                (AppCompatImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[0]);

        rootView.setTag(null);

        // Tags the view with this binding under a fixed key so the binding can be found from its
        // view.
        view.setTag(2131362330, this);

        // The flag is written under the lock that hasPendingBindings and executeBindings also use,
        // so the three stay consistent across threads.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flags is what makes hasPendingBindings report no
        // pending changes.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
