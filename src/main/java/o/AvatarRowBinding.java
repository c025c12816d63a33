/*
 * Holds the views of a row with a circular image, three text views, an image view and a constraint
 * root, each handed in once and kept as a public field so bound code can set them directly.
 */
package o;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that SettingsEntityCompanion binds: it holds the layout's views. */
public abstract class AvatarRowBinding extends ViewDataBinding {
    public final android.widget.TextView textView2;
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView3;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView5;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView imageView4;

    /**
     * The fields are final and set only here, so each view reference stays fixed for the life of
     * the binding.
     */
    protected AvatarRowBinding(DataBindingComponent component, View root, android.widget.TextView textView2, de.hdodenhof.circleimageview.CircleImageView circleImageView3, android.widget.TextView textView1, android.widget.TextView textView5, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView imageView4) {
        // The 0 tells ViewDataBinding that this layout tracks no observable local fields.
        super(component, root, 0);
        this.textView2 = textView2;
        this.circleImageView3 = circleImageView3;
        this.textView1 = textView1;
        this.textView5 = textView5;
        this.rootLayout = rootLayout;
        this.imageView4 = imageView4;
    }
}
