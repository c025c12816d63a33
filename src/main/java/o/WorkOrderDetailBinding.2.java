/*
 * Data binding for a layout that shows or hides four views according to the view model's collapsed
 * flag. mDirtyFlags records why a rebind is needed: bit 1 for a change in the observed collapsed
 * value, bit 2 for a new view model, bit 4 for a full invalidation. Setters and change callbacks
 * set bits and request a rebind, and executeBindings later takes and clears them. Views are
 * located once in the constructor through mapBindings and the VIEW_IDS table.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.github.rishabh876.carouselview.CarouselView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class WorkOrderDetailBinding extends ViewDataBinding {
    /**
     * Maps view resource ids to slots 5 to 11 of the array mapBindings returns; slots 0 to 4 are
     * not in this table.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public final void executeBindings() {
        long j;
        // Taking and zeroing the flags under the lock means a change arriving during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WorkOrderDetailViewModel currentViewModel = this.viewModel;
        int i = 0;
        // Mask 7 covers all three dirty reasons, so any of them recomputes visibility.
        if ((j & 7) != 0) {
            Boolean bool = null;
            ObservableValue<Boolean> collapsed = currentViewModel != null ? currentViewModel.collapsed : null;
            // Registering at local id 0 keeps the binding subscribed to the current collapsed
            // observable, and onFieldChange relies on that id.
            updateRegistration(0, collapsed);
            if (collapsed != null) {
                bool = collapsed.get();
            }
            // A missing view model, observable or value counts as not collapsed, which leaves the
            // views visible.
            boolean z = bool != null && bool;
            if ((j & 7) != 0) {
                j |= z ? 16 : 8;
            }
            // the bound views are hidden while the flag is set
            if (z) {
                // 8 is View.GONE and 0 is View.VISIBLE: collapsed true gives i = 8, so the four
                // views stop taking layout space.
                i = 8;
            }
        }
        if ((j & 7) != 0) {
            this.collapsibleView.setVisibility(i);
            this.collapsiblePanel.setVisibility(i);
            this.collapsibleBar.setVisibility(i);
            this.collapsibleSection.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone suffices because executeBindings acts on any bit within mask 7.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    static {
        VIEW_IDS.put(2131363687, 5);
        VIEW_IDS.put(2131362534, 6);
        VIEW_IDS.put(2131362152, 7);
        VIEW_IDS.put(2131362870, 8);
        VIEW_IDS.put(2131362754, 9);
        VIEW_IDS.put(2131363341, 10);
        VIEW_IDS.put(2131362397, 11);
    }

    public WorkOrderDetailBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the size of the bindings array, one entry per slot 0 to 11.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, (Object)null, VIEW_IDS));
    }

    private WorkOrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppBarLayout)objArr[1], (ConstraintLayout)objArr[4], (CarouselView)objArr[7], (DilatingDotsProgressBar)objArr[11], (TextView)objArr[6], (ImageView)objArr[9], (ImageView) objArr[2], (ConstraintLayout)objArr[8], (ImageView)objArr[3], (MaterialButton)objArr[10], (MaterialToolbar)objArr[5]);
        this.mDirtyFlags = -1;
        this.collapsibleView.setTag((Object) null);
        this.collapsiblePanel.setTag((Object) null);
        this.collapsibleBar.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.collapsibleSection.setTag((Object) null);
        // Stores the binding on the root view under a tag key so it can be retrieved from the view
        // later.
        view.setTag(2131362330, this);
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, registered in executeBindings, is observed; any other id reports no
        // change.
        if (i != 0) {
            return false;
        }
        // the only observed field is the collapsed flag
        ObservableValue observableValue = (ObservableValue) obj;
        return onCollapsedChange(i2);
    }

    private boolean onCollapsedChange(int i) {
        // Field id 0 means the whole observable changed; only then is bit 1 set, and returning
        // true asks the framework to rebind.
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(WorkOrderDetailViewModel workOrderDetailViewModel) {
        this.viewModel = workOrderDetailViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding's own property id before scheduling the rebind.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
}
