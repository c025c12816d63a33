/*
 * Holds the views of a data-bound layout together with the UpdateLaborUseCaseImpl it shows. A
 * concrete subclass passes the views into the protected constructor and implements setViewModel to
 * supply the model kept in viewModel.
 */
package o;


import com.branedex.kmm.core.domain.usecase.labor.UpdateLaborUseCaseImpl;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.github.rishabh876.carouselview.CarouselView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class WorkOrderDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CarouselView carouselView;
    private ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout contentLayout;
    public final MaterialButton button;
    public final DilatingDotsProgressBar progressBar;
    /**
     * Null until the subclass assigns it, since the constructor leaves it unset.
     */
    protected UpdateLaborUseCaseImpl viewModel;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    public abstract void setViewModel(UpdateLaborUseCaseImpl viewModel);

    protected WorkOrderDetailBinding(Object obj, View view, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, CarouselView carouselView, DilatingDotsProgressBar dilatingDotsProgressBar, TextView textView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, ImageView imageView3, MaterialButton materialButton, MaterialToolbar materialToolbar) {
        // The third argument is the local field count that ViewDataBinding prepares for observing
        // this binding's variables.
        super(obj, view, 1);
        // Parameters do not follow field order: the first ConstraintLayout becomes contentLayout
        // and the second becomes bottomLayout, so a caller that swaps them swaps the two fields.
        this.appBarLayout = appBarLayout;
        this.contentLayout = constraintLayout;
        this.carouselView = carouselView;
        this.progressBar = dilatingDotsProgressBar;
        this.titleView = textView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.bottomLayout = constraintLayout2;
        this.imageView3 = imageView3;
        this.button = materialButton;
        this.toolbar = materialToolbar;
    }
}
