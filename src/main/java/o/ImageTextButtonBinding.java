/*
 * Abstract data-binding base that exposes the constraint layout, button, text view and image view
 * of an image-and-text button layout as final fields.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageTextButtonBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final Button button;
    public final TextView textView;
    public final ImageView imageView;

    protected ImageTextButtonBinding(Object dataBindingComponent, View rootView, ConstraintLayout constraintLayout, Button button, TextView textView, ImageView imageView) {
        // Zero means the binding tracks no observable local fields.
        super(dataBindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.button = button;
        this.textView = textView;
        this.imageView = imageView;
    }
}
