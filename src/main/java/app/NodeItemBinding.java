/*
 * Data-binding base class for an item view that exposes its icon image, name text and
 * ConstraintLayout root as fields, set once by the constructor.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class NodeItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView nameText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected NodeItemBinding(Object bindingComponent, View view, TextView textView, ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        // Zero is passed as the ViewDataBinding local field count, so this binding tracks no
        // observable local fields.
        super(bindingComponent, view, 0);
        this.nameText = textView;
        this.iconImage = imageView;
        this.rootLayout = constraintLayout;
    }
}
