/*
 * Abstract data-binding class for a settings layout. It holds references to the layout's nested
 * section bindings, two toggle buttons, a scroll view and a chip group. A generated subclass
 * supplies the binding logic, and inflate creates it through the data-binding inflater from a
 * fixed layout resource id.
 */
package o;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipSettingsBinding extends ViewDataBinding {
    public final LimitSectionBinding limit;
    public final ToggleButtonCustom toggleFirst;
    public final ToggleButtonCustom toggleSecond;
    public final ScrollView scrollView;
    public final ChipGroup chipGroup;
    public final ItemSectionBinding itemId;

    protected ChipSettingsBinding(Object obj, View view, LimitSectionBinding limit, ToggleButtonCustom toggleFirst,
            ToggleButtonCustom toggleSecond, ScrollView scrollView, ChipGroup chipGroup, ItemSectionBinding itemId) {
        // The third argument tells the base class how many local observable fields the binding
        // tracks; here it is two.
        super(obj, view, 2);
        this.limit = limit;
        this.toggleFirst = toggleFirst;
        this.toggleSecond = toggleSecond;
        this.scrollView = scrollView;
        this.chipGroup = chipGroup;
        this.itemId = itemId;
    }

    public static ChipSettingsBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return (ChipSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558596, null, false, null);
    }
}
