/*
 * Holds typed references to the views of one category panel layout for Android data binding. A
 * concrete subclass finds the views and passes them to the protected constructor. The constructor
 * hands the binding component and root view to ViewDataBinding and keeps each view in a private
 * field. Two of the arguments are nested bindings, so the panel contains two included layouts
 * whose own views are reached through those objects.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CategoryPanelBinding extends ViewDataBinding {
    private androidx.constraintlayout.widget.Group group;
    private TextView titleView;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private EmbeddedCategoryBinding categoryParams;
    private ImageView imageView;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private ImageView iconView;
    private androidx.constraintlayout.widget.Group groupB;
    private TextView labelView;
    private TextView subtitleView;
    private EmbeddedLayoutBinding bindingComponent;

    protected CategoryPanelBinding(Object dataBinding, View root,
                                   androidx.constraintlayout.widget.Group group,
                                   TextView titleView,
                                   androidx.recyclerview.widget.RecyclerView recyclerView,
                                   EmbeddedCategoryBinding params,
                                   ImageView imageView,
                                   androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                                   ImageView iconView,
                                   androidx.constraintlayout.widget.Group groupB,
                                   TextView labelView,
                                   TextView subtitleView,
                                   EmbeddedLayoutBinding bindingComponent) {
        // The third argument to ViewDataBinding is the number of observable local fields; 0 means
        // this binding watches no bound variable for changes that would trigger a rebind.
        super(dataBinding, root, 0);
        this.group = group;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.categoryParams = params;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.iconView = iconView;
        this.groupB = groupB;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.bindingComponent = bindingComponent;
    }
}
