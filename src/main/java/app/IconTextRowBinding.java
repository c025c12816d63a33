package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that IconTextRowBindingImpl binds: it holds the layout's views. */
public abstract class IconTextRowBinding extends ViewDataBinding {
    public final TextView textView1;
    public final ImageView imageView3;
    public final TextView textView2;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected IconTextRowBinding(DataBindingComponent component, View root, TextView textView1, ImageView imageView3, TextView textView2, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.textView1 = textView1;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
    }
}
