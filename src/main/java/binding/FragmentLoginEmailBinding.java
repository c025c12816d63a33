/*
 * Binds the email login form by hand on top of ViewDataBinding. The constructor finds the views,
 * and a FieldWriter on each input copies every edit into the view model's email or password field.
 * executeBindings copies the model's email back into the email field and wires the login button.
 * setViewModel marks the binding dirty and requests a pass, and hasPendingBindings reports that
 * flag.
 */
package binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.branedex.prism1.R;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import o.LoginViewModel;

/**
 * Binding of layout fragment_login_email. The email and password fields write through to the
 * view model's fields; the login button submits the form's current step.
 */
public class FragmentLoginEmailBinding extends ViewDataBinding {
    public final View rootView;
    public final View bannerView;
    public final View navigationButton;
    public final TextInputLayout emailInputLayout;
    public final TextInputEditText emailInput;
    public final View emailErrorView;
    public final TextView emailErrorText;
    public final View passwordLabel;
    public final TextInputLayout passwordInputLayout;
    public final TextInputEditText passwordInput;
    public final View passwordHint;
    public final View passwordErrorView;
    public final TextView passwordErrorText;
    public final View loginButton;
    public final TextView loginButtonLabel;
    public final DilatingDotsProgressBar progressBar;
    public final Footer footer;
    @Nullable
    private LoginViewModel mViewModel;
    /**
     * Starts true so a binding pass is pending from the start; if that pass runs before any
     * setViewModel, it only clears the login button's click listener.
     */
    private boolean dirty = true;

    /** The footer of the form: the app's version. */
    public static final class Footer {
        public final TextView versionText;

        Footer(View root) {
            versionText = root.findViewById(R.id.version_text);
        }
    }

    public FragmentLoginEmailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        rootView = root;
        bannerView = root.findViewById(R.id.banner_view);
        navigationButton = root.findViewById(R.id.navigation_button);
        emailInputLayout = root.findViewById(R.id.email_input_layout);
        emailInput = root.findViewById(R.id.email_input);
        emailErrorView = root.findViewById(R.id.email_error_view);
        emailErrorText = root.findViewById(R.id.email_error_text);
        passwordLabel = root.findViewById(R.id.password_label);
        passwordInputLayout = root.findViewById(R.id.password_input_layout);
        passwordInput = root.findViewById(R.id.password_input);
        passwordHint = root.findViewById(R.id.password_hint);
        passwordErrorView = root.findViewById(R.id.password_error_view);
        passwordErrorText = root.findViewById(R.id.password_error_text);
        loginButton = root.findViewById(R.id.login_button);
        loginButtonLabel = root.findViewById(R.id.login_button_label);
        progressBar = root.findViewById(R.id.progress_bar);
        footer = new Footer(root);
        // The watchers are added once and read mViewModel on each edit, so they follow any later
        // setViewModel without being re-added.
        emailInput.addTextChangedListener(new FieldWriter(true));
        passwordInput.addTextChangedListener(new FieldWriter(false));
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a rebind requested while this pass runs marks the binding dirty again.
        dirty = false;
        final LoginViewModel viewModel = mViewModel;
        if (viewModel == null) {
            loginButton.setOnClickListener(null);
            return;
        }
        String email = viewModel.email().get();
        // Sets the text only when it differs, since setText fires the email FieldWriter, which
        // writes the same text back into the model and would also move the cursor. With model
        // "a@b" and field "a@b", nothing changes. A null model email leaves the field alone, and
        // the password is never copied from model to view.
        if (email != null && !email.contentEquals(emailInput.getText() == null ? "" : emailInput.getText())) {
            emailInput.setText(email);
        }
        // The listener captures this pass's view model, so a later setViewModel reaches the button
        // only after the next pass replaces the listener.
        loginButton.setOnClickListener(v -> LoginViewModel.dispatch(new Object[]{viewModel}, 0, 0, 0));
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
        // No variables are bound by id; the view model is set only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Copies each edit of a field into the view model's email or password.
    private final class FieldWriter implements TextWatcher {
        private final boolean email;

        FieldWriter(boolean email) {
            this.email = email;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Read at edit time; with no view model set, the edit is not stored anywhere.
            LoginViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            ObservableField<String> field = email ? viewModel.email() : viewModel.password();
            field.set(s.toString());
        }
    }
}
