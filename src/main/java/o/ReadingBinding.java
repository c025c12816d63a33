/*
 * Data binding for a layout of 19 mapped views: it hands the views to the base class and keeps a
 * clear button in step with a search text field. mDirtyFlags records pending work, and its bits
 * are set by the inverse text listener, the constructor and invalidateAll, then consumed by
 * executeBindings. All flag access is synchronized on the binding, so updates from a listener and
 * a running binding pass do not overwrite each other.
 */
package o;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.R;
import com.branedex.prism1.phoenix.core.view.widgets.KeyboardEditText;

public final class ReadingBinding extends ViewDataBinding {
    /**
     * Maps view resource ids to indices in the 19-slot array that mapBindings fills and the
     * private constructor unpacks.
     */
    private static final SparseIntArray sViewsWithIds;

    // bit 0: search text changed, bit 1: full rebind pending
    private long mDirtyFlags;

    /**
     * Runs when the search text changes: it sets bit 0 and requests a rebind, so the clear
     * button's state follows the text.
     */
    private InverseBindingListener callback;

    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362799, 2);
        sViewsWithIds.put(2131362076, 3);
        sViewsWithIds.put(2131363083, 4);
        sViewsWithIds.put(2131363546, 5);
        sViewsWithIds.put(2131363544, 6);
        sViewsWithIds.put(2131363545, 7);
        sViewsWithIds.put(2131363240, 8);
        sViewsWithIds.put(R.id.readingName, 9);
        sViewsWithIds.put(R.id.unitsName, 10);
        sViewsWithIds.put(2131362555, 11);
        sViewsWithIds.put(R.id.readingValue, 12);
        sViewsWithIds.put(R.id.readingUnits, 13);
        sViewsWithIds.put(2131363388, 14);
        sViewsWithIds.put(2131363230, 15);
        sViewsWithIds.put(2131363231, 16);
        sViewsWithIds.put(2131362482, 17);
        sViewsWithIds.put(2131362084, 18);
    }

    public ReadingBinding(final DataBindingComponent component, final View root) {
        // mapBindings collects the views into a 19-element array, and the private constructor
        // passes its slots to the base class by index.
        this(component, root, mapBindings(component, root, 19, null, ReadingBinding.sViewsWithIds));
    }

    private ReadingBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // Slot 2 is wrapped by MaterialParams.bind only when present, and null is passed
        // otherwise; every other slot is cast directly.
        super(component, root, (ConstraintLayout) array[3], (View) array[18], (TextView) array[1], (TextView) array[17], (Barrier) array[11], array[2] != null ? MaterialParams.bind((View) array[2]) : null, (TextView) array[4], (View) array[15], (TextView) array[16], (TextView) array[9], (TextView) array[13], (KeyboardEditText) array[12], (ConstraintLayout) array[8], (Barrier) array[14], (TextView) array[6], (AppCompatImageView) array[7], (TextView) array[5], (TextView) array[10]);
        final ReadingBinding binding = this;
        this.callback = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Locking on the binding matches executeBindings and hasPendingBindings, so this
                // bit cannot be lost while a pass is resetting the flags.
                synchronized (binding) {
                    binding.mDirtyFlags |= 0x1L;
                }
                binding.requestRebind();
            }
        };
        // All bits are set while the views are tagged; the value is narrowed to bit 1 below.
        this.mDirtyFlags = -1L;
        this.clearButton.setTag(null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found later from its root view.
        root.setTag(2131362330, this);
        synchronized (this) {
            // Bit 1 alone makes the first pass both compute the clear-button state and attach the
            // text listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // n keeps bits 0 and 1: flags 1 (text edit) or 2 (full rebind) both give n != 0 and
        // recompute the empty check, while 0 skips it.
        final long n = l & 0x3L;
        boolean textEmpty = false;
        if (n != 0L) {
            final Editable text = searchInput.getText();
            // A null Editable counts as length 0, so it also reads as empty.
            if ((text != null ? text.length() : 0) == 0) {
                textEmpty = true;
            }
        }
        if (n != 0L) {
            // BuildingScope.write receives the clear button and the empty flag, e.g. text "" gives
            // true and "12" gives false.
            BuildingScope.write(this.clearButton, textEmpty);
        }
        // The listener is attached only when bit 1 is set, not on each text edit, so typing does
        // not register it again.
        if ((l & 0x2L) != 0x0L) {
            TextViewBindingAdapter.Rl_(searchInput, this.callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean write(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing it drops any pending bit 0, but bit 1 alone still
            // recomputes the empty check and reattaches the listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
