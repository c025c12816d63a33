/*
 * Data-binding class for a layout with an image, a title and a constraint container; of the three
 * views, only the container is exposed to callers.
 */
package o;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AssignedToStoreBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    private ImageView imageView;
    private TextView titleView;

    protected AssignedToStoreBinding(Object component, View view, ImageView image, ConstraintLayout layout, TextView title) {
        // Zero tells ViewDataBinding that this binding tracks no local observable fields.
        super(component, view, 0);
        imageView = image;
        container = layout;
        titleView = title;
    }
}
