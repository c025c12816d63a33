/*
 * View binding over a ConstraintLayout root holding an icon, a LinearLayout and a
 * DilatingDotsProgressBar; bind looks each child up by resource id and fails fast if one is
 * absent, and getRoot returns the root.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class MaterialIdBinding implements ViewBinding {
    public final ImageView icon;
    private LinearLayout contentLayout;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private MaterialIdBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ImageView icon, LinearLayout cont, com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progress) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.contentLayout = cont;
        this.progressBar = progress;
    }

    /**
     * Lookups run icon, then layout, then progress bar; the first missing child throws
     * NullPointerException naming its resource through getResourceName, so later children are not
     * checked. The view passed in becomes the root and must be a ConstraintLayout, or the cast
     * throws ClassCastException.
     */
    public static MaterialIdBinding bind(View view) {
        // Each id local repeats the constant used in its lookup and serves only to name the
        // resource in the error message.
        int id = 2131362399;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362399);
        if (imageView != null) {
            int id2 = 2131362401;
            LinearLayout cont = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362401);
            if (cont != null) {
                int id3 = 2131362717;
                com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar dilatingDotsProgressBar = (com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362717);
                if (dilatingDotsProgressBar != null) {
                    return new MaterialIdBinding((androidx.constraintlayout.widget.ConstraintLayout) view, imageView, cont, dilatingDotsProgressBar);
                }
                String resourceName = view.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            String resourceName = view.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
