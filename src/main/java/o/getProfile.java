/*
 * Data-binding class for a layout whose root is a LinearLayout. It collects six child views for
 * the superclass and otherwise tracks only whether a rebind is pending. The constructor and
 * invalidateAll set the dirty flags to 2, and executeBindings does no binding work beyond clearing
 * them.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class getProfile extends getPaginate {
    /**
     * Maps each of six fixed keys to a slot from 1 to 6 in the array that mapBindings fills; slot
     * 0 is always the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending; it holds -1 only until the constructor sets it to
     * 2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(2131363324, 1);
        viewsWithIds.put(2131362622, 2);
        viewsWithIds.put(2131362302, 3);
        viewsWithIds.put(2131363679, 4);
        viewsWithIds.put(2131363374, 5);
        viewsWithIds.put(2131363008, 6);
    }

    public getProfile(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, viewsWithIds));
    }

    private getProfile(DataBindingComponent component, View view, Object[] views) {
        // Slots are passed in the superclass's parameter order, not index order, so reordering
        // either side hands a view to the wrong parameter and the cast fails.
        super(component, view, (TextView) views[3], (TextView) views[2], (TextView) views[6], (RelativeLayout) views[1], (View) views[5], (SwitchCompat) views[4]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever marks this binding dirty, and setVariable
        // likewise accepts no variable.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
