/*
 * Binds a list bottom sheet: a title TextView and the LinearLayout that receives the rows, both
 * found once in the constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;

/** Binding of layout fragment_list_bottom_sheet_dialog: the sheet's title and the list its rows go into. */
public class FragmentListBottomSheetDialogBinding extends ViewOnlyBinding {
    public final TextView titleText;
    public final LinearLayout listContainer;

    public FragmentListBottomSheetDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        titleText = root.findViewById(R.id.titleText);
        listContainer = root.findViewById(R.id.listContainer);
    }

    @NonNull
    public static FragmentListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller places the root and its XML
        // layout parameters are not applied.
        return new FragmentListBottomSheetDialogBinding(null, inflater.inflate(R.layout.fragment_list_bottom_sheet_dialog, null, false));
    }
}
