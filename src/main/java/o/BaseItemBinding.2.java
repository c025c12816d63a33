/*
 * Abstract data-binding holder for a list item layout. The constructor stores each view reference
 * from the inflated layout, including an included sub-binding and an action button. Subclasses
 * implement bind() to push data into those views.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.widgets.PriorityButton;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final View divider;
    public final TextView extraText1;
    public final TextView extraText2;
    public final TextView extraText3;
    public final TextView extraText4;
    public final TextView subtitleText;
    public final TextView titleText;
    protected boolean dirty;
    public final PriorityButton actionButton;
    public final ConstraintLayout leftContainer;
    public final TextView detailText;
    public final TextView statusText;
    public final TextView labelText;
    public final TextView valueText;
    private ConstraintLayout rightContainer;
    public final IncludedBinding material;

    protected BaseItemBinding(Object _bindingComponent, View root, TextView titleText, TextView subtitleText,
                              IncludedBinding input1, TextView detailText, TextView statusText, TextView labelText, TextView valueText, View divider,
                              PriorityButton buttonValue, ConstraintLayout itemContainer, TextView extraText1, TextView extraText2,
                              ConstraintLayout rightContainer, TextView extraText3, TextView extraText4) {
        // The 0 is the local-field count, so this binding tracks no observable fields.
        super(_bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.material = input1;
        this.detailText = detailText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider = divider;
        // Constructor parameter names differ from the field names (buttonValue and itemContainer
        // become actionButton and leftContainer), so subclasses must match arguments by position.
        this.actionButton = buttonValue;
        this.leftContainer = itemContainer;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.rightContainer = rightContainer;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
    }

    /**
     * Implemented by subclasses to fill the stored views with data.
     */
    public abstract void bind();
}
