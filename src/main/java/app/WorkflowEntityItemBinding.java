/*
 * Binds a layout with one text view and one image under a root constraint layout. It binds no
 * variables, so setVariable rejects every id and executeBindings only clears the pending flag.
 */
package app;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WorkflowEntityItemBinding extends WorkflowEntityViewsBinding
{
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    
    private WorkflowEntityItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Index 0 is the root. Indexes 1 and 2 come from the two ids in sViewsWithIds.
        super(bindingComponent, view, (TextView)array[1], (ImageView)array[2], (ConstraintLayout)array[0]);
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            // Here the pending state is the single bit 0x2. Any nonzero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public WorkflowEntityItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, WorkflowEntityItemBinding.sViewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so every change report is ignored.
        return false;
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362745, 1);
        WorkflowEntityItemBinding.sViewsWithIds.put(2131363647, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the framework that no variable with this id exists on this layout.
        return false;
    }
}
