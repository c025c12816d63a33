/*
 * Abstract data-binding base that keeps references to 63 views passed in by a subclass, plus a
 * model slot. Its constructor hands bindingComponent and root to ViewDataBinding with zero
 * observable local fields. It then stores each view argument in the field of the same name, in
 * parameter order. Only constraintLayout, textView6, imageView and button are public final; the
 * rest are private. The Task-typed fields use the fully qualified
 * com.google.android.gms.tasks.Task, because the imported Task from the widgets package has the
 * same simple name and would otherwise be picked.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.core.view.widgets.CategoryFilterButton;
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton;
import com.branedex.prism1.phoenix.core.view.widgets.com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RealmExtensionUtilsKt extends ViewDataBinding
{
    /**
     * The constructor does not set this, so it stays null until a subclass assigns it. It is
     * protected so subclasses can read and replace it.
     */
    protected GetLaborRatesListUseCaseImpl model;
    /**
     * This is the first view argument after root. All eight Task-typed fields are private and
     * assigned only in the constructor.
     */
    private com.google.android.gms.tasks.Task statusFilterButton;
    /**
     * One of five private MaterialButton fields, materialButton to materialButton5.
     */
    private MaterialButton materialButton;
    /**
     * The only CategoryFilterButton field, set once from the fifth constructor argument.
     */
    private CategoryFilterButton categoryFilterButton;
    private MaterialButton materialButton2;
    private TextView textView;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    private View backgroundView;
    private TextView textView2;
    /**
     * Public final, so other classes can read it directly, and it is fixed once the constructor
     * has run.
     */
    public final ConstraintLayout constraintLayout;
    private ConstraintLayout constraintLayout2;
    private TextView textView3;
    private TextView textView4;
    /**
     * This type comes from the de.hdodenhof circleimageview library, and only this field uses it.
     */
    private CircleImageView circleImageView;
    private com.google.android.gms.tasks.Task statusFilterButton2;
    private HorizontalScrollView horizontalScrollView;
    private TextView textView5;
    private LinearLayout linearLayout;
    private ConstraintLayout constraintLayout3;
    /**
     * Like constraintLayout, this is public and assigned exactly once; the other TextView fields
     * are private.
     */
    public final TextView textView6;
    private com.google.android.gms.tasks.Task statusFilterButton3;
    private com.google.android.gms.tasks.Task statusFilterButton4;
    private ConstraintLayout constraintLayout4;
    /**
     * First of nine SortByFilterButton fields, numbered sortByFilterButton to sortByFilterButton9,
     * all private.
     */
    private SortByFilterButton sortByFilterButton;
    private MaterialButton materialButton3;
    private MaterialButton materialButton4;
    private SortByFilterButton sortByFilterButton2;
    private DilatingDotsProgressBar progressBar;
    private SortByFilterButton sortByFilterButton3;
    private TextView textView7;
    /**
     * One of two toggle groups; toggleGroup2 is the other, so check which one a subclass means
     * before changing either.
     */
    private MaterialButtonToggleGroup toggleGroup;
    private LinearLayout linearLayout2;
    private TextView textView8;
    /**
     * Public final like constraintLayout. It is the only ImageView field, while circleImageView is
     * stored separately.
     */
    public final ImageView imageView;
    private TextView textView9;
    private SwitchCompat switchCompat;
    private ConstraintLayout constraintLayout5;
    private MaterialButton materialButton5;
    private SortByFilterButton sortByFilterButton4;
    private SortByFilterButton sortByFilterButton5;
    private SortByFilterButton sortByFilterButton6;
    private SortByFilterButton sortByFilterButton7;
    /**
     * The only NestedScrollView field; the three HorizontalScrollView fields are separate.
     */
    private NestedScrollView nestedScrollView;
    private com.google.android.gms.tasks.Task statusFilterButton5;
    private com.google.android.gms.tasks.Task statusFilterButton6;
    private com.google.android.gms.tasks.Task statusFilterButton7;
    private SortByFilterButton sortByFilterButton8;
    private SortByFilterButton sortByFilterButton9;
    private com.google.android.gms.tasks.Task statusFilterButton8;
    private View view;
    /**
     * Public final Button, distinct from the MaterialButton fields, which stay private.
     */
    public final Button button;
    private View view2;
    private View view3;
    private TextView textView10;
    private HorizontalScrollView horizontalScrollView2;
    private ConstraintLayout constraintLayout6;
    private TextView textView11;
    private LinearLayout linearLayout3;
    private MaterialButtonToggleGroup toggleGroup2;
    private HorizontalScrollView horizontalScrollView3;
    private TextView textView12;
    private LinearLayout linearLayout4;
    private ConstraintLayout constraintLayout7;
    private TextView textView13;
    /**
     * Last field and last constructor parameter. A new view added after it needs a field, a
     * parameter and an assignment.
     */
    private LinearLayout linearLayout5;
    
    /**
     * Takes bindingComponent, root and 63 views, in this exact order. Many neighbouring parameters
     * share a type, so a swap still compiles and binds the wrong view. For example,
     * sortByFilterButton4 to sortByFilterButton7 are four SortByFilterButton parameters in a row,
     * and statusFilterButton5 to statusFilterButton7 are three com.google.android.gms.tasks.Task ones.
     * backgroundView, view, view2 and view3 are typed View, so any widget fits there without a
     * compile error. No argument is checked for null, and a null is stored as given.
     */
    protected RealmExtensionUtilsKt(final Object bindingComponent, final View root, final com.google.android.gms.tasks.Task statusFilterButton, final MaterialButton materialButton, final CategoryFilterButton categoryFilterButton, final MaterialButton materialButton2, final TextView textView, final View backgroundView, final TextView textView2, final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayout2, final TextView textView3, final TextView textView4, final CircleImageView circleImageView, final com.google.android.gms.tasks.Task statusFilterButton2, final HorizontalScrollView horizontalScrollView, final TextView textView5, final LinearLayout linearLayout, final ConstraintLayout constraintLayout3, final TextView textView6, final com.google.android.gms.tasks.Task statusFilterButton3, final com.google.android.gms.tasks.Task statusFilterButton4, final ConstraintLayout constraintLayout4, final SortByFilterButton sortByFilterButton, final MaterialButton materialButton3, final MaterialButton materialButton4, final SortByFilterButton sortByFilterButton2, final DilatingDotsProgressBar progressBar, final SortByFilterButton sortByFilterButton3, final TextView textView7, final MaterialButtonToggleGroup toggleGroup, final LinearLayout linearLayout2, final TextView textView8, final ImageView imageView, final TextView textView9, final SwitchCompat switchCompat, final ConstraintLayout constraintLayout5, final MaterialButton materialButton5, final SortByFilterButton sortByFilterButton4, final SortByFilterButton sortByFilterButton5, final SortByFilterButton sortByFilterButton6, final SortByFilterButton sortByFilterButton7, final NestedScrollView nestedScrollView, final com.google.android.gms.tasks.Task statusFilterButton5, final com.google.android.gms.tasks.Task statusFilterButton6, final com.google.android.gms.tasks.Task statusFilterButton7, final SortByFilterButton sortByFilterButton8, final SortByFilterButton sortByFilterButton9, final com.google.android.gms.tasks.Task statusFilterButton8, final View view, final Button button, final View view2, final View view3, final TextView textView10, final HorizontalScrollView horizontalScrollView2, final ConstraintLayout constraintLayout6, final TextView textView11, final LinearLayout linearLayout3, final MaterialButtonToggleGroup toggleGroup2, final HorizontalScrollView horizontalScrollView3, final TextView textView12, final LinearLayout linearLayout4, final ConstraintLayout constraintLayout7, final TextView textView13, final LinearLayout linearLayout5) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields, so no
        // field-change listeners are kept for it.
        super(bindingComponent, root, 0);
        // Each assignment copies one parameter into the same-named field. Keep this list in step
        // with the parameter list when adding or removing a view.
        this.statusFilterButton = statusFilterButton;
        this.materialButton = materialButton;
        this.categoryFilterButton = categoryFilterButton;
        this.materialButton2 = materialButton2;
        this.textView = textView;
        this.backgroundView = backgroundView;
        this.textView2 = textView2;
        // A final field must be assigned exactly once in every constructor path, so dropping this
        // line or assigning it twice fails to compile. The same holds for textView6, imageView and
        // button.
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.circleImageView = circleImageView;
        this.statusFilterButton2 = statusFilterButton2;
        this.horizontalScrollView = horizontalScrollView;
        this.textView5 = textView5;
        this.linearLayout = linearLayout;
        this.constraintLayout3 = constraintLayout3;
        this.textView6 = textView6;
        this.statusFilterButton3 = statusFilterButton3;
        this.statusFilterButton4 = statusFilterButton4;
        this.constraintLayout4 = constraintLayout4;
        this.sortByFilterButton = sortByFilterButton;
        this.materialButton3 = materialButton3;
        this.materialButton4 = materialButton4;
        this.sortByFilterButton2 = sortByFilterButton2;
        this.progressBar = progressBar;
        this.sortByFilterButton3 = sortByFilterButton3;
        this.textView7 = textView7;
        this.toggleGroup = toggleGroup;
        this.linearLayout2 = linearLayout2;
        this.textView8 = textView8;
        this.imageView = imageView;
        this.textView9 = textView9;
        this.switchCompat = switchCompat;
        this.constraintLayout5 = constraintLayout5;
        this.materialButton5 = materialButton5;
        this.sortByFilterButton4 = sortByFilterButton4;
        this.sortByFilterButton5 = sortByFilterButton5;
        this.sortByFilterButton6 = sortByFilterButton6;
        this.sortByFilterButton7 = sortByFilterButton7;
        this.nestedScrollView = nestedScrollView;
        // The order of statements inside this body has no effect on behaviour; what matters is
        // that each field receives its own parameter.
        this.statusFilterButton5 = statusFilterButton5;
        this.statusFilterButton6 = statusFilterButton6;
        this.statusFilterButton7 = statusFilterButton7;
        this.sortByFilterButton8 = sortByFilterButton8;
        this.sortByFilterButton9 = sortByFilterButton9;
        this.statusFilterButton8 = statusFilterButton8;
        this.view = view;
        // button is the last public final field assigned, so once construction finishes all four
        // public fields are set.
        this.button = button;
        this.view2 = view2;
        this.view3 = view3;
        this.textView10 = textView10;
        this.horizontalScrollView2 = horizontalScrollView2;
        this.constraintLayout6 = constraintLayout6;
        this.textView11 = textView11;
        this.linearLayout3 = linearLayout3;
        this.toggleGroup2 = toggleGroup2;
        this.horizontalScrollView3 = horizontalScrollView3;
        this.textView12 = textView12;
        this.linearLayout4 = linearLayout4;
        this.constraintLayout7 = constraintLayout7;
        this.textView13 = textView13;
        // No step follows the assignments, so the object is fully built once this line runs; there
        // is no validation or view lookup afterwards.
        this.linearLayout5 = linearLayout5;
    }
}
