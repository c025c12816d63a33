/*
 * Finds an assignee row's container, name text, check icon and subtitle by id under the given
 * root. Unlike the other row bindings here, container is a view looked up by id rather than the
 * root itself. No data is bound.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;

/** Binding of layout item_assignee: one row of app.AssigneeAdapter (the "all assignees" list). */
public class ItemAssigneeBinding extends ViewOnlyBinding {
    public final View container;
    public final TextView nameText;
    public final ImageView checkIcon;
    public final TextView subtitle;

    public ItemAssigneeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        nameText = root.findViewById(R.id.nameText);
        checkIcon = root.findViewById(R.id.checkIcon);
        subtitle = root.findViewById(R.id.subtitle);
    }
}
