/*
 * Data binding for a layout of 15 views that has no bound expressions. The constructor maps the
 * inflated view tree into an array and hands typed views from it to the superclass.
 * executeBindings sets no view properties; it only clears the dirty flags, which record whether a
 * rebind is pending. All flag access is synchronized on this instance.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ContentBinding extends CertPinningMonitor
{
    /**
     * Maps view resource ids to the array slots 1 to 14 that the private constructor casts; slot 0
     * has no entry here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit flags of pending binding work; 0 means nothing is left to rebind.
     */
    private long mDirtyFlags;
    
    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131363380, 1);
        ContentBinding.VIEWS_WITH_IDS.put(2131361928, 2);
        ContentBinding.VIEWS_WITH_IDS.put(2131363704, 3);
        ContentBinding.VIEWS_WITH_IDS.put(2131361924, 4);
        ContentBinding.VIEWS_WITH_IDS.put(2131362303, 5);
        ContentBinding.VIEWS_WITH_IDS.put(2131361925, 6);
        ContentBinding.VIEWS_WITH_IDS.put(2131362090, 7);
        ContentBinding.VIEWS_WITH_IDS.put(2131363365, 8);
        ContentBinding.VIEWS_WITH_IDS.put(2131362127, 9);
        ContentBinding.VIEWS_WITH_IDS.put(2131362141, 10);
        ContentBinding.VIEWS_WITH_IDS.put(2131363406, 11);
        ContentBinding.VIEWS_WITH_IDS.put(2131362142, 12);
        ContentBinding.VIEWS_WITH_IDS.put(2131363400, 13);
        ContentBinding.VIEWS_WITH_IDS.put(2131362126, 14);
    }
    
    public ContentBinding(final DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, final View view) {
        // Builds the 15-element view array that the private constructor indexes into, using the id
        // table above.
        this(filterOrgEmployeeAssigneeEntityCompanion, view, CertPinningMonitor.mapViews(filterOrgEmployeeAssigneeEntityCompanion, view, 15, null, ContentBinding.VIEWS_WITH_IDS));
    }
    
    private ContentBinding(final DataBindingComponent filterOrgEmployeeAssigneeEntityCompanion, final View view, final Object[] array) {
        super(filterOrgEmployeeAssigneeEntityCompanion, view, (androidx.constraintlayout.widget.ConstraintLayout)array[2], (TextView)array[4], (ImageView)array[6], (View)array[7], (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar)array[14], (androidx.recyclerview.widget.RecyclerView)array[9], (androidx.constraintlayout.widget.ConstraintLayout)array[10], (TextView)array[12], (Button)array[5], (androidx.constraintlayout.widget.ConstraintLayout)array[0], (ScrollView)array[8], (EditText)array[1], (TextView)array[13], (TextView)array[11], (View)array[3]);
        this.mDirtyFlags = -1L;
        rootLayout.setTag((Object)null);
        // Stores this binding on the root view under a tag key, so the binding can be looked up
        // from that view.
        view.setTag(2131362330, (Object)this);
        synchronized (this) {
            // Leaves only the single pending bit (value 2) set, then requests a rebind so the
            // first pass is scheduled.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to apply; clearing the flags is what makes hasPendingBindings report false
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Same sequence as the constructor: set bit 2 under the lock, then request the rebind
            // outside it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
