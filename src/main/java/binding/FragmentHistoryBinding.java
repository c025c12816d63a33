/*
 * Binds an equipment's service history screen from a root the caller has already inflated.
 * contentLayout is the root itself, writeDatabase holds the history RecyclerView found by id
 * service_history_list, and writeItem holds its ProgressBar from service_history_progress.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.R;

/** Binding of layout fragment_history (an equipment's service history list with its progress). */
public class FragmentHistoryBinding extends ViewOnlyBinding {
    public final View contentLayout;
    public final RecyclerView writeDatabase;
    public final ProgressBar writeItem;

    public FragmentHistoryBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        contentLayout = root;
        writeDatabase = root.findViewById(R.id.service_history_list);
        writeItem = root.findViewById(R.id.service_history_progress);
    }
}
