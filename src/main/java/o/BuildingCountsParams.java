/*
 * Abstract data-binding class for one layout that keeps references to the layout's child views.
 * These include ten custom toggle buttons, save and cancel buttons, a switch, an avatar, text
 * labels, dividers, two chip groups and the binding of an included layout. The constructor
 * receives every view in a fixed order and only stores it. The class adds no logic of its own on
 * top of ViewDataBinding.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom;
import com.google.android.material.chip.ChipGroup;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a concrete subclass has to supply the binding methods ViewDataBinding leaves open;
 * other code reaches the views through the public fields.
 */
public abstract class BuildingCountsParams extends ViewDataBinding {
    /**
     * Public final fields are the views other code can use; each is set once in the constructor
     * and never reassigned.
     */
    public final ToggleButtonCustom toggleButtonFirst;
    /**
     * Private, non-final views are stored by the binding but cannot be reached from outside this
     * class.
     */
    private TextView titleText;
    private TextView subtitleText;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final ToggleButtonCustom toggleButtonSecond;
    public final ToggleButtonCustom toggleButtonThird;
    public final ToggleButtonCustom toggleButtonFourth;
    public final Button saveButton;
    public final ToggleButtonCustom toggleButtonFifth;
    public final ToggleButtonCustom toggleButtonSixth;
    public final ToggleButtonCustom toggleButtonSeventh;
    public final ToggleButtonCustom toggleButtonEighth;
    public final ToggleButtonCustom toggleButtonNinth;
    public final ToggleButtonCustom toggleButtonTenth;
    public final Button cancelButton;
    private View sectionOneDivider;
    private View sectionTwoDivider;
    private View sectionThreeDivider;
    private TextView labelText;
    public final SwitchCompat switchView;
    private TextView labelTwoText;
    private TextView hintText;
    public final ChipGroup chipGroupFirst;
    public final ChipGroup chipGroupSecond;
    /**
     * Binding of an included layout, held as a nested binding rather than a plain view.
     */
    public final IncludedLayoutBinding profileHolder;

    /**
     * Arguments must arrive in exactly this order, and each is assigned to the field of the same
     * name. Many share a type, such as ToggleButtonCustom, TextView or View, so swapping two of
     * them still compiles but wires the wrong view. The 1 passed to super is ViewDataBinding's
     * count of observable local fields for this binding.
     */
    protected BuildingCountsParams(Object bindingComponent, View root, ToggleButtonCustom toggleButtonFirst, TextView titleText, TextView subtitleText, CircleImageView avatarImage, TextView nameText, ToggleButtonCustom toggleButtonSecond, ToggleButtonCustom toggleButtonThird, ToggleButtonCustom toggleButtonFourth, Button saveButton, ToggleButtonCustom toggleButtonFifth, ToggleButtonCustom toggleButtonSixth, ToggleButtonCustom toggleButtonSeventh, ToggleButtonCustom toggleButtonEighth, ToggleButtonCustom toggleButtonNinth, ToggleButtonCustom toggleButtonTenth, Button cancelButton, View sectionOneDivider, View sectionTwoDivider, View sectionThreeDivider, TextView labelText, SwitchCompat switchView, TextView labelTwoText, TextView hintText, ChipGroup chipGroupFirst, ChipGroup chipGroupSecond, IncludedLayoutBinding profileHolder) {
        // ViewDataBinding handles bindingComponent and root; this class only keeps the child
        // views.
        super(bindingComponent, root, 1);
        this.toggleButtonFirst = toggleButtonFirst;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.toggleButtonSecond = toggleButtonSecond;
        this.toggleButtonThird = toggleButtonThird;
        this.toggleButtonFourth = toggleButtonFourth;
        this.saveButton = saveButton;
        this.toggleButtonFifth = toggleButtonFifth;
        this.toggleButtonSixth = toggleButtonSixth;
        this.toggleButtonSeventh = toggleButtonSeventh;
        this.toggleButtonEighth = toggleButtonEighth;
        this.toggleButtonNinth = toggleButtonNinth;
        this.toggleButtonTenth = toggleButtonTenth;
        this.cancelButton = cancelButton;
        this.sectionOneDivider = sectionOneDivider;
        this.sectionTwoDivider = sectionTwoDivider;
        this.sectionThreeDivider = sectionThreeDivider;
        this.labelText = labelText;
        this.switchView = switchView;
        this.labelTwoText = labelTwoText;
        this.hintText = hintText;
        this.chipGroupFirst = chipGroupFirst;
        this.chipGroupSecond = chipGroupSecond;
        this.profileHolder = profileHolder;
    }
}
