/*
 * Binds the companies filter screen: the company list, the search field and the apply,
 * all-companies and close buttons, each found once in the constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.R;

/** Binding of layout fragment_all_companies_list (the companies filter list). */
public class FragmentAllCompaniesListBinding extends ViewOnlyBinding {
    public final View clRoot;
    public final RecyclerView rvCompanies;
    public final EditText etSearch;
    public final TextView btnApply;
    public final TextView btnAllCompanies;
    public final View btnClose;

    public FragmentAllCompaniesListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // clRoot is the inflated root itself rather than a child looked up by id.
        clRoot = root;
        rvCompanies = root.findViewById(R.id.rv_companies);
        etSearch = root.findViewById(R.id.et_search);
        btnApply = root.findViewById(R.id.btn_apply);
        btnAllCompanies = root.findViewById(R.id.btn_all_companies);
        btnClose = root.findViewById(R.id.btn_close);
    }

    @NonNull
    public static FragmentAllCompaniesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // dropped and the caller adds the view where it belongs.
        return new FragmentAllCompaniesListBinding(null, inflater.inflate(R.layout.fragment_all_companies_list, null, false));
    }
}
