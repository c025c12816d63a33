/*
 * Binds a layout of 63 view slots to a GetLaborRatesListUseCaseImpl view model and turns clicks on
 * four of those views into view-model actions. A static table pairs numeric keys with slots 5 to
 * 62 for mapBindings, and the constructor passes the mapped views to ParamsMapper in its own fixed
 * order. A dirty-flag field, guarded by this object's lock, records what still needs binding;
 * read() takes and clears it, and hooks up the four click listeners when the listener bit is set.
 * Each listener carries an id from 1 to 4 that comes back through onClick, which looks up the
 * current view model at click time.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.core.view.widgets.CategoryFilterButton;
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton;
import com.branedex.prism1.phoenix.core.view.widgets.com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ParamsMapperImpl extends ParamsMapper implements ViewClickHandler.Listener {
    /**
     * Filled once in the static block and shared by every instance; slots 0 to 4 are not in this
     * table, yet the constructor still reads them from the bindings array.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener applyClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener resetClickListener;
    private final CoordinatorLayout rootLayout;
    // Bit 0: view model changed, bit 1: click listeners need binding.
    private long dirtyFlags;

    static {
        // Each call pairs one key with one slot index; putting the same key twice would keep only
        // the later slot.
        idToIndex.put(2131362995, 5);
        idToIndex.put(2131363691, 6);
        idToIndex.put(2131362551, 7);
        idToIndex.put(2131361995, 8);
        idToIndex.put(2131362004, 9);
        idToIndex.put(2131362032, 10);
        idToIndex.put(2131362002, 11);
        idToIndex.put(2131363287, 12);
        idToIndex.put(2131362467, 13);
        idToIndex.put(2131362455, 14);
        idToIndex.put(2131362466, 15);
        idToIndex.put(2131361873, 16);
        idToIndex.put(2131362680, 17);
        idToIndex.put(2131362336, 18);
        idToIndex.put(2131362175, 19);
        idToIndex.put(2131362162, 20);
        idToIndex.put(2131362159, 21);
        idToIndex.put(2131362167, 22);
        idToIndex.put(2131361920, 23);
        idToIndex.put(2131361966, 24);
        idToIndex.put(2131361973, 25);
        idToIndex.put(2131361972, 26);
        idToIndex.put(2131363538, 27);
        idToIndex.put(2131363531, 28);
        idToIndex.put(2131363598, 29);
        idToIndex.put(2131363530, 30);
        idToIndex.put(2131363534, 31);
        idToIndex.put(2131362999, 32);
        idToIndex.put(2131363066, 33);
        idToIndex.put(2131363064, 34);
        idToIndex.put(2131362273, 35);
        idToIndex.put(2131362148, 36);
        idToIndex.put(2131362223, 37);
        idToIndex.put(2131363268, 38);
        idToIndex.put(2131363476, 39);
        idToIndex.put(2131363473, 40);
        idToIndex.put(2131363474, 41);
        idToIndex.put(2131363164, 42);
        idToIndex.put(2131362414, 43);
        idToIndex.put(2131362981, 44);
        idToIndex.put(2131362783, 45);
        idToIndex.put(2131362379, 46);
        idToIndex.put(2131362316, 47);
        idToIndex.put(2131363175, 48);
        idToIndex.put(2131362785, 49);
        idToIndex.put(2131362708, 50);
        idToIndex.put(2131363478, 51);
        idToIndex.put(2131363477, 52);
        idToIndex.put(2131363480, 53);
        idToIndex.put(2131362344, 54);
        idToIndex.put(2131361952, 55);
        idToIndex.put(2131362621, 56);
        idToIndex.put(2131363417, 57);
        idToIndex.put(2131362616, 58);
        idToIndex.put(2131362619, 59);
        idToIndex.put(2131363418, 60);
        idToIndex.put(2131362312, 61);
        idToIndex.put(2131362397, 62);
    }

    public ParamsMapperImpl(DataBindingComponent dataBindingComponent, View root) {
        // The count 63 is one more than the highest slot, 62, so every index used below fits in
        // the array.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 63, null, idToIndex));
    }

    private ParamsMapperImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type its argument expects, so a view of another type in
        // that slot throws ClassCastException here; the argument order, not the slot number,
        // decides which superclass field gets which view.
        super(bindingComponent, root, ((MaterialButton) bindings[16]), ((CategoryFilterButton) bindings[23]), ((MaterialButton) bindings[55]), ((TextView) bindings[24]), ((View) bindings[26]), ((TextView) bindings[25]), ((ConstraintLayout) bindings[2]), ((ConstraintLayout) bindings[8]), ((TextView) bindings[11]), ((TextView) bindings[9]), ((CircleImageView) bindings[10]), ((com.google.android.gms.tasks.Task) bindings[36]), ((HorizontalScrollView) bindings[21]), ((TextView) bindings[20]), ((LinearLayout) bindings[22]), ((ConstraintLayout) bindings[19]), ((TextView) bindings[3]), ((com.google.android.gms.tasks.Task) bindings[37]), ((com.google.android.gms.tasks.Task) bindings[35]), ((ConstraintLayout) bindings[61]), ((SortByFilterButton) bindings[47]), ((MaterialButton) bindings[18]), ((MaterialButton) bindings[54]), ((SortByFilterButton) bindings[46]), ((DilatingDotsProgressBar) bindings[62]), ((SortByFilterButton) bindings[43]), ((TextView) bindings[14]), ((MaterialButtonToggleGroup) bindings[15]), ((LinearLayout) bindings[13]), ((TextView) bindings[7]), ((ImageView) bindings[1]), ((TextView) bindings[58]), ((SwitchCompat) bindings[59]), ((ConstraintLayout) bindings[56]), ((MaterialButton) bindings[17]), ((SortByFilterButton) bindings[50]), ((SortByFilterButton) bindings[45]), ((SortByFilterButton) bindings[49]), ((SortByFilterButton) bindings[44]), ((NestedScrollView) bindings[5]), ((com.google.android.gms.tasks.Task) bindings[32]), ((com.google.android.gms.tasks.Task) bindings[34]), ((com.google.android.gms.tasks.Task) bindings[33]), ((SortByFilterButton) bindings[42]), ((SortByFilterButton) bindings[48]), ((com.google.android.gms.tasks.Task) bindings[38]), ((View) bindings[12]), ((Button) bindings[4]), ((View) bindings[57]), ((View) bindings[60]), ((TextView) bindings[40]), ((HorizontalScrollView) bindings[41]), ((ConstraintLayout) bindings[39]), ((TextView) bindings[52]), ((LinearLayout) bindings[51]), ((MaterialButtonToggleGroup) bindings[53]), ((HorizontalScrollView) bindings[30]), ((TextView) bindings[28]), ((LinearLayout) bindings[31]), ((ConstraintLayout) bindings[27]), ((TextView) bindings[29]), ((LinearLayout) bindings[6]));
        this.dirtyFlags = -1;
        this.applyView.setTag(null);
        this.closeView.setTag(null);
        this.cancelView.setTag(null);
        this.resetView.setTag(null);
        // Slot 0 holds the root CoordinatorLayout, which is kept only in this class rather than
        // passed to the superclass.
        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this object on the root view under a tag key, so code that holds only the root
        // view can reach the binding.
        root.setTag(2131362330, this);
        // The ids route clicks back to onClick: 1 reset, 2 close, 3 cancel, 4 apply; the four
        // listeners are made once here and reused on every bind.
        this.closeClickListener = new ViewClickHandler(this, 2);
        this.resetClickListener = new ViewClickHandler(this, 1);
        this.applyClickListener = new ViewClickHandler(this, 4);
        this.cancelClickListener = new ViewClickHandler(this, 3);
        synchronized (this) {
            // Only the listener bit is marked, under the same lock that read() uses to take the
            // flags, so the first bind attaches the click listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing it in replaces any pending bits with the listener
            // bit; read() acts on no other bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, for example after setViewModel leaves flags at 1 until
            // read() clears them.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(GetLaborRatesListUseCaseImpl viewModel) {
        // onClick reads this field on each click, so a new view model takes over clicks at once,
        // even before the next read().
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void read() {
        long flags;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a change made while
            // binding sets new bits for a later pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GetLaborRatesListUseCaseImpl viewModel = this.viewModel;
        // Runs only when bit 1 is set, after construction or invalidateAll; a view-model change
        // alone (flags 1) leaves the listeners as they are.
        if ((flags & 2) != 0) {
            this.closeView.setOnClickListener(this.closeClickListener);
            this.cancelView.setOnClickListener(this.cancelClickListener);
            this.resetView.setOnClickListener(this.resetClickListener);
            this.applyView.setOnClickListener(this.applyClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        GetLaborRatesListUseCaseImpl viewModel;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.applyFilters();
                        }
                    }
                } else {
                    viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.cancelClicked.write(Boolean.TRUE);
                    }
                }
            } else {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeClicked.write(Boolean.TRUE);
                }
            }
        } else {
            viewModel = this.viewModel;
            if (viewModel != null) {
                // Reset signals resetClicked, sets selectedFilters to defaultFilters, and only
                // then calls applyFilters, so the filters that get applied are the default ones.
                viewModel.resetClicked.write(Boolean.TRUE);
                viewModel.selectedFilters = viewModel.defaultFilters;
                viewModel.applyFilters();
            }
        }
    }

    @Override
    public final boolean write(int intValue, Object value, int index) {
        return false;
    }
}
