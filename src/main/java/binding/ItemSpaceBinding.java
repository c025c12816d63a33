/*
 * Holds one space row. The root stands as container, beside the name and floor name texts and a
 * selection bar and icon found by id at construction. The binding only keeps these references;
 * setting text and showing or hiding the selection marks is left to its holder.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;

/** Binding of layout item_space (one row of app.SpaceAdapter). */
public class ItemSpaceBinding extends ViewOnlyBinding {
    public final View container;
    public final TextView nameView;
    public final TextView floorNameView;
    public final View selectionBar;
    public final View selectionIcon;

    public ItemSpaceBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        container = root;
        nameView = root.findViewById(R.id.name_view);
        floorNameView = root.findViewById(R.id.floor_name_view);
        selectionBar = root.findViewById(R.id.selection_bar);
        selectionIcon = root.findViewById(R.id.selection_icon);
    }
}
