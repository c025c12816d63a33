/*
 * Binds a layout that has one observed include, the top bar, and one include bound straight from
 * its view. In mDirtyFlags, bit 1 marks a top bar change and bit 2 marks a full invalidation. The
 * constructor and invalidateAll set bit 2, pass the invalidation on to the top bar and schedule a
 * rebind. executeBindings clears every bit and then runs the top bar's bindings.
 */
package binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;

public final class TopBarFrameBindingImpl extends TopBarFrameBinding {
    /**
     * The 6 slots are: 0 for the root, 1 for the raw view of the second include, 2 for the top
     * bar, and 3 to 5 for the snack view, the message text and the frame.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    // Included layout and views with ids, mapped to their binding index
    static {
        // The root, slot 0, hosts the top bar include, which is placed in slot 2.
        sIncludes.layouts[0] = new String[]{"top_bar_layout"};
        sIncludes.indexes[0] = new int[]{2};
        sIncludes.layoutIds[0] = new int[]{2131558776};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362517, 1);
        sViewsWithIds.put(2131363468, 3);
        sViewsWithIds.put(2131363700, 4);
        sViewsWithIds.put(2131362593, 5);
    }

    public TopBarFrameBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TopBarFrameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 holds a plain View, not a binding. It is turned into an IncludedLayoutBinding
        // only if it was found; if not, null is passed on.
        super(bindingComponent, view, bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null, (FrameLayout) bindings[5], (CustomSnack) bindings[3], (TopBarLayoutBinding) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Only the top bar is linked as a contained binding. The second include is not, so it gets
        // no invalidation or execution from this class.
        setContainedBinding(this.topBar);
        view.setTag(2131362330, this);
        synchronized (this) {
            // Matches invalidateAll, so the first pass also reruns the top bar fully.
            this.mDirtyFlags = 2;
        }
        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(BindingLifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the top bar, is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopBar((TopBarLayoutBinding) object, fieldId);
    }

    private boolean onChangeTopBar(TopBarLayoutBinding binding, int fieldId) {
        // Bit 1 is never tested in executeBindings, so it only keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, because no bit selects any work.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The top bar's bindings run on every pass, whatever bits were set.
        executeBindingsOn(this.topBar);
    }
}
