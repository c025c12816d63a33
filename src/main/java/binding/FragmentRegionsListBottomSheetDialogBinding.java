/*
 * Wraps an already inflated bottom sheet layout. The constructor finds the close button and the
 * regions RecyclerView by id once, and the root view itself serves as the container. No data is
 * bound, because every binding step is left to the empty ViewOnlyBinding methods.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.R;

/** Binding of layout fragment_regions_list_bottom_sheet_dialog: the regions list and its close button. */
public class FragmentRegionsListBottomSheetDialogBinding extends ViewOnlyBinding {
    public final View container;
    public final View closeButton;
    public final RecyclerView regionsList;

    public FragmentRegionsListBottomSheetDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        container = root;
        closeButton = root.findViewById(R.id.close_button);
        regionsList = root.findViewById(R.id.regions_list);
    }
}
