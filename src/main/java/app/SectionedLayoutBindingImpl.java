/*
 * Concrete binding for a layout made of three included section layouts plus buttons, containers
 * and text. A static table maps view ids to slots of the view array collected from the inflated
 * tree. The constructor casts each slot to the type the superclass expects. One long of dirty
 * bits, read and written under the instance lock, tracks pending rebinds. handleFieldChange always
 * returns false, so only explicit invalidation schedules a rebind.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SectionedLayoutBindingImpl extends SectionedLayoutBinding {
    private static final android.util.SparseIntArray viewIndexes;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final LinearLayout footer;

    static {
        // Each entry maps a view id to its slot in the 14-slot array; slots 0 to 2 have no entry
        // here.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131361923, 3);
        sparseIntArray.put(2131361922, 4);
        sparseIntArray.put(2131361921, 5);
        sparseIntArray.put(2131363669, 6);
        sparseIntArray.put(2131363672, 7);
        sparseIntArray.put(2131363670, 8);
        sparseIntArray.put(2131362825, 9);
        sparseIntArray.put(2131362945, 10);
        sparseIntArray.put(2131362141, 11);
        sparseIntArray.put(2131362213, 12);
        sparseIntArray.put(2131361947, 13);
    }

    public SectionedLayoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, collectViews(component, view, 14, null, viewIndexes));
    }

    private SectionedLayoutBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slots 3 to 5 are included layouts, each wrapped by its own bind call only when present
        // and null otherwise; the other slots are cast directly, so a type mismatch fails here.
        super(component, view, views[5] != null ? BuildingSectionBinding.bind((View) views[5]) : null, views[4] != null ? InspectionSectionBinding.bind((View) views[4]) : null, views[3] != null ? TaskSectionBinding.bind((View) views[3]) : null, (androidx.appcompat.widget.AppCompatButton) views[13], (androidx.constraintlayout.widget.ConstraintLayout) views[11], (androidx.appcompat.widget.AppCompatButton) views[12], (LinearLayout) views[9], (TextView) views[10], (LinearLayout) views[2], (LinearLayout) views[6], (View) views[8], (TextView) views[7]);
        // All bits are set first; the locked write below replaces them with 2.
        this.dirtyFlags = -1;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[1];
        this.footer = linearLayout;
        linearLayout.setTag(null);
        contentContainer.setTag(null);
        // Stores this binding on the root view under a key, so it can be looked up from that view
        // later.
        view.setTag(2131362330, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        scheduleBindings();
    }

    @Override // app.SectionedLayoutBinding
    public final void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        scheduleBindings();
    }

    @Override // app.SectionedLayoutBinding
    public final boolean hasDirtyFlags() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // app.SectionedLayoutBinding
    public final void resetDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // app.SectionedLayoutBinding
    public final boolean handleFieldChange(int id, Object value, int fieldId) {
        return false;
    }
}
