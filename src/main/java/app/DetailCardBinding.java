/*
 * Data-binding class for a card layout that holds typed references to its text views, button,
 * divider and two ConstraintLayouts, exposing only some as public fields; inflate builds an
 * instance from the layout resource.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DetailCardBinding extends ViewDataBinding {
    public final TextView actionText;
    public final Button actionButton;
    private TextView headerText;
    private LinearLayout contentLayout;
    public final TextView detailText;
    public final TextView labelText;
    public final TextView subtitleText;
    public final View divider;
    private androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    public final TextView footerText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Views arrive by position, in an order different from the field declarations, so a subclass
     * must pass them in exactly this sequence; header, content and info views are stored
     * privately.
     */
    protected DetailCardBinding(Object bindingComponent, View view, TextView header, LinearLayout cont, TextView titleT, TextView subT, TextView detailT, TextView valueT, TextView labelT, View div, androidx.constraintlayout.widget.ConstraintLayout info, androidx.constraintlayout.widget.ConstraintLayout summaryView, TextView aT, Button aB, TextView footer) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.headerText = header;
        this.contentLayout = cont;
        this.titleText = titleT;
        this.subtitleText = subT;
        this.detailText = detailT;
        this.valueText = valueT;
        this.labelText = labelT;
        this.divider = div;
        this.infoLayout = info;
        this.summaryLayout = summaryView;
        this.actionText = aT;
        this.actionButton = aB;
        this.footerText = footer;
    }

    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Because attachToParent is false, the root is not added to parent, which only supplies
        // layout parameters, so the caller must attach it; the binding component passed is null.
        return (DetailCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558516, parent, false, null);
    }
}
