/*
 * Binds a layout whose root is a LinearLayout through a data binding base class, with no bound
 * variables. mapBindings fills a five-slot array from sViewsWithIds. Four slots go to the
 * superclass constructor, while slot 0, the root, is kept in mboundView0. The constructor tags the
 * root view with this binding and sets the dirty flag, which hasPendingBindings reads and
 * clearDirtyFlags resets under the instance lock.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WorkflowInstanceEntityFactory extends BillingSettingsEntity {

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    /**
     * Root LinearLayout from slot 0, kept here because the superclass constructor does not take
     * it.
     */
    private final LinearLayout mboundView0;

    // Maps child view ids to their index in the bindings array
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362483, 1);
        sViewsWithIds.put(2131363672, 2);
        sViewsWithIds.put(2131362919, 3);
        sViewsWithIds.put(2131362131, 4);
    }

    public WorkflowInstanceEntityFactory(DataBindingComponent bindingcomponent, View view) {
        // The size 5 must stay one more than the largest index in sViewsWithIds, which is 4.
        this(bindingcomponent, view, mapBindings(bindingcomponent, view, 5, null, sViewsWithIds));
    }

    private WorkflowInstanceEntityFactory(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (View) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(2131362330, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public final void executePendingBindings() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes to fields never trigger a rebind.
        return false;
    }
}
