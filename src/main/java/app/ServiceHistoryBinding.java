/*
 * Data binding for a layout whose root is a FrameLayout and whose five other views are handed to
 * the base class. It has no bound variables, so executeBindings only clears the dirty flag and
 * onFieldChange reports that nothing changed. The constructor sets the flag and invalidateAll sets
 * it again, each time before requesting a rebind.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ServiceHistoryBinding extends ServiceHistoryBindingBase {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending; after construction only 0 and 1 are assigned.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mBoundView0;

    public ServiceHistoryBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects 6 views: slot 0 is the FrameLayout, and slots 1 to 5 follow the VIEW_IDS map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private ServiceHistoryBinding(DataBindingComponent c, View view, Object[] bindings) {
        // Array positions match the VIEW_IDS values, so changing one requires changing the other.
        super(c, view, (TextView) bindings[1], (ImageView) bindings[2], (WebView) bindings[3], (ProgressBar) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        this.mBoundView0 = (FrameLayout) bindings[0];
        this.mBoundView0.setTag(null);
        // Stores this binding on the view under a fixed resource key so that it can be looked up
        // from the view.
        view.setTag(2131362330, this);
        synchronized (this) {
            // Marks the bindings dirty before the first rebind request.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    static {
        // Maps each view id to its slot in the bindings array that the private constructor reads.
        VIEW_IDS.put(2131362142, 1);
        VIEW_IDS.put(2131362840, 2);
        VIEW_IDS.put(2131362855, 3);
        VIEW_IDS.put(2131363174, 4);
        VIEW_IDS.put(2131363173, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read is synchronized with every writer, so a flag set on another thread is seen
            // here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
