/*
 * Holds the views of a searchable list layout, all handed over once through the constructor, plus
 * a slot for the use case the layout is bound to. The constructor passes the view object and root
 * to ViewDataBinding with a count of one observable local field, then stores each view in its
 * field. Subclasses implement write, which receives the use case value for this binding.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Binding for a searchable list layout; subclasses bind the {@link LaborListUseCase}.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    /**
     * Protected so that a subclass implementing write can store the bound value here; the
     * constructor never sets it, so it stays null until something assigns it.
     */
    protected LaborListUseCase useCase;
    /**
     * Public final view fields can be read by any caller but not reassigned after construction,
     * while the private, non-final ones can only be reached from inside this class.
     */
    public final ImageView imageView;
    private AppBarLayout appBarLayout;
    private ImageView navigationIcon;
    public final DilatingDotsProgressBar progressBar;
    private ConstraintLayout constraintLayout;
    private TextView titleText;
    private TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyStateLayout;
    private LinearLayout buttonsLayout;
    public final TextView messageText;
    public final TextView actionText;
    private TextView hintText;
    private TextView footerText;
    private View divider;
    private View overlay;
    public final Button actionButton;
    private ConstraintLayout resultsLayout;
    public final RelativeLayout toolbarLayout;
    public final DilatingDotsProgressBar loadingIndicator;
    public final ImageView clearIcon;
    private TextView counterText;
    public final TextView hintLabel;
    /**
     * Typed as the binding of an included layout rather than a plain view, so the views inside
     * that layout are reached through this object.
     */
    public final IncludedLayoutBinding searchHandler;
    public final RecyclerView resultsList;
    public final TextInputEditText searchInput;
    public final TextView errorText;
    private View separator;
    private TextInputLayout searchLayout;
    private LinearLayout chipsLayout;

    /**
     * Each argument is stored in the field with the same name. Many parameters share a type, so a
     * caller that swaps two TextViews or two ConstraintLayouts would still compile but store the
     * wrong views.
     */
    protected SearchListBinding(Object view, View root, ImageView imageView, AppBarLayout appBarLayout, ImageView navigationIcon, DilatingDotsProgressBar progressBar, ConstraintLayout constraintLayout, TextView titleText, TextView subtitleText, ConstraintLayout contentLayout, ConstraintLayout emptyStateLayout, LinearLayout buttonsLayout, TextView messageText, TextView actionText, TextView hintText, TextView footerText, View divider, View overlay, Button actionButton, ConstraintLayout resultsLayout, RelativeLayout toolbarLayout, DilatingDotsProgressBar loadingIndicator, ImageView clearIcon, TextView counterText, TextView hintLabel, IncludedLayoutBinding searchHandler, RecyclerView resultsList, TextInputEditText searchInput, TextView errorText, View separator, TextInputLayout searchLayout, LinearLayout chipsLayout) {
        // one observable local field
        super(view, root, 1);

        // Every final field must be assigned exactly once before the constructor returns, and the
        // order of these assignments has no effect.
        this.imageView = imageView;
        this.appBarLayout = appBarLayout;
        this.navigationIcon = navigationIcon;
        this.progressBar = progressBar;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.buttonsLayout = buttonsLayout;
        this.messageText = messageText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.divider = divider;
        this.overlay = overlay;
        this.actionButton = actionButton;
        this.resultsLayout = resultsLayout;
        this.toolbarLayout = toolbarLayout;
        this.loadingIndicator = loadingIndicator;
        this.clearIcon = clearIcon;
        this.counterText = counterText;
        this.hintLabel = hintLabel;
        this.searchHandler = searchHandler;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
        this.errorText = errorText;
        this.separator = separator;
        this.searchLayout = searchLayout;
        this.chipsLayout = chipsLayout;
    }

    /**
     * Abstract, so each concrete binding decides how the value is stored and applied; this class
     * only fixes the parameter type.
     */
    public abstract void write(LaborListUseCase value);
}
