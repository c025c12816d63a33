/*
 * Concrete binding for ten mapped views with no variables or observed fields. mapBindings fills a
 * ten-slot array, and the constructor casts each slot to the type its superclass expects, tags the
 * root and marks itself dirty. dirtyFlags, locked on this, stays nonzero until executeBindings
 * resets it, which is all a rebind does here.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class SwipeListBindingImpl extends SwipeListBinding {

    // sparse array
    private static final SparseIntArray idMap = new SparseIntArray();

    // flag mapping
    private long dirtyFlags = -1;

    static {
        // These nine ids fill slots 1 to 9; slot 0 is not filled from this map and becomes the
        // ConstraintLayout argument.
        idMap.put(2131363368, 1);
        idMap.put(2131363380, 2);
        idMap.put(2131362212, 3);
        idMap.put(2131362382, 4);
        idMap.put(2131362947, 5);
        idMap.put(2131362383, 6);
        idMap.put(2131362127, 7);
        idMap.put(2131362141, 8);
        idMap.put(2131362142, 9);
    }

    public SwipeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idMap));
    }

    private SwipeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: slots 7, 8 and 9 come first,
        // then slots 3, 4, 6 and 5, then slots 0, 1 and 2.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(2131362330, this);
        synchronized (this) {dirtyFlags = 1L;}
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero here means the constructor or invalidateAll has run since the last
            // executeBindings.
            if (dirtyFlags != 0) {return true;}
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {dirtyFlags = 0;}
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
