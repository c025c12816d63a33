/*
 * Holds the impersonation screen's email field, action button and progress bar, found by id when
 * the binding is built, plus a view model slot. No binding code reads the model, so the views are
 * set and wired by whoever holds the binding.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

import o.ImpersonationModel;

/** Binding of layout fragment_user_impersonation: the email to act as, the button and the progress. */
public class FragmentUserImpersonationBinding extends ViewOnlyBinding {
    public final EditText emailInput;
    public final Button impersonateButton;
    public final DilatingDotsProgressBar progressView;
    @Nullable
    private ImpersonationModel mViewModel;

    public FragmentUserImpersonationBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        emailInput = root.findViewById(R.id.email_input);
        impersonateButton = root.findViewById(R.id.impersonate_button);
        progressView = root.findViewById(R.id.progress_view);
    }

    public void setViewModel(@Nullable ImpersonationModel viewModel) {
        // Only stores the model: no rebind is requested, and the inherited executeBindings would
        // do nothing with it.
        mViewModel = viewModel;
    }

    @Nullable
    public ImpersonationModel getViewModel() {
        return mViewModel;
    }
}
