/*
 * Maps a progress layout's views into 13 slots and passes them to the base class in the order its
 * constructor expects. With no variables and no observed fields, only bit 1 of mDirtyFlags is
 * used. The constructor and invalidateAll set it and schedule a rebind, executeBindings clears it
 * without touching any view, and onFieldChange turns down every change.
 */
package binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class ProgressLayoutBindingImpl extends ProgressLayoutBinding {
    /**
     * View ids map to slots 1 to 12; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    // Views with ids, mapped to their binding index
    static {
        sViewsWithIds.put(2131363468, 1);
        sViewsWithIds.put(2131363691, 2);
        sViewsWithIds.put(2131362609, 3);
        sViewsWithIds.put(2131362522, 4);
        sViewsWithIds.put(2131362523, 5);
        sViewsWithIds.put(2131362521, 6);
        sViewsWithIds.put(2131362520, 7);
        sViewsWithIds.put(2131363787, 8);
        sViewsWithIds.put(2131362518, 9);
        sViewsWithIds.put(2131362519, 10);
        sViewsWithIds.put(2131362843, 11);
        sViewsWithIds.put(2131362593, 12);
    }

    public ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // null is passed for the includes, because this layout has no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast depends on the slot numbers in sViewsWithIds, so changing that table means
        // changing the matching index here.
        super(bindingComponent, view, (RelativeLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (RelativeLayout) bindings[6], (RelativeLayout) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[12], (ImageView) bindings[3], (DilatingDotsProgressBar) bindings[11], (CustomSnack) bindings[1], (ConstraintLayout) bindings[2], (DilatingDotsProgressBar) bindings[8]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            // Replaces the all-ones starting value with the single bit the class uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is all that happens here; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every id returns false.
        return false;
    }
}
