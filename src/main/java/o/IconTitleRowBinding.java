/*
 * Holds the views of a data-bound row for FieldsValuesBinding to fill: an image, a text and a
 * ConstraintLayout named contentLayout. Each is a public final field, set once by the protected
 * constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that FieldsValuesBinding binds: it holds the layout's views. */
public abstract class IconTitleRowBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TextView textView2;

    protected IconTitleRowBinding(DataBindingComponent component, View root, ImageView imageView1, androidx.constraintlayout.widget.ConstraintLayout contentLayout, TextView textView2) {
        // Zero local fields, so nothing in this base is observed for rebinding.
        super(component, root, 0);
        this.imageView1 = imageView1;
        this.contentLayout = contentLayout;
        this.textView2 = textView2;
    }
}
