/*
 * Binds the URL settings layout by hand. The constructor finds the URL field, its layout and the
 * two buttons, setViewModel stores the model and schedules a rebind, and executeBindings then
 * gives both buttons one shared click listener. A dirty flag links these steps: it starts true,
 * invalidateAll raises it, executeBindings clears it, and hasPendingBindings reports it.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branedex.prism1.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import o.UrlSettingsViewModel;

/**
 * Binding of layout fragment_url_settings. The Cancel and Done buttons send their own label to the
 * view model's navigation events.
 */
public class FragmentUrlSettingsBinding extends ViewDataBinding {
    public final TextInputEditText urlInput;
    public final TextInputLayout urlInputLayout;
    private final TextView cancelButton;
    private final TextView doneButton;
    @Nullable
    private UrlSettingsViewModel mViewModel;
    /**
     * Starts true so the first bind runs executeBindings even when setViewModel was never called;
     * with no model, that run sets null listeners.
     */
    private boolean dirty = true;

    public FragmentUrlSettingsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        urlInput = root.findViewById(R.id.url_input);
        urlInputLayout = root.findViewById(R.id.url_input_layout);
        cancelButton = root.findViewById(R.id.cancel_button);
        doneButton = root.findViewById(R.id.done_button);
    }

    public void setViewModel(@Nullable UrlSettingsViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public UrlSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        final UrlSettingsViewModel viewModel = mViewModel;
        // The model is read once into a local, so the listener keeps the model of this bind, and a
        // later setViewModel takes effect only after the next rebind. A null model removes both
        // listeners, and the cast below holds because both buttons are TextViews.
        View.OnClickListener navigate = viewModel == null ? null
                : v -> viewModel.getNavigationLiveData().setValue(((TextView) v).getText().toString());
        cancelButton.setOnClickListener(navigate);
        doneButton.setOnClickListener(navigate);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
