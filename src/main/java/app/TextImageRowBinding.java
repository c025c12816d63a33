/*
 * Holds the text, image and root ConstraintLayout views of one row; a subclass finds them and
 * passes them to the protected constructor, which stores them as given.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that TextImageRowBindingImpl binds: it holds the layout's views. */
public abstract class TextImageRowBinding extends ViewDataBinding {
    public final TextView textView1;
    public final ImageView imageView2;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    protected TextImageRowBinding(DataBindingComponent component, View root, TextView textView1, ImageView imageView2, androidx.constraintlayout.widget.ConstraintLayout mboundView0) {
        // A local field count of 0: the row observes no data fields.
        super(component, root, 0);
        this.textView1 = textView1;
        this.imageView2 = imageView2;
        this.mboundView0 = mboundView0;
    }
}
