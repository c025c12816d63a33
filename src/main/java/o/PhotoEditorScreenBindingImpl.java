/*
 * Binds a photo editor screen layout that has views, but this class binds no variables, so its
 * binding step only tracks and clears a dirty flag. The public constructor collects the views into
 * a 21-slot array by id and passes them to the superclass in that class's parameter order. It then
 * tags the root and marks itself dirty to request a first bind. executeBindings clears the flag
 * and writes nothing to the views.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class PhotoEditorScreenBindingImpl extends PhotoEditorScreenBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags; any non-zero value means a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Each put pairs a view resource id with its slot in the bindings array; slots 1 to 20
        // come from this table, and slot 0 is the root, which the constructor reads directly.
        sViewsWithIds.put(2131362629, 1);
        sViewsWithIds.put(2131363748, 2);
        sViewsWithIds.put(2131362757, 3);
        sViewsWithIds.put(2131362756, 4);
        sViewsWithIds.put(2131363754, 5);
        sViewsWithIds.put(2131363749, 6);
        sViewsWithIds.put(2131363134, 7);
        sViewsWithIds.put(2131362086, 8);
        sViewsWithIds.put(2131362292, 9);
        sViewsWithIds.put(2131363082, 10);
        sViewsWithIds.put(2131362755, 11);
        sViewsWithIds.put(2131363760, 12);
        sViewsWithIds.put(2131362411, 13);
        sViewsWithIds.put(2131362751, 14);
        sViewsWithIds.put(2131363750, 15);
        sViewsWithIds.put(2131362480, 16);
        sViewsWithIds.put(2131362752, 17);
        sViewsWithIds.put(2131363753, 18);
        sViewsWithIds.put(2131363772, 19);
        sViewsWithIds.put(2131362842, 20);
    }

    public PhotoEditorScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and fills a 21-element array, the root plus
        // the 20 mapped ids; the null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private PhotoEditorScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[8] comes first; a slot holding a view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (ImageView) bindings[14],
            (ImageView) bindings[17],
            (ImageView) bindings[11],
            (ImageView) bindings[4],
            (ImageView) bindings[3],
            (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[20],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
            (PhotoEditorView) bindings[7],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[15],
            (TextView) bindings[18],
            (TextView) bindings[5],
            (TextView) bindings[12],
            (TextView) bindings[19]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets only the plain view tag; the keyed tag set on root next is stored separately and
        // is not affected.
        this.rootLayout.setTag(null);
        // Tag the root so the binding can be found from its view
        root.setTag(2131362330, this);
        synchronized(this) {
            // Setting bit 0 makes hasPendingBindings return true until executeBindings clears it;
            // the lock keeps writes consistent with reads on other threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so a field change never schedules
        // a rebind.
        return false;
    }
}
