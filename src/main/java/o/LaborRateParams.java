/*
 * Binds a labor row layout and shows the name of the person who performed a Labor in the
 * performerName text view. setLabor sets bit 1 of dirtyFlags, and invalidateAll or construction
 * sets the flags to 2, each under this object's lock, before requesting a rebind. executeBindings
 * swaps the flags to zero and updates the text when either bit is present.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LaborRateParams extends LaborRowBinding {
    /**
     * Maps view ids to slots 2 through 5 of the six-slot array that collectViews fills for the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131362644, 2);
        sViewsWithIds.put(2131363131, 3);
        sViewsWithIds.put(2131362642, 4);
        sViewsWithIds.put(2131362382, 5);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setLabor(com.branedex.kmm.core.interfaces.data.Labor labor) {
        this.labor = labor;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property 37 before scheduling the rebind, so listeners see the
        // change even before the view text is updated.
        notifyPropertyChanged(37);
        super.rebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        rebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public LaborRateParams(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, collectViews(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private LaborRateParams(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[5], (TextView) objArr[4], (AppCompatImageView) objArr[2], (TextView) objArr[1], (TextView) objArr[3]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clearing the tags on the root layout and on performerName leaves only the binding tag
        // set on the view below.
        this.rootLayout.setTag(null);
        this.performerName.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        rebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        com.branedex.kmm.core.interfaces.data.SimplePerson performedBy;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = null;
        com.branedex.kmm.core.interfaces.data.Labor labor2 = this.labor;
        // Mask 3 covers bits 1 and 2. Setting a labor leaves the flags at 1, and 1 & 3 = 1, so the
        // name is read again. A null labor or a null performer gives null text instead of an
        // exception.
        if ((j & 3) != 0) {
            if (labor2 != null) {
                performedBy = labor2.getPerformedBy();
            } else {
                performedBy = null;
            }
            if (performedBy != null) {
                str = performedBy.getName();
            } else {
                str = null;
            }
            str2 = str;
        }
        // Text is written only when the mask matched, so a pass with neither bit set leaves the
        // current name in place.
        if ((j & 3) != 0) {
            TextBindings.setText(this.performerName, str2);
        }
    }
}
