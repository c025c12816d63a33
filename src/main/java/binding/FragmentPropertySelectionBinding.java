/*
 * Binds the property picker screen: the search field, list filter text, property list, empty-state
 * text and progress indicator, each looked up once by id from a root the caller has already
 * inflated. Field names drop the property_ prefix of their ids; for example, searchInput is
 * property_search. Any field is null if the layout lacks its id.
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

/** Binding of layout fragment_property_selection (PropertySelectionFragment). */
public class FragmentPropertySelectionBinding extends ViewOnlyBinding {
    public final EditText searchInput;
    public final TextView listFilter;
    public final RecyclerView propertyList;
    public final TextView emptyView;
    public final DilatingDotsProgressBar progressBar;

    public FragmentPropertySelectionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        searchInput = root.findViewById(R.id.property_search);
        listFilter = root.findViewById(R.id.property_list_filter);
        propertyList = root.findViewById(R.id.property_list);
        emptyView = root.findViewById(R.id.property_empty);
        progressBar = root.findViewById(R.id.property_progress);
    }
}
