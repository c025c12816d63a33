/*
 * Data-binding class for a layout whose views are a ConstraintLayout, EditText, ScrollView,
 * RecyclerView, a second ConstraintLayout and a TextView; it binds no variables and only keeps a
 * dirty flag. The constructor resolves the views through the id map, tags the root with itself and
 * calls MediaBrowserCompatItemReceiver. MediaBrowserCompatSearchResultReceiver sets the flag and
 * calls it again. MediaBrowserCompatMediaItem reports a nonzero flag, and read clears it.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class setFavBuildingSkip extends getSearchText
{
    public setFavBuildingSkip(DataBindingComponent component, View view)
    {
        // Six slots: indices 1 to 5 come from the ids in sViewsWithIds, and index 0, which is not
        // in the map, is cast to ConstraintLayout below.
        this(component, view, Rh_(component, view, 6, null, sViewsWithIds));
    }

    private setFavBuildingSkip(DataBindingComponent component, View view, Object bindings[])
    {
        super(component, view, (ConstraintLayout)bindings[4], (TextView)bindings[5], (RecyclerView)bindings[3], (ConstraintLayout)bindings[0], (ScrollView)bindings[2], (EditText)bindings[1]);
        // All bits are set first; the locked block below narrows the flag to 2 before the first
        // call.
        mDirtyFlags = -1L;
        MediaBrowserCompatMediaItem.setTag(null);
        view.setTag(0x7f0a021a, this);
        synchronized (this)
        {
            mDirtyFlags = 2L;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final void MediaBrowserCompatSearchResultReceiver()
    {
        synchronized (this)
        {
            mDirtyFlags = 2L;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public final boolean MediaBrowserCompatMediaItem()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending, including the 2 set at construction, until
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
    /**
     * Read and written only while holding this object's lock.
     */
    private long mDirtyFlags;

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a0634, 1);
        sViewsWithIds.put(0x7f0a0625, 2);
        sViewsWithIds.put(0x7f0a016d, 3);
        sViewsWithIds.put(0x7f0a015d, 4);
        sViewsWithIds.put(0x7f0a015e, 5);
    }
}
