/*
 * ViewBinding for a layout whose root is a ConstraintLayout holding an ImageView and a TextView.
 * bind() looks up both children by ID and fails fast if either is missing. The root itself also
 * serves as contentLayout.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final TextView textView;

    private LayoutBinding(ConstraintLayout rootView, ImageView imageView, ConstraintLayout contentLayout, TextView textView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }


    public static LayoutBinding bind(View rootView) {
        // Holds the ID of the first missing view for the error message. It starts at the image ID
        // and moves to the text ID only after the image is found and the text lookup fails.
        int i = 2131362516;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362516);
        if (imageView != null) {
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362520);
            if (textView != null) {
                return new LayoutBinding((ConstraintLayout) rootView, imageView, contentLayout, textView);
            }
            i = 2131362520;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
