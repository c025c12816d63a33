/*
 * Abstract data-binding base for a layout with one getOffset child binding. It holds protected
 * slots for an integer, a PMTask and an accessprocessWoToAssignees value, which subclasses bind.
 */
package o;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class getOrdering extends ViewDataBinding {
    protected Integer MediaBrowserCompatItemReceiver;
    protected com.branedex.kmm.core.interfaces.data.PMTask MediaDescriptionCompat;
    protected accessprocessWoToAssignees MediaMetadataCompat;
    public final getOffset MediaBrowserCompatSearchResultReceiver;

    public static getOrdering inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // Inflates the layout by resource id without attaching it to the parent and without a
        // binding component.
        return (getOrdering) ViewDataBinding.inflateInternal(inflater, 2131558731, viewGroup, false, null);
    }

    protected getOrdering(Object obj, View view, getOffset offset) {
        // Declares one local observable field for this binding to track.
        super(obj, view, 1);
        this.MediaBrowserCompatSearchResultReceiver = offset;
    }
}
