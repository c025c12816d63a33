/*
 * Concrete binding whose root is a FrameLayout holding one mapped Button. Pending work is a single
 * dirtyFlags value, read and written under a lock on this: the constructor and invalidateAll set
 * it and request a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * updating any view.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public final class ButtonBindingImpl extends ButtonBinding {

    // sparse array
    private static final SparseIntArray idMap;

    // flag mapping
    private long dirtyFlags;

    // variables
    private final FrameLayout rootFrame;

    // static initializer
    static {
        idMap = new SparseIntArray();
        // Ids in this map fill slot 1 of the array mapBindings builds; slot 0, which the
        // constructor stores as rootFrame, is not filled from it.
        idMap.put(2131362260, 1);
    }

    // constructor
    public ButtonBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, idMap));

    }

    // constructor
    private ButtonBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView
            , (Button) bindings[1]
            );
        // Set to -1 here and then to 1 under the lock; both are nonzero, so hasPendingBindings
        // reports true until executeBindings runs.
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        rootView.setTag(2131362330, this);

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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Every variable id is rejected with false, since the binding holds no variables.
        return false;
    }
}
