package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that DetailsBindingImpl binds: it holds the layout's views. */
public abstract class DetailsBinding extends ViewDataBinding {
    public final TextView textView8;
    public final TextView textView4;
    public final TextView textView7;
    public final TextView textView6;
    public final TextView textView5;
    public final TextView textView2;
    public final ConstraintLayout rootLayout;
    public final Button button3;
    public final TextView textView9;
    public final TextView textView1;

    protected DetailsBinding(DataBindingComponent component, View root, TextView textView8, TextView textView4, TextView textView7, TextView textView6, TextView textView5, TextView textView2, ConstraintLayout rootLayout, Button button3, TextView textView9, TextView textView1) {
        super(component, root, 0);
        this.textView8 = textView8;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.textView6 = textView6;
        this.textView5 = textView5;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
        this.button3 = button3;
        this.textView9 = textView9;
        this.textView1 = textView1;
    }
}
