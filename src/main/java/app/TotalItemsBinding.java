/*
 * An abstract data-binding base for a view with an icon, a count label and their container layout.
 * It also holds item-count text, a has-items flag and a model, whose setters subclasses implement.
 */
package app;
import o.GetMessageDistributionUseCase;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TotalItemsBinding extends ViewDataBinding {
    public final ImageView icon;
    protected boolean hasItems;
    protected String itemCountText;
    public final ConstraintLayout container;
    public final TextView countText;
    protected GetMessageDistributionUseCase model;

    public abstract void setItemCountText(String text);

    public abstract void setHasItems(boolean hasItems);

    protected TotalItemsBinding(Object bindingComponent, View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        // The zero tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.icon = imageView;
        this.countText = textView;
        this.container = constraintLayout;
    }

    public abstract void setModel(GetMessageDistributionUseCase model);
}
