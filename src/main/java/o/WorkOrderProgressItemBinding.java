/*
 * Concrete binding for a progress item layout that extends ProgressItemBinding. The constructor
 * maps a text view, an image view and a dotted progress bar by id into slots 1 to 3, takes the
 * root from slot 0, tags the root view with this binding and schedules a first rebind. Its only
 * state is a dirty flag that is set to 64 on invalidation and cleared by executeBindings, which
 * applies nothing else.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class WorkOrderProgressItemBinding extends ProgressItemBinding {
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set briefly during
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

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 1 and 2 use the same two view ids as the footer binding. The third id maps to slot
        // 3, which the constructor casts to the progress bar.
        sparseIntArray.put(2131362745, 1);
        VIEW_IDS.put(2131363647, 2);
        VIEW_IDS.put(2131362397, 3);
    }

    public WorkOrderProgressItemBinding(DataBindingComponent component, final View view) {
        // 4 is the slot count: the root plus the three id-mapped views.
        this(component, view, mapBindings(component, view, 4, null, WorkOrderProgressItemBinding.VIEW_IDS));
    }

    private WorkOrderProgressItemBinding(DataBindingComponent component, final View view, final Object[] array) {
        // The superclass takes the progress bar first, so slot 3 is passed ahead of slots 1, 2 and
        // 0.
        super(component, view, (DilatingDotsProgressBar)array[3], (TextView)array[1], (ImageView)array[2], (ConstraintLayout)array[0]);
        this.dirtyFlags = -1L;
        super.rootLayout.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            // 64 is the same value invalidateAll sets, so the first pass starts from the same
            // state as a full invalidation.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
