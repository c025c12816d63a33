/*
 * Holds the views of a screen made of a coordinator layout, an app bar with a header image, title,
 * subtitle and detail text, an action image, a frame container and a ViewPager2. There are no
 * variables or included bindings.
 */
package binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PagerScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout frameContainer;
    public final ImageView actionImage;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView detailText;
    public final ImageView headerImage;
    public final TextView subtitleText;
    public final TextView titleText;
    private View spacerView;
    public final ViewPager2 viewPager;

    /**
     * The arguments are stored by position, and 0 tells ViewDataBinding that no local fields are
     * observed.
     */
    protected PagerScreenBinding(Object bindingComponent, View view, AppBarLayout appBarLayout, ImageView headerImage, View spacerView, FrameLayout frameContainer, ImageView actionImage, CoordinatorLayout coordinatorLayout, TextView titleText, TextView subtitleText, TextView detailText, ViewPager2 viewPager) {
        super(bindingComponent, view, 0);
        this.appBarLayout = appBarLayout;
        this.headerImage = headerImage;
        this.spacerView = spacerView;
        this.frameContainer = frameContainer;
        this.actionImage = actionImage;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.viewPager = viewPager;
    }
}
