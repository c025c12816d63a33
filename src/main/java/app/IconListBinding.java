/*
 * Abstract view holder on top of ViewDataBinding for an inflated layout with an icon, several text
 * views, a list and a footer. The protected constructor stores each view it is passed. Only the
 * public final fields can be reached from outside; the private ones stay internal.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconListBinding extends ViewDataBinding {
    public final ImageView iconView;
    private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    private TextView labelView;
    private TextView captionView;
    private View dividerView;

    protected IconListBinding(Object bindingComponent, View root, ImageView iconView,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            TextView titleView, TextView subtitleView, TextView valueView,
            androidx.recyclerview.widget.RecyclerView listView,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout, TextView labelView,
            TextView captionView, View dividerView) {
        // 0 observable local fields: this binding watches no properties itself, so any view
        // updates come from subclasses or callers.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.labelView = labelView;
        this.captionView = captionView;
        this.dividerView = dividerView;
    }
}
