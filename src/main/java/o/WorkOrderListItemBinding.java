/*
 * Holds the four views of a small layout: the constructor passes the binding component and root to
 * ViewDataBinding with 0, then stores each view in a public final field.
 */
package o;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class WorkOrderListItemBinding extends ViewDataBinding {
    public final DilatingDotsProgressBar progressBar;
    public final TextView titleText;

    protected WorkOrderListItemBinding(Object DataBindingComponent, View view, DilatingDotsProgressBar progressBar, TextView titleText, ImageView iconImage, ConstraintLayout container) {
        super(DataBindingComponent, view, 0);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
    }

    /**
     * Declared after the constructor but still assigned in it, as Java allows for final fields
     * anywhere in the class body.
     */
    public final ImageView iconImage;
    public final ConstraintLayout container;
}
