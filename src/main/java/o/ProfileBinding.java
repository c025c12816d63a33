/*
 * Holds the layout's views as public final fields, each set once by the protected constructor, so
 * the subclass and its callers reach every view without a lookup at run time.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that SendBuildingIdsBinding binds: it holds the layout's views. */
public abstract class ProfileBinding extends ViewDataBinding {
    public final ImageView imageView2;
    public final ImageView imageView5;
    public final LinearLayout linearLayout4;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView9;
    public final ImageView imageView8;
    public final AppCompatImageView appCompatImageView3;
    public final LinearLayout linearLayout1;
    /**
     * Typed as LinearLayout, unlike the plain View root that goes to ViewDataBinding.
     */
    public final LinearLayout rootView;

    /**
     * Callers must pass the views in exactly this order: swapping two of the three ImageViews or
     * three TextViews still compiles but fills the wrong fields.
     */
    protected ProfileBinding(DataBindingComponent component, View root, ImageView imageView2, ImageView imageView5, LinearLayout linearLayout4, TextView textView6, TextView textView7, TextView textView9, ImageView imageView8, AppCompatImageView appCompatImageView3, LinearLayout linearLayout1, LinearLayout rootView) {
        // The 0 is ViewDataBinding's count of observed local fields, so no observable variable
        // triggers a rebind here.
        super(component, root, 0);
        this.imageView2 = imageView2;
        this.imageView5 = imageView5;
        this.linearLayout4 = linearLayout4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.imageView8 = imageView8;
        this.appCompatImageView3 = appCompatImageView3;
        this.linearLayout1 = linearLayout1;
        this.rootView = rootView;
    }
}
