/*
 * Data binding class for a row layout made of a ConstraintLayout root, an image and a text view.
 * The layout binds no variables or observables, so the dirty flag only records whether a rebind
 * was requested, and executeBindings has nothing to write into the views.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class FieldsValuesBinding extends IconTitleRowBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is cast to the root
     * ConstraintLayout below.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets every bit, so updates count as pending until the constructor sets 1 and
     * executeBindings clears the flags to 0.
     */
    private long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(2131362677, 1);
        VIEWS_WITH_IDS.put(2131363635, 2);
    }

    public FieldsValuesBinding(DataBindingComponent component,
                               View view) {
        // mapBindings scans the view tree into an array of three slots, which the private
        // constructor unpacks by index.
        this(component, view, mapBindings(
                component, view, 3, null, VIEWS_WITH_IDS));
    }

    private FieldsValuesBinding(DataBindingComponent component,
                                View view, Object[] objArr) {
        // Slot 1 must be an ImageView and slot 2 a TextView, matching the ids registered above, or
        // these casts throw ClassCastException.
        super(component, view, (ImageView) objArr[1],
                (androidx.constraintlayout.widget.ConstraintLayout) objArr[0],
                (TextView) objArr[2]);
        contentLayout.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, clearing the flags is all the work; afterwards
        // hasPendingBindings reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
