/*
 * Data-binding class for a layout inflated as several root views. It binds no variables and only
 * tracks a dirty flag. The constructor resolves eleven views and keeps the View in slot 1 and the
 * LinearLayout in slot 2 for itself. It hands the rest to setDeleteChilds, tags every root with
 * itself and calls MediaBrowserCompatItemReceiver. MediaBrowserCompatSearchResultReceiver sets the
 * flag and repeats that call. MediaBrowserCompatMediaItem reports a nonzero flag, and read clears
 * it.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.view.widgets.PriorityButton;

public final class setFieldsValues extends setDeleteChilds
{
    public setFieldsValues(DataBindingComponent component, View views[])
    {
        // Eleven slots: indices 3 to 10 come from the ids in sViewsWithIds, while 0 to 2 are not
        // in the map; slot 0 is passed up as a plain View.
        this(component, views, Ri_(component, views, 11, null, sViewsWithIds));
    }

    private setFieldsValues(DataBindingComponent component, View views[], Object bindings[])
    {
        // Only views[0] goes to the super constructor, though the loop below tags every entry of
        // views.
        super(component, views[0], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[4], (View)bindings[0], (PriorityButton)bindings[5], (TextView)bindings[10], (TextView)bindings[3]);
        mDirtyFlags = -1L;
        MediaDescriptionCompat.setTag(null);
        mainView = (View)bindings[1];
        mainView.setTag(null);
        container = (LinearLayout)bindings[2];
        container.setTag(null);
        int i = views.length;
        // Every root view, not only the first, receives this binding under key 0x7f0a021a.
        for (int j = 0; j < i; j++)
        {
            views[j].setTag(0x7f0a021a, this);
        }

        synchronized (this)
        {
            // The pending value here is 1; all bits from the assignment above are dropped before
            // the first call.
            mDirtyFlags = 1L;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final void MediaBrowserCompatSearchResultReceiver()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final boolean MediaBrowserCompatMediaItem()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending, including the 1 set at construction, until
            // read() resets it.
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void read()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean write(int i, Object obj, int j)
    {
        // Always false, whatever arguments are given.
        return false;
    }

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    /**
     * Read and written only while holding this object's lock.
     */
    private long mDirtyFlags;
    private final View mainView;

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a0714, 3);
        sViewsWithIds.put(0x7f0a03aa, 4);
        sViewsWithIds.put(0x7f0a055c, 5);
        sViewsWithIds.put(0x7f0a035b, 6);
        sViewsWithIds.put(0x7f0a0274, 7);
        sViewsWithIds.put(0x7f0a023a, 8);
        sViewsWithIds.put(0x7f0a00cf, 9);
        sViewsWithIds.put(0x7f0a06d7, 10);
    }
}
