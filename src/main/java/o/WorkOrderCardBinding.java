/*
 * Abstract binding for a card layout that holds a constraint container, five text views and a
 * status button, all as final fields set once by the constructor. Instances come from inflate,
 * which inflates the layout without attaching it to the parent and returns the binding for it.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.widgets.StatusButton;

public abstract class WorkOrderCardBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final StatusButton statusButton;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    protected WorkOrderCardBinding(final Object o, final View view, final ConstraintLayout cardLayout, final TextView firstText, final TextView secondText, final StatusButton statusButton, final TextView thirdText, final TextView fourthText, final TextView fifthText) {
        // Passes 0 as the count of observed fields, so this binding tracks no observable data.
        super(o, view, 0);
        this.cardLayout = cardLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.statusButton = statusButton;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public static WorkOrderCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Its return value is not used, and inflateInternal below is handed null as the component.
        BindingDefaults.defaultComponent();
        // attachToParent is false, so the caller must add the returned root to viewGroup itself.
        // viewGroup only supplies layout parameters here.
        return (WorkOrderCardBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558455, viewGroup, false, null);
    }
}
