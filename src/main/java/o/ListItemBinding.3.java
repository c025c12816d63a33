/*
 * View-binding holder for a list row with a ConstraintLayout root. It exposes an image, a divider
 * view and title and subtitle texts as final fields set once by the constructor. getRoot returns
 * the ConstraintLayout so callers can attach the row.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final View dividerView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ListItemBinding(ConstraintLayout root,
                           ImageView imageView,
                           View dividerView,
                           TextView titleText,
                           TextView subtitleText) {
        this.root = root;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
