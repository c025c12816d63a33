package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that BillingSettingsContentBinding binds: it holds the layout's views. */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final HorizontalScrollView contentContainer;
    public final ImageView imageView3;
    public final FrameLayout frameLayout1;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout13;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout16;
    public final ConstraintLayout constraintLayout7;
    public final ConstraintLayout constraintLayout10;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView11;
    public final TextView textView12;

    protected ContentBindingBase(DataBindingComponent component, View root, HorizontalScrollView contentContainer, ImageView imageView3, FrameLayout frameLayout1, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout10, TextView textView5, TextView textView6, TextView textView14, TextView textView15, TextView textView17, TextView textView18, TextView textView8, TextView textView9, TextView textView11, TextView textView12) {
        super(component, root, 0);
        this.contentContainer = contentContainer;
        this.imageView3 = imageView3;
        this.frameLayout1 = frameLayout1;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout16 = constraintLayout16;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout10 = constraintLayout10;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }
}
