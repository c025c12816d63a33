/*
 * Data-binding base class for one screen layout. It holds direct references to that layout's
 * views, given once through the constructor, so subclasses and callers reach them without lookups.
 * Views meant for outside code are public final; the rest are private and only stored. Two nested
 * binding objects, for an included layout and a nested layout, are kept next to the plain views.
 * The constructor hands obj, view and a constant to ViewDataBinding, then stores each argument in
 * the field of the same name.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract, so instances come only from subclasses, which must supply every view to the protected
 * constructor.
 */
public abstract class ScreenContentBinding extends ViewDataBinding {
    /**
     * Private fields are not final and have no accessors here. Nothing in this class reads them or
     * reassigns them after the constructor, so they only keep the references alive.
     */
    private TextView textView;
    /**
     * Public final fields are set exactly once, in the constructor. Callers can read them but not
     * point them at another view, though the view object itself can still be changed, for example
     * its text or visibility.
     */
    public final Button button;
    private TextView textView2;
    private TextView textView3;
    public final TextView textView4;
    /**
     * Four custom dilating-dots progress bars, progressBar through progressBar4, are held here,
     * all public final, so outside code can show or hide each loading indicator on its own.
     */
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final TextView textView5;
    public final View view2;
    public final TextView textView6;
    private TextView textView7;
    public final TextView textView8;
    private TextView textView9;
    private View view3;
    private View view4;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    private LinearLayout linearLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    /**
     * Two lists, recyclerView and recyclerView2, are public so callers can attach an adapter and
     * layout manager to each one.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView textView10;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    private LinearLayout linearLayout2;
    public final TextView textView11;
    private TextView textView12;
    private View view5;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar2;
    public final TextView textView13;
    public final TextView textView14;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    private LinearLayout linearLayout3;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar3;
    public final TextView textView15;
    private View view6;
    public final RelativeLayout relativeLayout;
    public final Button button2;
    private TextView textView16;
    private TextView textView17;
    /**
     * The one switch on this screen. It is public so callers can read its checked state or set a
     * listener.
     */
    public final androidx.appcompat.widget.SwitchCompat switchCompat;
    private View view7;
    public final TextView textView18;
    public final TextView textView19;
    public final View view8;
    public final TextView textView20;
    private TextView textView21;
    private View view9;
    /**
     * This is a binding object rather than a View. Views inside the included layout are reached
     * through its own fields, not through this class.
     */
    public final IncludedLayoutBinding includedLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    public final TextView textView22;
    public final TextView textView23;
    public final View view10;
    public final TextView textView24;
    public final TextView textView25;
    public final View view11;
    public final TextView textView26;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final TextView textView27;
    public final View view12;
    public final TextView textView28;
    public final TextView textView29;
    public final TextView textView30;
    public final View view13;
    /**
     * Shimmer container from the Facebook shimmer library. It is public so outside code can start
     * or stop the placeholder animation while content loads.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    private LinearLayout linearLayout4;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar4;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;
    public final TextView textView31;
    private TextView textView32;
    private TextView textView33;
    private TextView textView34;
    private View view14;
    private View view15;
    private View view16;
    public final TextView textView35;
    private TextView textView36;
    /**
     * Second nested binding, declared last. It is assigned last in the constructor.
     */
    public final NestedLayoutBinding nestedLayout;

    /**
     * Parameters follow the same order as the field declarations. Because many of them share a
     * type, swapping two TextView or View arguments still compiles but stores each view in the
     * wrong field, so the order must match the calling subclass exactly.
     */
    protected ScreenContentBinding(Object obj, View view, TextView textView, Button button, TextView textView2, TextView textView3, TextView textView4, com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, TextView textView5, View view2, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view3, View view4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.recyclerview.widget.RecyclerView recyclerView, TextView textView10, androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, LinearLayout linearLayout2, TextView textView11, TextView textView12, View view5, com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar2, TextView textView13, TextView textView14, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, LinearLayout linearLayout3, com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar3, TextView textView15, View view6, RelativeLayout relativeLayout, Button button2, TextView textView16, TextView textView17, androidx.appcompat.widget.SwitchCompat switchCompat, View view7, TextView textView18, TextView textView19, View view8, TextView textView20, TextView textView21, View view9, IncludedLayoutBinding includedLayout, androidx.recyclerview.widget.RecyclerView recyclerView2, TextView textView22, TextView textView23, View view10, TextView textView24, TextView textView25, View view11, TextView textView26, androidx.core.widget.NestedScrollView nestedScrollView, TextView textView27, View view12, TextView textView28, TextView textView29, TextView textView30, View view13, com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, LinearLayout linearLayout4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout7, com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout8, TextView textView31, TextView textView32, TextView textView33, TextView textView34, View view14, View view15, View view16, TextView textView35, TextView textView36, NestedLayoutBinding nestedLayout) {
        // Java requires this call first, so every field below is still null while ViewDataBinding's
        // constructor runs. Nothing reached from that constructor can rely on them. The obj and
        // view arguments and the constant 1 are passed through unchanged.
        super(obj, view, 1);
        // No argument is checked. A null passed in leaves its field null, and for public fields
        // callers would then hit a NullPointerException on first use.
        this.textView = textView;
        this.button = button;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.progressBar = progressBar;
        this.constraintLayout = constraintLayout;
        this.textView5 = textView5;
        this.view2 = view2;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view3 = view3;
        this.view4 = view4;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout = linearLayout;
        this.constraintLayout3 = constraintLayout3;
        this.recyclerView = recyclerView;
        this.textView10 = textView10;
        this.constraintLayout4 = constraintLayout4;
        this.linearLayout2 = linearLayout2;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.view5 = view5;
        this.progressBar2 = progressBar2;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.constraintLayout5 = constraintLayout5;
        this.linearLayout3 = linearLayout3;
        this.progressBar3 = progressBar3;
        this.textView15 = textView15;
        this.view6 = view6;
        this.relativeLayout = relativeLayout;
        this.button2 = button2;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.switchCompat = switchCompat;
        this.view7 = view7;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.view8 = view8;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.view9 = view9;
        // The nested binding is stored as given; its own views are not unpacked into this class.
        this.includedLayout = includedLayout;
        this.recyclerView2 = recyclerView2;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.view10 = view10;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.view11 = view11;
        this.textView26 = textView26;
        this.nestedScrollView = nestedScrollView;
        this.textView27 = textView27;
        this.view12 = view12;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.view13 = view13;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.constraintLayout6 = constraintLayout6;
        this.linearLayout4 = linearLayout4;
        this.constraintLayout7 = constraintLayout7;
        this.progressBar4 = progressBar4;
        this.constraintLayout8 = constraintLayout8;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.textView35 = textView35;
        this.textView36 = textView36;
        // After this line every field is set, so a subclass constructor may use any of them once
        // its super call returns.
        this.nestedLayout = nestedLayout;
    }
}
