/*
 * Serves as an abstract data-binding base for a form-like layout: two text inputs with their
 * layouts, many labels, icons and containers, a dotted progress indicator, a progress bar and a
 * nested SectionBinding. A concrete subclass supplies every view through the protected constructor
 * and implements bind to push a model into the layout. Several views sit only in private fields,
 * so code outside this class reaches just the public ones.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BuildingLaborRateParams extends ViewDataBinding
{
    /**
     * Protected so concrete subclasses can read and set the bound model; nothing in this class
     * writes it.
     */
    protected GetLogContentUseCaseImplinvokemetadata1 model;
    private TextView titleText;
    public final ConstraintLayout constraintLayout;
    public final DilatingDotsProgressBar dotsProgressBar;
    public final TextInputEditText inputEditText;
    private TextView helperText;
    public final TextInputLayout inputLayout;
    public final TextView infoText;
    private LinearLayout linearLayout;
    private ImageView iconView;
    public final ConstraintLayout actionContainer;
    public final TextView actionText;
    private TextView counterText;
    public final TextInputEditText secondaryInputEditText;
    private ImageView secondaryIconView;
    public final ConstraintLayout secondaryContainer;
    public final TextView footerText;
    public final TextView footerLabel;
    public final TextInputLayout secondaryInputLayout;
    public final ProgressBar loadingBar;
    /**
     * A binding object rather than a view, passed in alongside the views and exposed as is.
     */
    public final SectionBinding cache;
    public final ConstraintLayout footerContainer;
    public final TextView footerSubtitle;
    public final FrameLayout frameLayout;
    
    protected BuildingLaborRateParams(final Object component, final View view, final LinearLayout linearLayout, final ConstraintLayout constraintLayout, final TextView titleText, final DilatingDotsProgressBar dotsProgressBar, final TextInputEditText inputEditText, final TextView helperText, final TextInputLayout inputLayout, final TextView infoText, final ImageView iconView, final ConstraintLayout actionContainer, final TextView actionText, final TextView counterText, final TextInputEditText secondaryInputEditText, final ImageView secondaryIconView, final ConstraintLayout secondaryContainer, final TextView footerText, final TextView footerLabel, final TextInputLayout secondaryInputLayout, final ProgressBar loadingBar, final SectionBinding cache, final ConstraintLayout footerContainer, final TextView footerSubtitle, final FrameLayout frameLayout) {
        // Declares two observable local fields to ViewDataBinding, so change tracking is set up
        // for up to two observable values.
        super(component, view, 2);
        // The constructor's parameter order differs from the field declaration order, so callers
        // must match arguments to this signature by position, not to the order of the fields.
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.dotsProgressBar = dotsProgressBar;
        this.inputEditText = inputEditText;
        this.helperText = helperText;
        this.inputLayout = inputLayout;
        this.infoText = infoText;
        this.iconView = iconView;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.counterText = counterText;
        this.secondaryInputEditText = secondaryInputEditText;
        this.secondaryIconView = secondaryIconView;
        this.secondaryContainer = secondaryContainer;
        this.footerText = footerText;
        this.footerLabel = footerLabel;
        this.secondaryInputLayout = secondaryInputLayout;
        this.loadingBar = loadingBar;
        this.cache = cache;
        this.footerContainer = footerContainer;
        this.footerSubtitle = footerSubtitle;
        this.frameLayout = frameLayout;
    }
    
    /**
     * Abstract so each concrete binding decides how the given model maps onto the views held here.
     */
    public abstract void bind(final GetLogContentUseCaseImplinvokemetadata1 model);
}
