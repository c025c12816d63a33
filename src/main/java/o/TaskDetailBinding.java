/*
 * Data-binding base for one layout: the constructor takes the layout's views and one nested
 * binding and stores each in its own field. Public final fields are what callers and subclasses
 * can reach. Private ones are only held here. The protected stateHolder is not set by the
 * constructor, and setStateHolder is left to subclasses.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.github.rishabh876.carouselview.CarouselView;
import com.google.android.material.tabs.TabLayout;

public abstract class TaskDetailBinding extends ViewDataBinding {

    /**
     * Public final fields are fixed at construction and can be read by any caller that holds the
     * binding.
     */
    public final Button actionButton;

    /**
     * Private non-final fields are stored but not exposed, and nothing in this class reads them
     * back.
     */
    private LinearLayout actionLayout;

    public final TextView amountText;

    private ImageView arrowImage;

    public final ConstraintLayout bottomContainer;

    private LinearLayout bottomLayout;

    private TextView bottomText;

    private TextView captionText;

    public final CarouselView carouselView;

    private ImageView closeIcon;

    public final ConstraintLayout contentContainer;

    private LinearLayout contentLayout;

    public final TextView dateText;

    public final TextView doneText;

    /**
     * Holds a nested IncludedBinding object rather than a plain view.
     */
    public final IncludedBinding extraInfo;

    public final TextView extraText;

    public final TextView filesText;

    private LinearLayout footerLayout;

    private LinearLayout headerLayout;

    public final TextView hintText;

    private ImageView iconImage;

    public final TextView infoText;

    public final TextView labelText;

    public final TextView listFooter;

    private TextView listHeader;

    private LinearLayout listLayout;

    private LinearLayout optionsLayout;

    private TextView optionsText;

    private LinearLayout pagerLayout;

    public final DilatingDotsProgressBar progressBar;

    /**
     * The RecyclerView and ViewPager2 references are public, letting callers set adapters on them
     * after binding.
     */
    public final RecyclerView recyclerView;

    private ConstraintLayout rootContainer;

    public final NestedScrollView scrollView;

    /**
     * Protected and not assigned by the constructor, so it stays null until something assigns it.
     */
    protected TaskDetailState stateHolder;

    public final TextView statusText;

    private TextView subtitleText;

    private LinearLayout summaryLayout;

    public final TextView summaryText;

    private TextView summaryValue;

    public final TabLayout tabLayout;

    public final TextView titleText;

    private TextView valueText;

    public final ViewPager2 viewPager;

    /**
     * The parameters come in a different order from the field declarations and each is assigned by
     * name. Callers must follow this parameter order: swapping two same-typed arguments, such as
     * two TextViews, compiles but binds the wrong views.
     */
    protected TaskDetailBinding(Object bindingComponent, View view, LinearLayout headerLayout, TextView titleText, TextView subtitleText, TextView statusText, ImageView iconImage, RecyclerView recyclerView, TextView captionText, LinearLayout footerLayout, ImageView arrowImage, CarouselView carouselView, LinearLayout contentLayout, TextView valueText, LinearLayout actionLayout, TextView labelText, TextView amountText, TextView dateText, IncludedBinding extraInfo, TextView infoText, ConstraintLayout rootContainer, ConstraintLayout contentContainer, DilatingDotsProgressBar progressBar, TextView filesText, TextView hintText, ImageView closeIcon, LinearLayout optionsLayout, TextView optionsText, TextView summaryText, LinearLayout summaryLayout, TextView summaryValue, TextView doneText, LinearLayout listLayout, TextView listHeader, TextView listFooter, LinearLayout pagerLayout, ViewPager2 viewPager, NestedScrollView scrollView, ConstraintLayout bottomContainer, LinearLayout bottomLayout, TextView bottomText, TextView extraText, Button actionButton, TabLayout tabLayout) {
        // The third argument is the local field count passed to ViewDataBinding, so this binding
        // declares one observable local field.
        super(bindingComponent, view, 1);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.captionText = captionText;
        this.footerLayout = footerLayout;
        this.arrowImage = arrowImage;
        this.carouselView = carouselView;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.amountText = amountText;
        this.dateText = dateText;
        // extraInfo is the one argument that is a binding rather than a View.
        this.extraInfo = extraInfo;
        this.infoText = infoText;
        // rootContainer is stored privately, unlike contentContainer and bottomContainer, which
        // are public.
        this.rootContainer = rootContainer;
        this.contentContainer = contentContainer;
        this.progressBar = progressBar;
        this.filesText = filesText;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        this.optionsLayout = optionsLayout;
        this.optionsText = optionsText;
        this.summaryText = summaryText;
        this.summaryLayout = summaryLayout;
        this.summaryValue = summaryValue;
        this.doneText = doneText;
        this.listLayout = listLayout;
        this.listHeader = listHeader;
        this.listFooter = listFooter;
        this.pagerLayout = pagerLayout;
        this.viewPager = viewPager;
        this.scrollView = scrollView;
        this.bottomContainer = bottomContainer;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.extraText = extraText;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
    }

    /**
     * Abstract, so each concrete binding decides what it does with the given state.
     */
    public abstract void setStateHolder(TaskDetailState state);
}
