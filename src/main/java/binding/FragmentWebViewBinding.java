/*
 * Looks up the web view, its loading layout and the complete and reload buttons under the given
 * root. inflate builds the layout and the binding in one step, and no data is bound.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;

/** Binding of layout fragment_web_view: the SSO sign-in page, its loading view and its two buttons. */
public class FragmentWebViewBinding extends ViewOnlyBinding {
    public final WebView webView;
    public final View loadingLayout;
    public final View completeButton;
    public final View reloadButton;

    public FragmentWebViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        webView = root.findViewById(R.id.web_view);
        loadingLayout = root.findViewById(R.id.loading_layout);
        completeButton = root.findViewById(R.id.complete_button);
        reloadButton = root.findViewById(R.id.reload_button);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached,
        // and no layout params are generated for it until a parent adds it. The binding gets no
        // DataBindingComponent.
        return new FragmentWebViewBinding(null, inflater.inflate(R.layout.fragment_web_view, null, false));
    }
}
