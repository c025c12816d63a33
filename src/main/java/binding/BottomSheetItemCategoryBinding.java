/*
 * Binds one category row: the row itself as container, its label and its check view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;

/** Binding of layout bottom_sheet_item_category (one row of o.CategoryAdapter, the category list). */
public class BottomSheetItemCategoryBinding extends ViewOnlyBinding {
    public final View container;
    public final TextView label;
    public final View check;

    public BottomSheetItemCategoryBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // container is the row's root view itself, not a child found by id.
        container = root;
        label = root.findViewById(R.id.label);
        check = root.findViewById(R.id.check);
    }

    @NonNull
    public static BottomSheetItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the row rather than the parent, while
        // the parent still supplies layout parameters; attaching is done by hand below.
        View root = inflater.inflate(R.layout.bottom_sheet_item_category, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return new BottomSheetItemCategoryBinding(null, root);
    }
}
