package o;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that SerdyFormBinding binds: it holds the layout's views. */
public abstract class SerdyFormBindingBase extends ViewDataBinding {
    public final TextView textView2;
    public final TextView textView1;

    protected SerdyFormBindingBase(DataBindingComponent component, View root, TextView textView2, TextView textView1) {
        super(component, root, 0);
        this.textView2 = textView2;
        this.textView1 = textView1;
    }
}
