/*
 * Binds a single action button in a data-binding layout and tracks what needs rebinding in a
 * dirtyFlags bit mask guarded by this object's lock. Construction and invalidateAll set the flags
 * to 8 and request a rebind. executeBindings then takes and clears the flags in one locked step
 * and applies only the blocks whose bits are set. Because the button is stored by the superclass,
 * every reset in executeBindings acts on the view that was passed in at construction.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;

public final class LaborParams extends IssueTypeParams implements BindingClickListener.Listener {
    private long dirtyFlags = -1;
    private final View.OnClickListener mCallback3;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        rebind();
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

    public LaborParams(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, collectViews(bindingComponent, view, 1, null, null));
    }

    private LaborParams(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (Button) objArr[0]);
        this.actionButton.setTag(null);
        // Attaches this binding to the root view under a fixed tag key.
        view.setTag(2131362330, this);
        // The listener is created with this binding, which implements its Listener interface, and
        // the id 1.
        this.mCallback3 = new BindingClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        rebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a change flagged during this pass
            // is kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z = false;
        Integer num = this.position;
        AssigneesProcessor assigneesProcessor = this.assigneesProcessor;
        ItemsProvider itemsProvider = this.itemsProvider;
        // Mask 12 covers bits 4 and 8. After invalidateAll the flags are 8, and 12 & 8 = 8, so the
        // button's content description, tag and text are all reset.
        if ((12 & j) != 0) {
            if (BuildInfo.sdkInt >= 4) {
                z = true;
            }
            if (z) {
                this.actionButton.setContentDescription(null);
            }
            this.actionButton.setTag(null);
            TextBindings.setText(this.actionButton, null);
        }
        // The listener field is final, so it is attached only on a full invalidation.
        if ((j & 8) != 0) {
            this.actionButton.setOnClickListener(this.mCallback3);
        }
    }

    @Override // o.BindingClickListener.Listener
    public final void handleClick(int i, View view) {
        Integer num = this.position;
        AssigneesProcessor assigneesProcessor = this.assigneesProcessor;
        ItemsProvider itemsProvider = this.itemsProvider;
    }
}
