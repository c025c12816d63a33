/*
 * Holds references to the views of one filter screen layout, as a data-binding class that a
 * subclass completes. The subclass passes the binding component, the root view and every child
 * view in one fixed positional list. This constructor gives the first two to ViewDataBinding and
 * stores each remaining argument in the field of the same name. After construction, bind is the
 * single entry point for supplying the layout's variable. The protected laborRatesUseCase field
 * has the same type as that variable, so a subclass can keep the value there.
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

/**
 * Abstract because bind has no body here. A concrete subclass must implement it and must call the
 * protected constructor, which is the only one, so every instance has all of its view fields
 * assigned.
 */
public abstract class ParamsMapper extends ViewDataBinding {

    /**
     * Private fields like this one are not final and are visible only inside this class. The
     * public final ones are the views outside code can read. Both kinds are assigned once, in the
     * constructor.
     */
    private MaterialButton applyButton;

    /**
     * Public and final, so callers read the category filter widget straight from the binding, and
     * the field can't point to another object after construction.
     */
    public final CategoryFilterButton categoryFilterButton;

    /**
     * The constructor leaves this null. It holds a value only if a subclass assigns it, and its
     * type matches the argument of bind.
     */
    protected GetLaborRatesListUseCaseImpl laborRatesUseCase;

    private MaterialButton resetButton;

    private TextView titleText;

    private View divider;

    public final TextView subtitleText;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final TextView footerText;

    private TextView countText;

    private CircleImageView avatarImage;

    /**
     * Typed as the task class rather than a view class, like the other status fields. Whatever
     * object sits in this argument position is stored as it is.
     */
    public final com.google.android.gms.tasks.Task statusFilterButton;

    private HorizontalScrollView chipScrollView;

    private TextView emptyText;

    public final LinearLayout chipContainer;

    private ConstraintLayout summaryLayout;

    public final TextView summaryText;

    /**
     * openStatusButton and closedStatusButton here, and statusOpenButton and statusClosedButton
     * further down, are four separate fields of the same type. Each takes its own argument, so
     * mixing up the near-identical names at the call site binds the wrong object.
     */
    public final com.google.android.gms.tasks.Task openStatusButton;

    public final com.google.android.gms.tasks.Task closedStatusButton;

    private ConstraintLayout filterLayout;

    /**
     * The first of the sort fields. It carries no qualifier in its name, so it is told apart from
     * the others only by its position in the parameter list.
     */
    public final SortByFilterButton sortByButton;

    private MaterialButton clearAllButton;

    private MaterialButton doneButton;

    public final SortByFilterButton sortByDateButton;

    private DilatingDotsProgressBar progressBar;

    public final SortByFilterButton sortByNameButton;

    private TextView errorText;

    /**
     * One of two MaterialButtonToggleGroup fields, the other being viewToggleGroup. Both are
     * public, so outside code chooses between them by name only.
     */
    public final MaterialButtonToggleGroup toggleGroup;

    public final LinearLayout buttonRow;

    public final TextView dateText;

    public final ImageView iconImage;

    public final TextView labelText;

    /**
     * Public and final, so code outside the binding can reach the switch directly to read or
     * change its checked state.
     */
    public final SwitchCompat enabledSwitch;

    private ConstraintLayout bottomLayout;

    private MaterialButton cancelButton;

    public final SortByFilterButton sortByAmountButton;

    public final SortByFilterButton sortByStatusButton;

    public final SortByFilterButton sortByTypeButton;

    public final SortByFilterButton sortByCodeButton;

    private NestedScrollView contentScrollView;

    public final com.google.android.gms.tasks.Task statusOpenButton;

    public final com.google.android.gms.tasks.Task statusClosedButton;

    public final com.google.android.gms.tasks.Task statusPendingButton;

    public final SortByFilterButton sortByPriceButton;

    public final SortByFilterButton sortByDueButton;

    public final com.google.android.gms.tasks.Task statusDoneButton;

    private View spacer;

    /**
     * Unlike the other action buttons, which are MaterialButton, this one is declared as a plain
     * Button. Only the Button API is available through this field without a cast.
     */
    public final Button submitButton;

    private View separator;

    private View overlay;

    private TextView totalText;

    private HorizontalScrollView filterScrollView;

    private ConstraintLayout toolbarLayout;

    private TextView hintText;

    private LinearLayout tagContainer;

    public final MaterialButtonToggleGroup viewToggleGroup;

    private HorizontalScrollView tagScrollView;

    private TextView noteText;

    private LinearLayout actionRow;

    /**
     * Public and final like headerLayout and footerLayout, whereas the other ConstraintLayout
     * fields are private.
     */
    public final ConstraintLayout contentLayout;

    private TextView statusText;

    /**
     * The last field and the last constructor argument. Field declarations follow the parameter
     * order, which helps match an argument to its field when editing a call.
     */
    private LinearLayout footerRow;

    /**
     * Arguments are matched by position only. There are seven com.google.android.gms.tasks.Task, nine
     * SortByFilterButton and five MaterialButton parameters, and two toggle groups, plus many
     * TextView and ConstraintLayout ones. Swapping two arguments of the same type still compiles
     * but wires the wrong view to a field, so every subclass call must follow this exact order.
     * None of the arguments is null-checked, so a missing view only fails later, when it is used.
     */
    protected ParamsMapper(Object bindingComponent, View root, MaterialButton applyButton,
                           CategoryFilterButton categoryFilterButton, MaterialButton resetButton, TextView titleText,
                           View divider, TextView subtitleText, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
                           TextView footerText, TextView countText, CircleImageView avatarImage, com.google.android.gms.tasks.Task statusFilterButton,
                           HorizontalScrollView chipScrollView, TextView emptyText, LinearLayout chipContainer, ConstraintLayout summaryLayout,
                           TextView summaryText, com.google.android.gms.tasks.Task openStatusButton, com.google.android.gms.tasks.Task closedStatusButton, ConstraintLayout filterLayout,
                           SortByFilterButton sortByButton, MaterialButton clearAllButton, MaterialButton doneButton, SortByFilterButton sortByDateButton,
                           DilatingDotsProgressBar progressBar, SortByFilterButton sortByNameButton, TextView errorText, MaterialButtonToggleGroup toggleGroup,
                           LinearLayout buttonRow, TextView dateText, ImageView iconImage, TextView labelText, SwitchCompat enabledSwitch, ConstraintLayout bottomLayout,
                           MaterialButton cancelButton, SortByFilterButton sortByAmountButton, SortByFilterButton sortByStatusButton, SortByFilterButton sortByTypeButton,
                           SortByFilterButton sortByCodeButton, NestedScrollView contentScrollView, com.google.android.gms.tasks.Task statusOpenButton, com.google.android.gms.tasks.Task statusClosedButton,
                           com.google.android.gms.tasks.Task statusPendingButton, SortByFilterButton sortByPriceButton, SortByFilterButton sortByDueButton, com.google.android.gms.tasks.Task statusDoneButton,
                           View spacer, Button submitButton, View separator, View overlay, TextView totalText, HorizontalScrollView filterScrollView, ConstraintLayout toolbarLayout,
                           TextView hintText, LinearLayout tagContainer, MaterialButtonToggleGroup viewToggleGroup, HorizontalScrollView tagScrollView,
                           TextView noteText, LinearLayout actionRow, ConstraintLayout contentLayout, TextView statusText, LinearLayout footerRow) {
        // Passes 0 as ViewDataBinding's count of local observable fields, so this binding tracks
        // no observable objects and registers no change listeners for them. The root view becomes
        // the binding's root.
        super(bindingComponent, root, 0);
        // Every parameter is stored in the field of the same name, following declaration order.
        // Nothing is checked or wrapped, so the binding keeps the exact objects the subclass
        // passed.
        this.applyButton = applyButton;
        this.categoryFilterButton = categoryFilterButton;
        this.resetButton = resetButton;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.countText = countText;
        this.avatarImage = avatarImage;
        this.statusFilterButton = statusFilterButton;
        this.chipScrollView = chipScrollView;
        this.emptyText = emptyText;
        this.chipContainer = chipContainer;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
        this.openStatusButton = openStatusButton;
        this.closedStatusButton = closedStatusButton;
        this.filterLayout = filterLayout;
        this.sortByButton = sortByButton;
        this.clearAllButton = clearAllButton;
        this.doneButton = doneButton;
        this.sortByDateButton = sortByDateButton;
        this.progressBar = progressBar;
        this.sortByNameButton = sortByNameButton;
        this.errorText = errorText;
        this.toggleGroup = toggleGroup;
        this.buttonRow = buttonRow;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.enabledSwitch = enabledSwitch;
        this.bottomLayout = bottomLayout;
        this.cancelButton = cancelButton;
        this.sortByAmountButton = sortByAmountButton;
        this.sortByStatusButton = sortByStatusButton;
        this.sortByTypeButton = sortByTypeButton;
        this.sortByCodeButton = sortByCodeButton;
        this.contentScrollView = contentScrollView;
        this.statusOpenButton = statusOpenButton;
        this.statusClosedButton = statusClosedButton;
        this.statusPendingButton = statusPendingButton;
        this.sortByPriceButton = sortByPriceButton;
        this.sortByDueButton = sortByDueButton;
        this.statusDoneButton = statusDoneButton;
        this.spacer = spacer;
        this.submitButton = submitButton;
        this.separator = separator;
        this.overlay = overlay;
        this.totalText = totalText;
        this.filterScrollView = filterScrollView;
        this.toolbarLayout = toolbarLayout;
        this.hintText = hintText;
        this.tagContainer = tagContainer;
        this.viewToggleGroup = viewToggleGroup;
        this.tagScrollView = tagScrollView;
        this.noteText = noteText;
        this.actionRow = actionRow;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        // After this last assignment every final field is set. A subclass can rely on these fields
        // only after its super call returns.
        this.footerRow = footerRow;
    }

    /**
     * Sets the variable bound to this layout.
     *
     * @param filterState the value to bind.
     */
    public abstract void bind(GetLaborRatesListUseCaseImpl filterState);
}
