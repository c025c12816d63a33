/*
 * Holds the property screen's views as public final fields, each looked up once by id under the
 * root passed to the constructor, so callers reach the home icon, the two dotted progress bars,
 * the banner, the message area and the search area without searching the view tree again. The
 * fields are set only here and never reassigned.
 */
package shared;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.ViewOnlyBinding;
import com.branedex.prism1.R;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

/** Binding of layout mediasession_activity_mediacontroller_wrapper (PropertySelectionActivity). */
public class PropertySelectionBinding extends ViewOnlyBinding {
    public final View homeIcon;
    public final DilatingDotsProgressBar progressBar;
    public final View bannerLayout;
    public final TextView bannerText;
    public final View messageLayout;
    public final DilatingDotsProgressBar messageProgressBar;
    public final TextView messageText;
    public final View searchLayout;

    public PropertySelectionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // findViewById searches the whole tree under root and returns null when no view has the
        // id, so a layout without one of these ids leaves that field null instead of failing here.
        homeIcon = root.findViewById(R.id.property_home_icon);
        progressBar = root.findViewById(R.id.property_activity_progress);
        bannerLayout = root.findViewById(R.id.property_banner_layout);
        bannerText = root.findViewById(R.id.property_banner_text);
        messageLayout = root.findViewById(R.id.property_message_layout);
        messageProgressBar = root.findViewById(R.id.property_message_progress);
        messageText = root.findViewById(R.id.property_message_text);
        searchLayout = root.findViewById(R.id.property_search_layout);
    }
}
