/*
 * View-binding holder for a layout with a FrameLayout root, holding three TextViews and an
 * ImageView; getRoot returns the FrameLayout.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView firstText;
    private ImageView imageView;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The constructor is package-private, so instances can only be created from inside package o.
     */
    FrameBinding(FrameLayout root,
                 TextView firstText,
                 ImageView imageView,
                 TextView secondText,
                 TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.imageView = imageView;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
