/*
 * Gives one issue type row its root as container, plus the label text and indicator view found by
 * id once at construction. The row binds no data itself, so whoever holds the binding sets their
 * content.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;

/** Binding of layout issue_type (one row of app.IssueTypeAdapter). */
public class IssueTypeBinding extends ViewOnlyBinding {
    public final View container;
    public final TextView label;
    public final View indicator;

    public IssueTypeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        container = root;
        label = root.findViewById(R.id.label);
        indicator = root.findViewById(R.id.indicator);
    }
}
