/*
 * Binds a layout's views for display of an Inspection value by extending androidx ViewDataBinding.
 * Its only constructor takes the binding component, the root view and every child view in one
 * fixed positional order. It passes the first two to ViewDataBinding and stores the rest field by
 * field. Views meant for outside use are public final fields; the others are private, so only this
 * class can reach them. Filling the views is left to subclasses through the abstract write method,
 * which receives an Inspection.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class InspectionBinding extends ViewDataBinding {

    /**
     * The constructor never assigns this, so it stays null until a subclass or a class in the app
     * package stores a value.
     */
    protected com.branedex.kmm.core.interfaces.data.Inspection inspection;
    /**
     * Public final view fields like this one are set once by the constructor and are how callers
     * reach the views; Java requires every final field to be assigned before the constructor
     * returns, so dropping one of these assignments stops compilation.
     */
    public final TextView textView1;
    public final TextView textView2;
    /**
     * Private fields such as this are neither final nor visible to subclasses; the constructor
     * fills them and only code inside this class can read them.
     */
    private TextView textView3;
    /**
     * Declared with the de.hdodenhof CircleImageView type, so the matching constructor argument
     * must be that class or a subclass of it.
     */
    public final de.hdodenhof.circleimageview.CircleImageView circleImageView;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    private View view1;
    public final Button button1;
    public final TextView textView4;
    private TextView textView5;
    public final TextView textView6;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private ImageView imageView1;
    private ImageView imageView2;
    /**
     * Typed as a custom dots progress widget from the app's own view package, separate from the
     * plain android ProgressBar held in progressBar.
     */
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar dotsProgressBar;
    private TextView textView7;
    public final TextView textView8;
    private TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    private TextView textView13;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout11;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final ProgressBar progressBar;
    public final TextView textView17;
    private RelativeLayout relativeLayout1;
    public final TextView textView18;
    public final ImageView imageView3;
    public final TextView textView19;
    /**
     * Exposed as ViewPager2; tabLayout further down is stored separately, and nothing in this
     * class connects the two.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final ImageButton imageButton1;
    private TextView textView20;
    public final TextView textView21;
    public final TextView textView22;
    /**
     * Exposed as its custom lockable scroll type rather than a plain scroll view, so that type's
     * own methods are callable without a cast.
     */
    public final com.branedex.prism1.phoenix.core.view.custom.LockableNestedScrollView scrollView;
    /**
     * ComposeView hosts Jetpack Compose content inside this View hierarchy; here it is only
     * stored, and no content is set on it.
     */
    public final androidx.compose.ui.platform.ComposeView composeView;
    public final TextView textView23;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout12;
    public final TextView textView24;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout13;
    public final ImageButton imageButton2;
    public final TextView textView25;
    private TextView textView26;
    public final Button button2;
    public final Button button3;
    public final TextView textView27;
    public final TextView textView28;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout14;
    public final CoordinatorLayout coordinatorLayout;
    private TextView textView29;
    public final TextView textView30;
    public final TextView textView31;
    public final TextView textView32;
    public final RelativeLayout relativeLayout2;
    public final TextView textView33;
    public final TextView textView34;
    public final com.branedex.prism1.phoenix.core.view.widgets.StatusButton statusButton;
    private TextView textView35;
    /**
     * Holds another binding object rather than a View; the constructor stores the reference and
     * does not touch its contents.
     */
    public final NestedLayoutBinding nestedBinding;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Adding a view means adding a field, a parameter and an assignment; only the parameter
     * position matters to callers, because they pass arguments by position.
     */
    public final ImageView imageView4;

    /**
     * Many neighbouring parameters share a type, such as the TextViews, so passing two of them in
     * swapped order still compiles but stores each view under the other's field. No argument is
     * checked for null, so a null view is stored as it is.
     */
    protected InspectionBinding(Object bindingComponent, View view, TextView textView1, TextView textView2,
            TextView textView3, de.hdodenhof.circleimageview.CircleImageView circleImageView,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, View view1, Button button1,
            TextView textView4, TextView textView5, TextView textView6,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout4,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout5,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout6,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout7,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout8,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout9, View view2, View view3, View view4,
            View view5, ImageView imageView1, ImageView imageView2,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar dotsProgressBar,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11,
            TextView textView12, TextView textView13,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout10,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout11, TextView textView14,
            TextView textView15, TextView textView16, ProgressBar progressBar, TextView textView17,
            RelativeLayout relativeLayout1, TextView textView18, ImageView imageView3, TextView textView19,
            androidx.viewpager2.widget.ViewPager2 viewPager, ImageButton imageButton1, TextView textView20,
            TextView textView21, TextView textView22,
            com.branedex.prism1.phoenix.core.view.custom.LockableNestedScrollView scrollView,
            androidx.compose.ui.platform.ComposeView composeView, TextView textView23,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout12, TextView textView24,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout13, ImageButton imageButton2,
            TextView textView25, TextView textView26, Button button2, Button button3, TextView textView27,
            TextView textView28, androidx.constraintlayout.widget.ConstraintLayout constraintLayout14,
            CoordinatorLayout coordinatorLayout, TextView textView29, TextView textView30, TextView textView31,
            TextView textView32, RelativeLayout relativeLayout2, TextView textView33, TextView textView34,
            com.branedex.prism1.phoenix.core.view.widgets.StatusButton statusButton, TextView textView35,
            NestedLayoutBinding nestedBinding, com.google.android.material.tabs.TabLayout tabLayout,
            ImageView imageView4) {
        // Java requires this call to be the first statement; it hands the component and root view
        // to ViewDataBinding, and the 0 tells ViewDataBinding that no observable local fields are
        // tracked.
        super(bindingComponent, view, 0);
        // Each assignment copies one parameter into the field of the same name; only the reference
        // is stored, so the field and the caller point at the same view object.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.circleImageView = circleImageView;
        this.constraintLayout1 = constraintLayout1;
        this.view1 = view1;
        this.button1 = button1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.dotsProgressBar = dotsProgressBar;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.progressBar = progressBar;
        this.textView17 = textView17;
        this.relativeLayout1 = relativeLayout1;
        this.textView18 = textView18;
        this.imageView3 = imageView3;
        this.textView19 = textView19;
        this.viewPager = viewPager;
        this.imageButton1 = imageButton1;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.scrollView = scrollView;
        this.composeView = composeView;
        this.textView23 = textView23;
        this.constraintLayout12 = constraintLayout12;
        this.textView24 = textView24;
        this.constraintLayout13 = constraintLayout13;
        this.imageButton2 = imageButton2;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.button2 = button2;
        this.button3 = button3;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.constraintLayout14 = constraintLayout14;
        this.coordinatorLayout = coordinatorLayout;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.relativeLayout2 = relativeLayout2;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.statusButton = statusButton;
        this.textView35 = textView35;
        // Kept by reference, so this binding and whoever created the nested binding share its
        // state.
        this.nestedBinding = nestedBinding;
        this.tabLayout = tabLayout;
        this.imageView4 = imageView4;
    }

    // Sets the inspection shown by this binding.
    public abstract void write(com.branedex.kmm.core.interfaces.data.Inspection inspection);
}
