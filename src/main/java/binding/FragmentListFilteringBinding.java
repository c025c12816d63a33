/*
 * Binds the filters sheet: a toolbar holder, an assignee name and avatar, a ChipGroup of five
 * status chips, a ChipGroup of five sort chips, a grouping switch and apply and cancel buttons.
 * The constructor looks every view up once from the given root, including the toolbar's four
 * views. Callers read the chips and groups directly to set and collect the filter choices.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.branedex.prism1.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/** Binding of the filters sheet (layout bottom_filters_sheet) that FiltersListFragment shows. */
public class FragmentListFilteringBinding extends ViewOnlyBinding {
    /** The sheet's toolbar: its title, navigation icon and two actions. */
    public static final class Toolbar {
        public final TextView title;
        public final ImageView navigationIcon;
        public final TextView primaryAction;
        public final TextView secondaryAction;

        /**
         * Toolbar views are searched for in the whole sheet root passed in, not in a separate
         * toolbar view, so their ids need to stay unique across the sheet.
         */
        Toolbar(View root) {
            title = root.findViewById(R.id.filters_toolbar_title);
            navigationIcon = root.findViewById(R.id.filters_toolbar_navigation);
            primaryAction = root.findViewById(R.id.filters_toolbar_primary);
            secondaryAction = root.findViewById(R.id.filters_toolbar_secondary);
        }
    }

    public final Toolbar toolbar;
    public final TextView assigneeName;
    public final ImageView assigneeAvatar;
    public final ChipGroup statusChipGroup;
    public final Chip chipStatusActive;
    public final Chip chipStatusSecond;
    public final Chip toggleButtonNinth;
    public final Chip chipStatusFourth;
    public final Chip chipStatusFifth;
    public final ChipGroup sortChipGroup;
    public final Chip chipSortFirst;
    public final Chip chipSortSecond;
    public final Chip chipSortThird;
    public final Chip chipSortFourth;
    public final Chip chipSortFifth;
    public final SwitchCompat showGroupedSwitch;
    public final TextView applyButton;
    public final TextView cancelButton;

    public FragmentListFilteringBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        toolbar = new Toolbar(root);
        assigneeName = root.findViewById(R.id.assignee_name);
        assigneeAvatar = root.findViewById(R.id.assignee_avatar);
        statusChipGroup = root.findViewById(R.id.status_chip_group);
        chipStatusActive = root.findViewById(R.id.chip_status_active);
        // Field names and ids do not match here: chipStatusSecond is the open chip,
        // toggleButtonNinth the on-hold chip, chipStatusFourth the new chip and chipStatusFifth
        // the completed chip. Go by the id when mapping chips to statuses.
        chipStatusSecond = root.findViewById(R.id.chip_status_open);
        toggleButtonNinth = root.findViewById(R.id.chip_status_on_hold);
        chipStatusFourth = root.findViewById(R.id.chip_status_new);
        chipStatusFifth = root.findViewById(R.id.chip_status_completed);
        sortChipGroup = root.findViewById(R.id.sort_chip_group);
        // The sort chips are known only by position, first to fifth, matching their ids.
        chipSortFirst = root.findViewById(R.id.chip_sort_first);
        chipSortSecond = root.findViewById(R.id.chip_sort_second);
        chipSortThird = root.findViewById(R.id.chip_sort_third);
        chipSortFourth = root.findViewById(R.id.chip_sort_fourth);
        chipSortFifth = root.findViewById(R.id.chip_sort_fifth);
        showGroupedSwitch = root.findViewById(R.id.show_grouped_switch);
        applyButton = root.findViewById(R.id.apply_button);
        cancelButton = root.findViewById(R.id.cancel_button);
    }
}
