/*
 * Binds the login activity's layout. The constructor looks up eight views by id once and keeps
 * them as final fields, so the activity reads the pager, header, logo, settings and help buttons
 * and the content container straight from the binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.branedex.prism1.R;

/** Binding of layout activity_login_main: the login pager, its header and logo, the web page container. */
public class ActivityLoginMainBinding extends ViewOnlyBinding {
    public final View contentView;
    public final View headerView;
    public final TextView textField;
    public final ImageView logoView;
    public final ViewPager2 viewPager;
    public final TextView settingsButton;
    public final TextView helpButton;
    public final FrameLayout contentContainer;

    public ActivityLoginMainBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // findViewById returns null for an id the inflated layout lacks, so any of these fields
        // can be null if the layout changes.
        contentView = root.findViewById(R.id.content_view);
        headerView = root.findViewById(R.id.header_view);
        textField = root.findViewById(R.id.text_field);
        logoView = root.findViewById(R.id.logo_view);
        viewPager = root.findViewById(R.id.view_pager);
        settingsButton = root.findViewById(R.id.settings_button);
        helpButton = root.findViewById(R.id.help_button);
        contentContainer = root.findViewById(R.id.content_container);
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not applied against any
        // container, and false leaves attaching the view to the caller.
        return new ActivityLoginMainBinding(null, inflater.inflate(R.layout.activity_login_main, null, false));
    }
}
