/*
 * Abstract base binding that holds an item row's root layout, nine text labels, a limit object and
 * a footer layout, passed in by a subclass that locates them.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ItemViewBinding extends ViewDataBinding {
    private androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private TextView labelOne;
    private TextView labelTwo;
    private TextView labelThree;
    /**
     * Only labelFour is public and final, so it is the one view callers can reach directly on this
     * binding.
     */
    public final TextView labelFour;
    private TextView labelFive;

    private TextView labelSix;
    private TextView labelSeven;
    private TextView labelEight;
    private TextView labelNine;
    /**
     * The limit is a binding object in its own right, not a view, and it is stored as given.
     */
    private ItemLimit limit;
    private androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    protected ItemViewBinding(Object bindingComponent, View view, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, ItemLimit limit, androidx.constraintlayout.widget.ConstraintLayout footerLayout) {
        // The 0 is the count of observable local fields, so this binding registers no field
        // listeners of its own.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.limit = limit;
        this.footerLayout = footerLayout;
    }
}
