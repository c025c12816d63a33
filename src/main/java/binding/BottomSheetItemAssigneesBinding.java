package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;

/** Binding of layout bottom_sheet_item_assignees: one row of the assignee sheet (name, type, check mark). */
public class BottomSheetItemAssigneesBinding extends ViewOnlyBinding {
    public final View container;
    public final TextView nameView;
    public final TextView typeLabel;
    public final ImageView checkMark;

    public BottomSheetItemAssigneesBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        nameView = root.findViewById(R.id.nameView);
        typeLabel = root.findViewById(R.id.typeLabel);
        checkMark = root.findViewById(R.id.checkMark);
    }

    /** Inflates the row layout given (the adapter passes bottom_sheet_item_assignees) into parent's parameters. */
    @NonNull
    public static BottomSheetItemAssigneesBinding inflate(@NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent) {
        return new BottomSheetItemAssigneesBinding(null, inflater.inflate(layoutId, parent, false));
    }
}
