/*
 * Abstract data-binding base for a task detail screen. The constructor receives every view of the
 * inflated layout in a fixed positional order and stores each one in a field. Some fields are
 * public so screen code can reach the views directly; the rest are private. Four protected fields
 * hold the bound material and three use-case objects. Subclasses implement the four bind methods,
 * which receive the values the layout binds against; getMaterial returns whatever the material
 * field currently holds.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.branedex.kmm.core.interfaces.data.Material;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.customui.CustomSwitch;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class TaskDetailBindingBase extends ViewDataBinding {
    /**
     * These four fields start as null. Nothing in this class assigns them, so they keep that value
     * until a subclass sets them, typically inside the matching bind method.
     */
    protected Material material;
    protected GetMaterialTemplateUseCaseImpl materialTemplate;
    protected GetMobileAssigneesListUseCase mobileAssignees;
    protected LoadMaterialCategoriesUseCase materialCategories;
    /**
     * Public final view fields are fixed at construction and never change, so screen code can read
     * them without null checks as long as the constructor was given non-null views.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Private view fields are also assigned only in the constructor. Because they are not final, a
     * subclass cannot reach them at all, and code in this class could reassign them.
     */
    private View dividerView;
    private ConstraintLayout headerLayout;
    private TextView headerText;
    private ConstraintLayout bodyLayout;
    /**
     * This is the first of three dots progress bars. The constructor maps them to loadingBar,
     * secondaryLoadingBar and progressBar in that parameter order.
     */
    public final DilatingDotsProgressBar loadingBar;
    public final TextView statusText;
    public final CustomSwitch enableSwitch;
    public final ConstraintLayout contentLayout;
    private ConstraintLayout footerLayout;
    public final DilatingDotsProgressBar secondaryLoadingBar;
    private ConstraintLayout actionLayout;
    private TextView actionText;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout toolbarContainer;
    public final LinearLayout itemsContainer;
    public final TextView footnoteText;
    private TextView valueText;
    private TextView labelText;
    private TextView detailText;
    private View separatorView;
    private View overlayView;
    private ConstraintLayout rowLayout;
    private TextView rowText;
    private ConstraintLayout listLayout;
    public final DilatingDotsProgressBar progressBar;
    public final TextView noteText;
    public final View emptyView;
    public final TextView hintText;
    public final EditText inputField;
    public final TextView counterText;
    public final TextView errorText;
    private View clickableView;
    public final ImageView iconImage;
    public final TextView captionText;
    private ConstraintLayout infoLayout;
    public final TextView badgeText;
    private TextView extraText;
    private View bottomDivider;
    private ConstraintLayout bottomLayout;
    public final TextView nameText;
    private TextView dateText;
    private View topDivider;
    public final ConstraintLayout contentContainer;
    public final TextView summaryText;
    public final EditText noteInput;
    private TextView amountText;
    /**
     * This is the single scroll container of the layout, received as the one NestedScrollView
     * parameter.
     */
    public final NestedScrollView scrollView;
    public final TextView unitText;
    private TextView priceText;
    private ConstraintLayout summaryLayout;
    public final TextView totalText;
    private TextView dueText;
    private View spacerView;
    public final TextView codeText;
    public final EditText quantityInput;
    public final TextView statusLabelText;
    public final ImageView statusIcon;
    public final Button actionButton;
    public final SwitchCompat toggleSwitch;
    public final TextView footerText;
    /**
     * This shimmer container is received as the one ShimmerFrameLayout parameter and is publicly
     * exposed for screen code.
     */
    public final ShimmerFrameLayout shimmerLayout;
    private ConstraintLayout trailingLayout;
    public final TextView trailingText;
    private TextView helperText;
    public final View trailingDivider;
    public final ConstraintLayout lastLayout;
    public final CustomSwitch lastSwitch;
    private LinearLayout buttonsContainer;

    /**
     * Parameters are matched purely by position. Many share a type: there are thirty TextViews and
     * fifteen ConstraintLayouts, for example. Swapping two of the same type still compiles but
     * wires the wrong view. For example, textView3 is the third TextView and lands in headerText,
     * while constraintLayout2 lands in bodyLayout. Any change to this list must be mirrored in
     * every caller that supplies the views, so keep each argument's position and its field in
     * step.
     */
    protected TaskDetailBindingBase(Object obj, View view, TextView textView, TextView textView2, View view2,
            ConstraintLayout constraintLayout, TextView textView3, ConstraintLayout constraintLayout2,
            DilatingDotsProgressBar dilatingDotsProgressBar, TextView textView4, CustomSwitch customSwitch,
            ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            DilatingDotsProgressBar dilatingDotsProgressBar2, ConstraintLayout constraintLayout5, TextView textView5,
            ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, LinearLayout linearLayout,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view3, View view4,
            ConstraintLayout constraintLayout8, TextView textView10, ConstraintLayout constraintLayout9,
            DilatingDotsProgressBar dilatingDotsProgressBar3, TextView textView11, View view5, TextView textView12,
            EditText editText, TextView textView13, TextView textView14, View view6, ImageView imageView,
            TextView textView15, ConstraintLayout constraintLayout10, TextView textView16, TextView textView17,
            View view7, ConstraintLayout constraintLayout11, TextView textView18, TextView textView19, View view8,
            ConstraintLayout constraintLayout12, TextView textView20, EditText editText2, TextView textView21,
            NestedScrollView nestedScrollView, TextView textView22, TextView textView23,
            ConstraintLayout constraintLayout13, TextView textView24, TextView textView25, View view9, TextView textView26,
            EditText editText3, TextView textView27, ImageView imageView2, Button button, SwitchCompat switchCompat,
            TextView textView28, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout14,
            TextView textView29, TextView textView30, View view10, ConstraintLayout constraintLayout15,
            CustomSwitch customSwitch2, LinearLayout linearLayout2) {
        // The ViewDataBinding constructor takes the binding component, the root view and the
        // number of local observable fields the binding tracks, here 3.
        super(obj, view, 3);
        // The assignments below follow the parameter order exactly. Keeping that order makes it
        // easy to check each field against its argument when views are added or removed.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dividerView = view2;
        this.headerLayout = constraintLayout;
        this.headerText = textView3;
        this.bodyLayout = constraintLayout2;
        this.loadingBar = dilatingDotsProgressBar;
        this.statusText = textView4;
        this.enableSwitch = customSwitch;
        this.contentLayout = constraintLayout3;
        this.footerLayout = constraintLayout4;
        this.secondaryLoadingBar = dilatingDotsProgressBar2;
        this.actionLayout = constraintLayout5;
        this.actionText = textView5;
        this.toolbarLayout = constraintLayout6;
        this.toolbarContainer = constraintLayout7;
        this.itemsContainer = linearLayout;
        this.footnoteText = textView6;
        this.valueText = textView7;
        this.labelText = textView8;
        this.detailText = textView9;
        this.separatorView = view3;
        this.overlayView = view4;
        this.rowLayout = constraintLayout8;
        this.rowText = textView10;
        this.listLayout = constraintLayout9;
        this.progressBar = dilatingDotsProgressBar3;
        this.noteText = textView11;
        this.emptyView = view5;
        this.hintText = textView12;
        this.inputField = editText;
        this.counterText = textView13;
        this.errorText = textView14;
        this.clickableView = view6;
        this.iconImage = imageView;
        this.captionText = textView15;
        this.infoLayout = constraintLayout10;
        this.badgeText = textView16;
        this.extraText = textView17;
        this.bottomDivider = view7;
        this.bottomLayout = constraintLayout11;
        this.nameText = textView18;
        this.dateText = textView19;
        this.topDivider = view8;
        this.contentContainer = constraintLayout12;
        this.summaryText = textView20;
        this.noteInput = editText2;
        this.amountText = textView21;
        this.scrollView = nestedScrollView;
        this.unitText = textView22;
        this.priceText = textView23;
        this.summaryLayout = constraintLayout13;
        this.totalText = textView24;
        this.dueText = textView25;
        this.spacerView = view9;
        this.codeText = textView26;
        this.quantityInput = editText3;
        this.statusLabelText = textView27;
        this.statusIcon = imageView2;
        this.actionButton = button;
        this.toggleSwitch = switchCompat;
        this.footerText = textView28;
        this.shimmerLayout = shimmerFrameLayout;
        this.trailingLayout = constraintLayout14;
        this.trailingText = textView29;
        this.helperText = textView30;
        this.trailingDivider = view10;
        this.lastLayout = constraintLayout15;
        this.lastSwitch = customSwitch2;
        this.buttonsContainer = linearLayout2;
    }

    /**
     * Reads the protected field directly, so it returns null until a subclass assigns the
     * material.
     */
    public final Material getMaterial() {
        return this.material;
    }

    /**
     * Subclasses receive the material bound into the layout here.
     */
    public abstract void bindMaterial(Material material);

    /**
     * Subclasses receive the category-loading use case here.
     */
    public abstract void bindMaterialCategories(LoadMaterialCategoriesUseCase loadMaterialCategoriesUseCase);

    /**
     * Subclasses receive the template use case here.
     */
    public abstract void bindMaterialTemplate(GetMaterialTemplateUseCaseImpl getMaterialTemplateUseCaseImpl);

    /**
     * Subclasses receive the assignee-list use case here.
     */
    public abstract void bindMobileAssignees(GetMobileAssigneesListUseCase getMobileAssigneesListUseCase);
}
