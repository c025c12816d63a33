/*
 * Data binding for a layout made of a root LinearLayout, one TextView and two Buttons, with no
 * binding variables. The public constructor maps the root's views into a four-slot array using the
 * id table. The private constructor then hands those views to FileIdBinding and tags the root with
 * this binding. A single dirty flag tracks whether a rebind is pending; because there are no
 * expressions, executeBindings only clears it.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class QuestionBinding extends FileIdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, and every later read and write is synchronized on this instance.
     */
    private long mDirtyFlags = -1L;

    static {
        // The second value is the slot in the array returned by mapBindings. The private constructor
        // casts slot 1 to TextView and slots 2 and 3 to Button.
        sViewsWithIds.put(2131362512, 1);
        sViewsWithIds.put(2131362510, 2);
        sViewsWithIds.put(2131362511, 3);
    }

    public QuestionBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Slot count 4 means slot 0 holds the root and slots 1 to 3 are filled through
        // sViewsWithIds. The null stands for no included layouts.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
    }

    private QuestionBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, (Button)paramArrayOfObject[2], (Button)paramArrayOfObject[3], (TextView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[0]);
        this.layout.setTag(null);
        // Storing the binding under this tag lets later lookups on the root view find this
        // instance.
        paramView.setTag(2131362330, this);
        synchronized (this) {
            // Marks the binding dirty so the requested rebind runs executeBindings once.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flag.
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
