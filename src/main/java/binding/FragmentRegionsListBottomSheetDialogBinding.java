package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.R;

/** Binding of layout fragment_regions_list_bottom_sheet_dialog: the regions list and its close button. */
public class FragmentRegionsListBottomSheetDialogBinding extends ViewDataBinding {
    public final View container;
    public final View closeButton;
    public final RecyclerView regionsList;

    public FragmentRegionsListBottomSheetDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        container = root;
        closeButton = root.findViewById(R.id.close_button);
        regionsList = root.findViewById(R.id.regions_list);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
