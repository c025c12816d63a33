package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branedex.prism1.R;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

import o.ImpersonationModel;

/** Binding of layout fragment_user_impersonation: the email to act as, the button and the progress. */
public class FragmentUserImpersonationBinding extends ViewDataBinding {
    public final EditText emailInput;
    public final Button impersonateButton;
    public final DilatingDotsProgressBar progressView;
    @Nullable
    private ImpersonationModel mViewModel;

    public FragmentUserImpersonationBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        emailInput = root.findViewById(R.id.email_input);
        impersonateButton = root.findViewById(R.id.impersonate_button);
        progressView = root.findViewById(R.id.progress_view);
    }

    public void setViewModel(@Nullable ImpersonationModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public ImpersonationModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
