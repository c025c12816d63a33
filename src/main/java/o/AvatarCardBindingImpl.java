/*
 * Binds a card layout to its views through a data binding base class, with no variables to bind.
 * The public constructor has mapBindings collect views into a seven-slot array using
 * sViewsWithIds. The private constructor then casts each slot into the superclass, tags the root
 * view with this binding and marks it dirty. The dirty flag is the only state: hasPendingBindings
 * reads it and clearDirtyFlags resets it, both under the instance lock.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarCardBindingImpl extends AvatarCardBinding {

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set (-1), and only the value 0x1 is written after that; any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    // Maps child view ids to their index in the bindings array
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362746, 1);
        sViewsWithIds.put(2131362038, 2);
        sViewsWithIds.put(2131362032, 3);
        sViewsWithIds.put(2131362745, 4);
        sViewsWithIds.put(2131362303, 5);
        sViewsWithIds.put(2131363647, 6);
    }

    public AvatarCardBindingImpl(DataBindingComponent bindingcomponent, View view) {
        // Slot 0 holds the root, cast to ConstraintLayout, and slots 1 to 6 come from the id map,
        // so the size 7 must stay one more than the largest mapped index.
        this(bindingcomponent, view, mapBindings(bindingcomponent, view, 7, null, sViewsWithIds));
    }

    private AvatarCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[3], (FrameLayout) bindings[2], (Button) bindings[5], (TextView) bindings[4], (FrameLayout) bindings[1], (ImageView) bindings[6], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(2131362330, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public final void executePendingBindings() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
