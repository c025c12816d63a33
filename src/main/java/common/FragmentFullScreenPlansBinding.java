/*
 * Looks up each view of the full-screen plan layout once, in the constructor, and keeps them as
 * final fields; the included header's views are found from the same root and grouped in a Header.
 * setViewModel stores the model and sets or clears the click listeners of the save, remove and
 * cancel buttons. Those three buttons are private, so only this class sets their listeners.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.ViewOnlyBinding;
import com.branedex.prism1.R;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.core.view.custom.ZoomableImageView;

/**
 * Binding of layout fragment_full_screen_plans (a floor plan with its pin, full screen). Its
 * variable is the plan's view model: the save, remove and cancel buttons ask it for those actions.
 */
public class FragmentFullScreenPlansBinding extends ViewOnlyBinding {
    public final ZoomableImageView planImage;
    public final ImageView pinIcon;
    public final DilatingDotsProgressBar progressBar;
    public final View closeButton;
    public final TextView title;
    public final View controlsOverlay;
    public final Header header;
    private final View saveButton;
    private final View removeButton;
    private final View cancelButton;
    /**
     * Null until setViewModel is given a model, and null again after it is called with null.
     */
    @Nullable
    private FloorPlanViewModel viewModel;

    /** The included header: its close button, two icons and title. */
    public static final class Header {
        public final View headerLayout;
        public final View closeButton;
        public final View startIcon;
        public final View endIcon;
        public final TextView title;

        /**
         * Searches the binding's whole root, the same one the outer fields use, not a separate
         * header view.
         */
        Header(View root) {
            headerLayout = root.findViewById(R.id.header_layout);
            closeButton = root.findViewById(R.id.header_close_button);
            startIcon = root.findViewById(R.id.header_start_icon);
            endIcon = root.findViewById(R.id.header_end_icon);
            title = root.findViewById(R.id.header_title);
        }
    }

    public FragmentFullScreenPlansBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        planImage = root.findViewById(R.id.plan_image);
        pinIcon = root.findViewById(R.id.pin_icon);
        progressBar = root.findViewById(R.id.progress_bar);
        closeButton = root.findViewById(R.id.close_button);
        title = root.findViewById(R.id.plan_title);
        controlsOverlay = root.findViewById(R.id.controls_overlay);
        // Built from the same root, so header.closeButton and closeButton are separate views found
        // by different ids.
        header = new Header(root);
        saveButton = root.findViewById(R.id.save_pin_button);
        removeButton = root.findViewById(R.id.remove_pin_button);
        cancelButton = root.findViewById(R.id.cancel_pin_button);
    }

    @Nullable
    public FloorPlanViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each lambda captures this call's model, and setting a button's listener replaces its
     * previous one, so listeners do not pile up. A null model clears all three listeners, so taps
     * then do nothing. Example: setViewModel(a) then setViewModel(null) leaves viewModel null and
     * no button tied to a.
     */
    public void setViewModel(@Nullable FloorPlanViewModel model) {
        viewModel = model;
        saveButton.setOnClickListener(model == null ? null : v -> model.requestSave());
        removeButton.setOnClickListener(model == null ? null : v -> model.requestRemove());
        cancelButton.setOnClickListener(model == null ? null : v -> model.requestCancel());
    }
}
