/*
 * Collects the views of the download banner: a header, two icons, title and status texts, a
 * Material linear progress indicator, and pause and resume buttons. Each view is found by id under
 * the root once, when the binding is built. The binding holds no state and binds no data, so its
 * holder sets the text and progress and chooses which icon or button shows.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Binding of layout offline_task_download_ui (the offline download banner). */
public class OfflineTaskDownloadUiBinding extends ViewOnlyBinding {
    public final View header;
    public final ImageView icon;
    public final ImageView completedIcon;
    public final TextView titleText;
    public final TextView statusText;
    public final LinearProgressIndicator progressBar;
    public final TextView pauseButton;
    public final TextView resumeButton;

    public OfflineTaskDownloadUiBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        header = root.findViewById(R.id.header);
        icon = root.findViewById(R.id.icon);
        completedIcon = root.findViewById(R.id.completed_icon);
        titleText = root.findViewById(R.id.title_text);
        statusText = root.findViewById(R.id.status_text);
        progressBar = root.findViewById(R.id.progress_bar);
        pauseButton = root.findViewById(R.id.pause_button);
        resumeButton = root.findViewById(R.id.resume_button);
    }
}
