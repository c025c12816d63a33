/*
 * Data binding for an input list layout. A static table maps view IDs to indexes in the 12-slot
 * array that mapBindings fills. The private constructor casts those slots to their view types and
 * passes them to the InputListBinding superclass. With no bound variables, binding is only
 * dirty-flag bookkeeping: construction and invalidateAll set a nonzero flag and request a rebind,
 * hasPendingBindings reports whether the flag is nonzero, and executeBindings clears it.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class InputListBindingImpl extends InputListBinding {
    private static final android.util.SparseIntArray VIEW_ID_TO_INDEX = new android.util.SparseIntArray();
    /**
     * -1 sets every bit, so a new instance counts as having pending bindings until it is cleared;
     * the constructor then sets it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_ID_TO_INDEX.put(2131363368, 1);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131363380, 2);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131362212, 3);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131362382, 4);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131362947, 5);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131362383, 6);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131363365, 7);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131362017, 8);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131362141, 9);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131362142, 10);
        InputListBindingImpl.VIEW_ID_TO_INDEX.put(2131363400, 11);
    }

    public InputListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 is the size of the slot array, one more than the highest index, 11, in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, InputListBindingImpl.VIEW_ID_TO_INDEX));
    }

    private InputListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) objects[8], (androidx.constraintlayout.widget.ConstraintLayout) objects[9], (TextView) objects[10], (ImageButton) objects[3], (View) objects[4], (View) objects[6], (TextView) objects[5], (androidx.constraintlayout.widget.ConstraintLayout) objects[0], (ScrollView) objects[7], (LinearLayout) objects[1], (EditText) objects[2], (TextView) objects[11]);
        // Clears containerLayout's tag, then tags the root view with this binding under a fixed ID
        // so the binding can be retrieved from the view.
        this.containerLayout.setTag(null);
        view.setTag(2131362330, this);
        // Written under the instance lock because hasPendingBindings and executeBindings read and
        // clear the flag under the same lock.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
