/*
 * Holds one issue type filter row. The root serves as container, and the title, selected icon and
 * action button are found by id when the binding is built. Nothing here binds data or reacts to
 * clicks; the holder of the binding wires them.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;

/** Binding of layout item_issue_type (one row of o.IssueTypeAdapter, the issue-type filter list). */
public class ItemIssueTypeBinding extends ViewOnlyBinding {
    public final View container;
    public final TextView title;
    public final View selectedIcon;
    public final View actionButton;

    public ItemIssueTypeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        container = root;
        title = root.findViewById(R.id.title);
        selectedIcon = root.findViewById(R.id.selected_icon);
        actionButton = root.findViewById(R.id.action_button);
    }
}
