/*
 * Abstract data-binding base for a layout that holds references to 43 views and four bound
 * variables. The constructor stores each view argument in the field at the matching position and
 * sets up two observable local-field slots in ViewDataBinding. Subclasses implement the four bind
 * methods, which take a material template, two use cases for it and a tenant search use case.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.branedex.kmm.core.interfaces.data.MaterialTemplate;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.customui.CustomSwitch;

public abstract class ServiceHistoryBinding extends ViewDataBinding {

    /**
     * The public final fields are the views callers may reach directly; the private ones are only
     * stored here and can be reached only within this class.
     */
    public final Button button;
    private RelativeLayout headerLayout;
    private ConstraintLayout contentLayout;
    private TextView titleView;
    private ConstraintLayout footerLayout;
    /**
     * One of three DilatingDotsProgressBar views; the other two are secondProgressBar and the
     * private thirdProgressBar.
     */
    public final DilatingDotsProgressBar progressBar;
    public final TextView statusView;
    private View dividerView;
    /**
     * One of two CustomSwitch views; bottomSwitch is the other.
     */
    public final CustomSwitch switchView;
    public final ConstraintLayout switchLayout;
    public final TextView switchLabel;
    private ConstraintLayout firstRowLayout;
    private TextView firstRowText;
    private ConstraintLayout secondRowLayout;
    public final DilatingDotsProgressBar secondProgressBar;
    public final TextView secondRowText;
    public final View thirdDivider;
    public final TextView thirdRowText;
    /**
     * inputField and detailInput are the two EditText views in this binding.
     */
    public final EditText inputField;
    private TextView fourthRowText;
    public final TextView fourthRowValue;
    private View fourthDivider;
    private DilatingDotsProgressBar thirdProgressBar;
    public final ImageView iconView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView hintView;
    private ConstraintLayout fifthRowLayout;
    private TextView fifthRowText;
    public final TextView bottomText1;
    public final NestedScrollView scrollView;
    public final TextView bottomText2;
    private TextView sixthRowText;
    public final TextView bottomText3;
    public final TextView detailText1;
    public final EditText detailInput;
    private TextView detailText2;
    public final ImageView detailIcon;
    public final TextView detailText3;
    private View bottomDivider;
    public final ConstraintLayout bottomLayout;
    public final CustomSwitch bottomSwitch;
    /**
     * Received as the constructor's last argument.
     */
    private LinearLayout rootLayout;

    /**
     * Arguments must arrive in the same order as the fields are declared. Many of them share a
     * type, such as TextView or ConstraintLayout, so a swapped pair still compiles but binds the
     * wrong view.
     */
    protected ServiceHistoryBinding(Object component, View view,
            Button button,
            RelativeLayout header,
            ConstraintLayout main, TextView titleView, ConstraintLayout footerLayout,
            DilatingDotsProgressBar progressBar, TextView statusView, View divider,
            CustomSwitch switchView, ConstraintLayout switchLayout, TextView switchLabel,
            ConstraintLayout firstRow, TextView firstRowText,
            ConstraintLayout secondRow, DilatingDotsProgressBar secondProgressBar,
            TextView secondRowText, View thirdDivider,
            TextView thirdRowText, EditText inputField, TextView fourthRowText,
            TextView fourthRowValue, View fourthDivider, DilatingDotsProgressBar thirdProgressBar,
            ImageView iconView, TextView valueView, TextView unitView, TextView hintView,
            ConstraintLayout fifthRow, TextView fifthRowText, TextView bottomText1,
            NestedScrollView scrollView, TextView bottomText2, TextView sixthRowText,
            TextView bottomText3, TextView detailText1,
            EditText detailInput, TextView detailText2, ImageView detailIcon, TextView detailText3,
            View bottomDivider,
            ConstraintLayout bottomLayout, CustomSwitch bottomSwitch, LinearLayout root) {
        // The 2 is ViewDataBinding's count of local observable fields, so two slots are kept for a
        // subclass to register observed values.
        super(component, view, 2);

        this.button = button;
        // Several parameter names differ from their fields: header, main, divider, firstRow,
        // secondRow, fifthRow and root map to headerLayout, contentLayout, dividerView,
        // firstRowLayout, secondRowLayout, fifthRowLayout and rootLayout.
        this.headerLayout = header;
        this.contentLayout = main;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.dividerView = divider;
        this.switchView = switchView;
        this.switchLayout = switchLayout;
        this.switchLabel = switchLabel;
        this.firstRowLayout = firstRow;
        this.firstRowText = firstRowText;
        this.secondRowLayout = secondRow;
        this.secondProgressBar = secondProgressBar;
        this.secondRowText = secondRowText;
        this.thirdDivider = thirdDivider;
        this.thirdRowText = thirdRowText;
        this.inputField = inputField;
        this.fourthRowText = fourthRowText;
        this.fourthRowValue = fourthRowValue;
        this.fourthDivider = fourthDivider;
        // thirdProgressBar sits between fourthDivider and iconView in argument order, so the
        // ordinal in a name does not give its position.
        this.thirdProgressBar = thirdProgressBar;
        this.iconView = iconView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.hintView = hintView;
        this.fifthRowLayout = fifthRow;
        this.fifthRowText = fifthRowText;
        this.bottomText1 = bottomText1;
        this.scrollView = scrollView;
        this.bottomText2 = bottomText2;
        this.sixthRowText = sixthRowText;
        this.bottomText3 = bottomText3;
        this.detailText1 = detailText1;
        this.detailInput = detailInput;
        this.detailText2 = detailText2;
        this.detailIcon = detailIcon;
        this.detailText3 = detailText3;
        this.bottomDivider = bottomDivider;
        this.bottomLayout = bottomLayout;
        this.bottomSwitch = bottomSwitch;
        this.rootLayout = root;
    }

    /**
     * Each bind method takes one of the four values held in the protected fields below. The
     * methods are abstract, so any storing of the value is left to the subclass.
     */
    public abstract void bindMaterialTemplateUseCase(GetMaterialTemplateUseCaseImpl useCase);

    public abstract void bindMaterialTemplate(MaterialTemplate template);

    public abstract void bindLoadMaterialCategoriesUseCase(LoadMaterialCategoriesUseCase useCase);

    public abstract void bindOrgTenantSearchUseCase(GetOrgTenantSearchUseCase useCase);

    /**
     * Nothing in this class assigns these four fields, so they stay null until a subclass sets
     * them.
     */
    protected GetMaterialTemplateUseCaseImpl getMaterialTemplateUseCase;

    protected GetOrgTenantSearchUseCase getOrgTenantSearchUseCase;

    protected LoadMaterialCategoriesUseCase loadMaterialCategoriesUseCase;

    protected MaterialTemplate materialTemplate;
}
