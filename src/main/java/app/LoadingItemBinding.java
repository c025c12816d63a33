/*
 * Holds typed references to the views of one layout for data binding: a progress bar, title and
 * subtitle texts, a divider, an image and a ConstraintLayout.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class LoadingItemBinding extends ViewDataBinding {
    public final View dividerView;
    public final ImageView imageView;
    public final DilatingDotsProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    protected LoadingItemBinding(Object bindingComponent, View root, DilatingDotsProgressBar progressBar, TextView titleText, TextView subtitleText, View dividerView, ImageView imageView, ConstraintLayout rootLayout) {
        // Passes 0 as the count of observable local fields, so this binding tracks no observable
        // objects.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
