/*
 * Binds the assignee bottom sheet: its list, search field and close button, looked up once in the
 * constructor, with rootLayout being the root itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.R;

/** Binding of layout fragment_assignees_list_bottom_sheet_dialog: the assignee sheet's search, list and close button. */
public class FragmentAssigneesListBottomSheetDialogBinding extends ViewOnlyBinding {
    public final View rootLayout;
    public final RecyclerView assigneesRecyclerView;
    public final EditText searchEditText;
    public final ImageView closeButton;

    public FragmentAssigneesListBottomSheetDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        rootLayout = root;
        assigneesRecyclerView = root.findViewById(R.id.assigneesRecyclerView);
        searchEditText = root.findViewById(R.id.searchEditText);
        closeButton = root.findViewById(R.id.closeButton);
    }

    @NonNull
    public static FragmentAssigneesListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent only supplies layout parameters here. Because attach is false, inflate returns
        // the sheet's own root and the caller attaches it. A null parent is allowed, and then the
        // XML layout parameters are not applied.
        return new FragmentAssigneesListBottomSheetDialogBinding(null,
            inflater.inflate(R.layout.fragment_assignees_list_bottom_sheet_dialog, parent, false));
    }
}
