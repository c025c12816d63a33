/*
 * Concrete footer binding with no variables. The constructor maps the label and icon by id into
 * slots 1 and 2, takes the root from slot 0, tags the root view with this binding and schedules a
 * first rebind. Its single dirty bit is set by invalidateAll and the constructor and cleared by
 * executeBindings, which has nothing else to apply.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WorkOrderFooterBindingImpl extends WorkOrderFooterBinding {
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the -1 set briefly during
            // construction.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The label id goes to slot 1 and the icon id to slot 2, matching the casts in the
        // constructor, with the root at slot 0.
        sparseIntArray.put(2131362745, 1);
        VIEW_IDS.put(2131363647, 2);
    }

    public WorkOrderFooterBindingImpl(final DataBindingComponent component, final View view) {
        // 3 is the slot count: the root plus the two id-mapped views.
        this(component, view, mapBindings(component, view, 3, null, WorkOrderFooterBindingImpl.VIEW_IDS));
    }

    private WorkOrderFooterBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, (TextView)array[1], (ImageView)array[2], (ConstraintLayout)array[0]);
        // Starts with every bit set, then narrows to the one bit this binding uses before the
        // first rebind request.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root.
        super.rootLayout.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }
}
