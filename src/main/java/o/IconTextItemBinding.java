/*
 * Holds the three views of a data-bound row that IconTextItemBindingImpl fills: an image, a text
 * and a ConstraintLayout. Each is a public final field, set once by the protected constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that IconTextItemBindingImpl binds: it holds the layout's views. */
public abstract class IconTextItemBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final ConstraintLayout mboundView0;
    public final TextView textView2;

    protected IconTextItemBinding(DataBindingComponent component, View root, ImageView imageView1, ConstraintLayout mboundView0, TextView textView2) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(component, root, 0);
        this.imageView1 = imageView1;
        this.mboundView0 = mboundView0;
        this.textView2 = textView2;
    }
}
