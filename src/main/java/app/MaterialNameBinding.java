/*
 * View binding for a ConstraintLayout-rooted layout with five text views and an inner
 * ConstraintLayout; getRoot returns the outer root.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

public final class MaterialNameBinding implements ViewBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView valueText;
    private androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final TextView labelText;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The constructor is package-private, so only code in this package creates instances. Views
     * are stored by position, and infoLayout is kept private rather than exposed.
     */
    MaterialNameBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, TextView titleT, TextView subT, TextView detailT, TextView valueT, androidx.constraintlayout.widget.ConstraintLayout info, TextView labelT) {
        this.rootLayout = rootView;
        this.titleText = titleT;
        this.subtitleText = subT;
        this.detailText = detailT;
        this.valueText = valueT;
        this.infoLayout = info;
        this.labelText = labelT;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
