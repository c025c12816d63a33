/*
 * Binds the building picker screen: the list and its progress indicator, the search field, the
 * close button, the select-all row with its text and check, the selected count text and the done
 * button. The caller passes a root it has already inflated. The constructor looks each view up
 * once, and rootLayout is that root itself.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.R;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

/** Binding of layout fragment_all_building_list (the buildings list). */
public class FragmentAllBuildingListBinding extends ViewOnlyBinding {
    public final View rootLayout;
    public final RecyclerView buildingsList;
    public final DilatingDotsProgressBar progressBar;
    public final EditText searchInput;
    public final View closeButton;
    public final View selectAllLayout;
    public final TextView selectAllText;
    public final View selectAllCheck;
    public final TextView selectedCountText;
    public final TextView doneButton;

    public FragmentAllBuildingListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        rootLayout = root;
        // Field names differ from their ids (buildingsList is buildings_list, progressBar is
        // buildings_progress, searchInput is buildings_search), so search by id when changing the
        // layout.
        buildingsList = root.findViewById(R.id.buildings_list);
        progressBar = root.findViewById(R.id.buildings_progress);
        searchInput = root.findViewById(R.id.buildings_search);
        closeButton = root.findViewById(R.id.buildings_close);
        selectAllLayout = root.findViewById(R.id.select_all_layout);
        selectAllText = root.findViewById(R.id.select_all_text);
        selectAllCheck = root.findViewById(R.id.select_all_check);
        selectedCountText = root.findViewById(R.id.selected_count_text);
        doneButton = root.findViewById(R.id.buildings_done);
    }
}
