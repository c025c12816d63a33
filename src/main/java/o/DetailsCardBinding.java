package o;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that DetailsCardBindingImpl binds: it holds the layout's views. */
public abstract class DetailsCardBinding extends ViewDataBinding {
    public final android.widget.TextView textView9;
    public final android.widget.LinearLayout linearLayout3;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView10;
    public final android.view.View view2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView textView8;
    public final android.widget.Button button5;
    public final android.widget.TextView textView12;

    protected DetailsCardBinding(DataBindingComponent component, View root, android.widget.TextView textView9, android.widget.LinearLayout linearLayout3, android.widget.TextView textView7, android.widget.TextView textView6, android.widget.TextView textView4, android.widget.TextView textView11, android.widget.TextView textView10, android.view.View view2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView textView8, android.widget.Button button5, android.widget.TextView textView12) {
        super(component, root, 0);
        this.textView9 = textView9;
        this.linearLayout3 = linearLayout3;
        this.textView7 = textView7;
        this.textView6 = textView6;
        this.textView4 = textView4;
        this.textView11 = textView11;
        this.textView10 = textView10;
        this.view2 = view2;
        this.constraintLayout1 = constraintLayout1;
        this.rootLayout = rootLayout;
        this.textView8 = textView8;
        this.button5 = button5;
        this.textView12 = textView12;
    }
}
