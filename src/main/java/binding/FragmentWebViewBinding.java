package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branedex.prism1.R;

/** Binding of layout fragment_web_view: the SSO sign-in page, its loading view and its two buttons. */
public class FragmentWebViewBinding extends ViewDataBinding {
    public final WebView webView;
    public final View loadingLayout;
    public final View completeButton;
    public final View reloadButton;

    public FragmentWebViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        webView = root.findViewById(R.id.web_view);
        loadingLayout = root.findViewById(R.id.loading_layout);
        completeButton = root.findViewById(R.id.complete_button);
        reloadButton = root.findViewById(R.id.reload_button);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return new FragmentWebViewBinding(null, inflater.inflate(R.layout.fragment_web_view, null, false));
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
