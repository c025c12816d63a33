/*
 * Binds an eight-slot layout that has no variables or observed fields. mapBindings fills slots 1
 * to 7 by view id, and the constructor hands them to the base class in a fixed order while keeping
 * slot 0 as the root. A single dirty flag is set by the constructor and invalidateAll and cleared
 * by executeBindings, which has nothing further to update.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.R;

public final class WorkOrderProgressBindingImpl extends WorkOrderProgressBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 3 and 7 use named R.id constants and the rest use literal ids; both are plain
        // int keys in the same map.
        sViewsWithIds.put(2131363142, 1);
        sViewsWithIds.put(R.id.uploading_foreground, 2);
        sViewsWithIds.put(R.id.upload_progress, 3);
        sViewsWithIds.put(2131363790, 4);
        sViewsWithIds.put(2131362339, 5);
        sViewsWithIds.put(2131363309, 6);
        sViewsWithIds.put(R.id.offline_icon, 7);
    }

    public WorkOrderProgressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    private WorkOrderProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: slot 5 is viewDetail, 7
        // offlineIcon, 1 closeButton, 6 retryIcon, 3 uploadProgress, 2 uploadingForeground and 4
        // retryGroup.
        super(bindingComponent, root,
                (ImageButton) bindings[5],
                (AppCompatImageView) bindings[7],
                (ImageView) bindings[1],
                (AppCompatImageView) bindings[6],
                (ProgressBar) bindings[3],
                (View) bindings[2],
                (androidx.constraintlayout.widget.Group) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under the shared fixed key.
        root.setTag(2131362330, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int field, @Nullable Object param1, int param2) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id gets true, so callers see every variable as accepted even though nothing is
        // stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a rebind after marking the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


}
