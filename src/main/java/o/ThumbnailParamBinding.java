/*
 * Data binding for an entry row that holds an EntryViewModel and sends clicks on clickView to that
 * model's callback. dirtyFlags keeps two bits: 2 means the click listener still needs attaching,
 * and 1 means the view model changed. The constructor and invalidateAll set 2, setViewModel ORs in
 * 1, and executeBindings takes and clears both under the lock before acting on bit 2.
 */
package o;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class ThumbnailParamBinding extends ViewDataBinding implements ViewClickListener.Listener {

    // View id -> index in the bindings array
    private static final SparseIntArray idToIndex = new SparseIntArray();

    static  {
        // Ids fill slots 2 to 8; slot 0 is the root layout, and slot 1 has no id entry here.
        idToIndex.put(2131363090, 2);
        idToIndex.put(2131362083, 3);
        idToIndex.put(2131362581, 4);
        idToIndex.put(2131363523, 5);
        idToIndex.put(2131362082, 6);
        idToIndex.put(2131363176, 7);
        idToIndex.put(2131362397, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once with id 1 and reused whenever bit 2 asks for it to be attached.
     */
    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public ThumbnailParamBinding(DataBindingComponent component, View view) {
        // Nine slots: the root, slot 1 and the seven mapped ids.
        this(component, view, mapBindings(component, view, 9, null, idToIndex));
    }

    private ThumbnailParamBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[6], (View) bindings[3], (TextView) bindings[1],
                (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.compose.ui.platform.ComposeView) bindings[2],
                (com.branedex.prism1.phoenix.customui.CustomCircularProgressBar) bindings[7],
                (TextView) bindings[5]);

        clickView.setTag(null);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(2131362330, this);
        clickListener = new ViewClickListener(this, 1);

        synchronized (this) {
            // Bit 2 makes the first executeBindings attach the click listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final void setViewModel(EntryViewModel entryviewmodel) {
        this.viewModel = entryviewmodel;
        synchronized (this) {
            // ORs bit 1 in, so a pending bit 2 is kept. For example, flags 2 become 3, and the
            // next pass both attaches the listener and clears everything.
            dirtyFlags |= 1L;
        }
        MediaBrowserCompatCustomActionResultReceiver(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Reads and clears under the lock, so a change made during binding sets fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        EntryViewModel viewModel = this.viewModel;

        // For example, after only setViewModel the flags are 1, so nothing is attached again;
        // after invalidateAll they are 2, so the listener is set.
        if ((l & 2L) != 0L) {

            clickView.setOnClickListener(this.clickListener);

        }
    }

    @Override
    public final void onClick(int i, View view) {
        // Reads the model at click time, so the current model gets the click. When none is set,
        // the click does nothing; the id and view arguments are ignored.
        EntryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ApiModel entryItem = viewModel.getRequestData();
            viewModel.callback.invoke(entryItem);
        }
    }
}
