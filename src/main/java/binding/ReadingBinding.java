/*
 * Exposes the readings tab's only bound view, its RecyclerView, found by id when the binding is
 * built; no data is bound.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.R;

/** Binding of layout reading (a work order's readings tab: its list). */
public class ReadingBinding extends ViewOnlyBinding {
    public final RecyclerView recyclerView;

    public ReadingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // The field name differs from the layout id it is read from.
        recyclerView = root.findViewById(R.id.wo_readings_list);
    }
}
