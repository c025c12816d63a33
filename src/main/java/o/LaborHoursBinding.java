/*
 * Concrete binding that turns the Boolean flag into the label's text colour and the root's
 * clickability. Dirty bits record what changed: setFlag and invalidateAll set them and request a
 * rebind, and applyBindings clears them and then updates the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LaborHoursBinding extends LaborBinding {
    private long dirtyFlags;
    /**
     * Maps two layout ids to binding slots 2 and 3 for mapViews.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131361884, 2);
        VIEW_IDS.put(2131363357, 3);
    }

    public LaborHoursBinding(
            BindingContext data,
            View view) {
        // The four-slot array is read as 0 root, 1 label, 2 divider, 3 icon, matching the casts in
        // the next constructor.
        this(data, view, mapViews(data, view, 4, null, VIEW_IDS));
    }

    private LaborHoursBinding(
            BindingContext data,
            View view,
            Object[] bindings) {
        super(data, view, (TextView) bindings[1], (View) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[3]);
        this.dirtyFlags = -1;
        this.label.setTag(null);
        this.root.setTag(null);
        view.setTag(2131362330, this);
        synchronized (this) {
            // Bit 2 marks everything dirty, so the first rebind applies the views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setFlag(Boolean bool) {
        this.flag = bool;
        synchronized (this) {
            // Bit 1 marks only the flag as changed.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void applyBindings() {
        long dirty;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a setFlag that arrives
            // during binding sets a fresh bit and requests another pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        final var bool = this.flag;
        boolean enabled = false;
        int textColor = 0;
        if ((dirty & 3) != 0) {
            int i;
            // A null flag counts as false; for example, setFlag(null) leaves dirty at 1, gives i
            // 0, picks the second colour and makes the root unclickable.
            if (bool != null) {
                if (bool) {
                    i = 1;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((dirty & 3) != 0) {
                if (i != 0) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            if (i != 0) {
                textColor = this.label.getContext().getColor(2131100516);
            } else {
                textColor = this.label.getContext().getColor(2131100517);
            }
            enabled = i != 0;
        }
        if ((dirty & 3) != 0) {
            this.label.setTextColor(textColor);
            this.root.setClickable(enabled);
        }
    }

    @Override
    public final boolean onFieldChanged(int i, Object obj, int i2) {
        return false;
    }
}
