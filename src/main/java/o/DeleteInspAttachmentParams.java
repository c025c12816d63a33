/*
 * Abstract data-binding base for one layout that exposes its views as public final fields. These
 * are three ToggleButtonCustom toggles, a ScrollView, a ChipGroup, and nested parts of types
 * setInitialLoaderMaxLimit and setItemId. The static inflate helper builds it from a layout
 * resource with no parent and without attaching it.
 */
package o;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom;
import com.google.android.material.chip.ChipGroup;

public abstract class DeleteInspAttachmentParams extends ViewDataBinding {
    public final ToggleButtonCustom MediaBrowserCompatItemReceiver;
    public final ScrollView MediaMetadataCompat;
    public final setInitialLoaderMaxLimit MediaBrowserCompatMediaItem;
    public final ToggleButtonCustom MediaBrowserCompatSearchResultReceiver;
    public final ToggleButtonCustom MediaDescriptionCompat;
    public final ChipGroup RatingCompat;
    public final setItemId MediaSessionCompatToken;

    protected DeleteInspAttachmentParams(Object obj, View view, setInitialLoaderMaxLimit initialLoaderMaxLimit, ToggleButtonCustom firstToggle, ToggleButtonCustom secondToggle, ToggleButtonCustom thirdToggle, ScrollView scrollView, ChipGroup chipGroup, setItemId itemId) {
        // The 2 passed to ViewDataBinding is its count of locally observed fields.
        super(obj, view, 2);
        this.MediaBrowserCompatMediaItem = initialLoaderMaxLimit;
        // The toggle parameters go first to MediaBrowserCompatSearchResultReceiver, second to
        // MediaDescriptionCompat and third to MediaBrowserCompatItemReceiver, which is not the
        // order the fields are declared in.
        this.MediaBrowserCompatSearchResultReceiver = firstToggle;
        this.MediaDescriptionCompat = secondToggle;
        this.MediaBrowserCompatItemReceiver = thirdToggle;
        this.MediaMetadataCompat = scrollView;
        this.RatingCompat = chipGroup;
        this.MediaSessionCompatToken = itemId;
    }

    public static DeleteInspAttachmentParams inflate(LayoutInflater layoutInflater) {
        // The default component returned here is discarded, and inflateInternal is then given a
        // null component.
        DataBindingUtil.getDefaultComponent();
        // With a null parent and attach set to false, the caller must add the returned root to a
        // view hierarchy itself; the cast requires the layout's binding to be a subclass of this
        // type.
        return (DeleteInspAttachmentParams) ViewDataBinding.inflateInternal(layoutInflater, 2131558593, null, false, null);
    }
}
