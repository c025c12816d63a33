/*
 * An abstract data-binding base that keeps direct references to the views of a driving-state
 * layout: a list, a container, two background views, three text views and a button border. A
 * subclass passes these views in through the constructor, and callers reach most of them through
 * the public final fields.
 */
package app;

import android.view.View;
import android.widget.TextView;

public abstract class DrivingStateBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private View pbBackgroundOff;
    private View pbBackgroundOn;
    public final TextView pbTime;
    public final TextView pbDrivingState;
    public final TextView pbDate;
    public final View onOffButtonBorder;

    protected DrivingStateBinding(Object bindingComponent, View view, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, View pbBackgroundOff, View pbBackgroundOn, TextView pbTime, TextView pbDrivingState, TextView pbDate, View onOffButtonBorder) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.pbBackgroundOff = pbBackgroundOff;
        this.pbBackgroundOn = pbBackgroundOn;
        this.pbTime = pbTime;
        this.pbDrivingState = pbDrivingState;
        this.pbDate = pbDate;
        this.onOffButtonBorder = onOffButtonBorder;
    }
}
