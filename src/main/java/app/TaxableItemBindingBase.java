package app;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that TaxableItemBinding binds: it holds the layout's views. */
public abstract class TaxableItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final TextView textView1;
    public final View view2;

    protected TaxableItemBindingBase(DataBindingComponent component, View root, ConstraintLayout containerLayout, TextView textView1, View view2) {
        super(component, root, 0);
        this.containerLayout = containerLayout;
        this.textView1 = textView1;
        this.view2 = view2;
    }
}
