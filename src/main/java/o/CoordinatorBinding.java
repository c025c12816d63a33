/*
 * Base binding that holds a CoordinatorLayout and an ImageView, both supplied by a subclass such
 * as CoordinatorBindingImpl.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    private ImageView toolbar;
    protected CoordinatorBinding(Object _bindingComponent, View _root
        , CoordinatorLayout coordinator
        , ImageView toolbar
    ) {
        // 0 means this layout has no locally observed fields to track.
        super(_bindingComponent, _root, 0);
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
}
