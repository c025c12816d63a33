package app;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.branedex.kmm.core.interfaces.data.Material;

/** The data binding base of the layout that FileInfoBinding binds: it holds the layout's views. */
public abstract class MaterialInfoBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout9;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView8;
    public final TextView textView7;
    public final View view14;
    public final TextView textView11;
    public final TextView textView10;
    public final TextView textView2;
    public final AppCompatImageView appCompatImageView1;
    public final TextView textView13;
    public final TextView textView12;
    public final TextView textView6;
    public final TextView textView5;

    /** The material that the layout shows. */
    protected Material material;

    public abstract void setMaterial(Material material);

    protected MaterialInfoBinding(DataBindingComponent component, View root, ConstraintLayout constraintLayout9, TextView textView3, TextView textView4, TextView textView8, TextView textView7, View view14, TextView textView11, TextView textView10, TextView textView2, AppCompatImageView appCompatImageView1, TextView textView13, TextView textView12, TextView textView6, TextView textView5) {
        super(component, root, 0);
        this.constraintLayout9 = constraintLayout9;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView8 = textView8;
        this.textView7 = textView7;
        this.view14 = view14;
        this.textView11 = textView11;
        this.textView10 = textView10;
        this.textView2 = textView2;
        this.appCompatImageView1 = appCompatImageView1;
        this.textView13 = textView13;
        this.textView12 = textView12;
        this.textView6 = textView6;
        this.textView5 = textView5;
    }
}
