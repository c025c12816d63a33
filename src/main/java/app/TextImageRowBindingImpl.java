/*
 * Data binding for a row made of a constraint layout root, a TextView and an ImageView, with no
 * bound variables. A single dirty flag tracks pending work: construction and invalidateAll set it
 * and request a rebind, and executeBindings clears it without updating any view.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageRowBindingImpl extends TextImageRowBinding
{

    private static final SparseIntArray idMap;
    private long dirtyFlags;

    static 
    {
        // Maps the two child view ids to slots 1 and 2 of the array mapBindings returns; slot 0
        // holds the root.
        SparseIntArray ids = new SparseIntArray();
        idMap = ids;
        ids.put(0x7f0a03b9, 1);
        idMap.put(0x7f0a073f, 2);
    }

    public TextImageRowBindingImpl(DataBindingComponent component, View view)
    {
        // Three slots, for the root, text and image views, matching the casts in the private
        // constructor.
        this(component, view, mapBindings(component, view, 3, null, idMap));
    }

    private TextImageRowBindingImpl(DataBindingComponent component, View view, Object views[])
    {
        super(component, view, (TextView)views[1], (ImageView)views[2], (androidx.constraintlayout.widget.ConstraintLayout)views[0]);
        dirtyFlags = -1L;
        mboundView0.setTag(null);
        // Tags the root view with this binding under a fixed id.
        view.setTag(0x7f0a021a, this);
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending; only executeBindings resets it to zero.
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    /** The layout declares no variables: nothing to set. */
    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        return true;
    }
}
