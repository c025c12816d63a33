/*
 * Holds the views of a list layout: a constraint root, an app bar with toolbar, a divider, an
 * inner content layout, a recycler view and two buttons. The root, toolbar, recycler view and both
 * buttons are public; the app bar, divider and content layout stay private.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class WorkOrderListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    private AppBarLayout appBarLayout;

    @NonNull
    private View divider;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    private ConstraintLayout contentLayout;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    public WorkOrderListBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout, @NonNull View divider,
        @NonNull MaterialButton submitButton, @NonNull ConstraintLayout contentLayout,
        @NonNull MaterialButton cancelButton, @NonNull RecyclerView recyclerView,
        @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.divider = divider;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed as rootView, which callers attach to a parent or set
        // as content.
        return rootLayout;
    }

}
