package o;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that CompanyBindingImpl binds: it holds the layout's views. */
public abstract class CompanyBinding extends ViewDataBinding {
    public final ConstraintLayout mRoot;
    public final TextView textView1;
    public final TextView textView2;

    protected CompanyBinding(DataBindingComponent component, View root, ConstraintLayout mRoot, TextView textView1, TextView textView2) {
        super(component, root, 0);
        this.mRoot = mRoot;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
