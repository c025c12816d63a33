/*
 * Binds a layout with three text views, an image and a root constraint layout, but binds no
 * variables. Its dirty flags only record whether a pass is pending, and executeBindings just
 * clears them.
 */
package app;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WorkflowEntityBindingImpl extends WorkflowEntityBinding
{
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    
    private WorkflowEntityBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Index 0 is the root. Indexes 1 to 4 come from the ids registered in sViewsWithIds.
        super(bindingComponent, view, (TextView)array[2], (TextView)array[1], (ImageView)array[4], (TextView)array[3], (ConstraintLayout)array[0]);
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            // The single bit 0x1 marks the binding as pending, replacing the -1 set just above.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public WorkflowEntityBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings is told to expect five views: the root plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, WorkflowEntityBindingImpl.sViewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are applied, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362745, 1);
        WorkflowEntityBindingImpl.sViewsWithIds.put(2131362570, 2);
        WorkflowEntityBindingImpl.sViewsWithIds.put(2131363785, 3);
        WorkflowEntityBindingImpl.sViewsWithIds.put(2131363647, 4);
    }
}
