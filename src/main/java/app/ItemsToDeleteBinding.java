/*
 * Data-binding class for a layout whose views are found by id and handed to the base class. With
 * no bound variables, binding only clears a dirty flag.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branedex.prism1.R;

public final class ItemsToDeleteBinding extends ItemsToDeleteBindingBase {
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor sets it to 1; 0 means nothing is left
     * to bind.
     */
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override // app.ItemsToDeleteBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // app.ItemsToDeleteBindingBase
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the flag and hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(2131363031, 1);
        sViewsWithIds.put(2131363862, 2);
        sViewsWithIds.put(R.id.response_offline_icon, 3);
        sViewsWithIds.put(R.id.response_upload_retry_tv, 4);
        sViewsWithIds.put(2131363301, 5);
        sViewsWithIds.put(2131363137, 6);
        sViewsWithIds.put(2131363744, 7);
        sViewsWithIds.put(2131362671, 8);
        sViewsWithIds.put(R.id.offline_icon, 9);
        sViewsWithIds.put(R.id.image_upload_retry_tv, 10);
        sViewsWithIds.put(2131362019, 11);
    }

    public ItemsToDeleteBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the slot count: the root at slot 0 plus the eleven ids registered in the static
        // block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ItemsToDeleteBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 1 and 2 hold included layouts, which are bound through their own binding classes
        // only when present and passed as null otherwise.
        super(bindingComponent, view, (androidx.constraintlayout.widget.Group) objArr[11], (TextView) objArr[10], (androidx.recyclerview.widget.RecyclerView) objArr[8], objArr[1] != null ? PrimaryIncludeBinding.bind((View) objArr[1]) : null, (ImageView) objArr[9], (androidx.constraintlayout.widget.ConstraintLayout) objArr[6], (ImageView) objArr[3], (androidx.constraintlayout.widget.Group) objArr[5], (TextView) objArr[4], (TextView) objArr[7], objArr[2] != null ? SecondaryIncludeBinding.bind((View) objArr[2]) : null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        // Clears the root's tag, then tags the view with this binding so the binding can be found
        // from the view.
        this.rootLayout.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            // Marks the binding dirty and asks for a rebind so executeBindings runs once.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // app.ItemsToDeleteBindingBase
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // app.ItemsToDeleteBindingBase
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }
}
