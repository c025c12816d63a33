/*
 * Holds direct references to the views of one data-bound layout, so callers read fields instead of
 * looking views up by id. A subclass passes every view into the protected constructor. The
 * constructor hands the binding component and root to ViewDataBinding, then stores each argument
 * in the field of the same name. Most fields are public final; a handful are private and
 * non-final. The one bindable variable, a ClearLogContentUseCase, sits in a protected field and
 * can be set only through an abstract setter that a concrete subclass must implement.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract, so it can't be built directly; a concrete subclass supplies the views to the
 * constructor and implements the setter.
 */
public abstract class ClearLogContentBinding extends ViewDataBinding {

    /**
     * Holds the bound use case for subclasses; nothing in this class reads or writes it, so it
     * stays null unless a subclass assigns it.
     */
    protected ClearLogContentUseCase logContentUseCase;
    /**
     * One of six DilatingDotsProgressBar references, with syncBar, loadingBar, refreshBar, saveBar
     * and submitBar; each is set from its own argument, so callers must pick the field for the bar
     * they mean to drive.
     */
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    /**
     * Private and not final, unlike the public views, so code outside this class can't read it
     * through the binding.
     */
    private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TextView nameText;
    private androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    public final TextView labelText;
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    private androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    private ImageView closeIcon;
    public final LinearLayout actionsLayout;
    private TextView descriptionText;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar syncBar;
    public final ImageView arrowImage;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final TextView statusText;
    public final Button actionButton;
    public final TextView tagText;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final ImageView editImage;
    public final ImageView addImage;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    private TextView lblContract;
    private androidx.constraintlayout.widget.ConstraintLayout loSource;
    public final FrameLayout frameLayout;
    public final TextView noteText;
    public final TextView hintText;
    public final ImageView menuImage;
    /**
     * Declared among the views but typed InspectionQuestionAnsParams; it arrives through the same
     * argument list and is stored the same way.
     */
    public final InspectionQuestionAnsParams questionParams;
    public final ImageView backImage;
    public final ImageView infoImage;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar loadingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout nameLayout;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView countText;
    public final androidx.constraintlayout.widget.ConstraintLayout cardParent;
    public final TextView errorText;
    public final TextView typeText;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar refreshBar;
    /**
     * Holds a HeaderIncludeBinding object rather than a view; with bodyInclude, footerInclude and
     * sharedInclude it is one of four such fields, each set from a constructor argument like the
     * views.
     */
    public final HeaderIncludeBinding headerInclude;
    public final BodyIncludeBinding bodyInclude;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private View divider;
    private com.branedex.prism1.phoenix.core.view.custom.CustomSnack snackBar;
    private android.widget.Space topSpace;
    private android.widget.Space bottomSpace;
    public final FooterIncludeBinding footerInclude;
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    public final SharedIncludeBinding sharedInclude;
    public final TextView locationText;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar saveBar;
    public final TextView messageText;
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    public final TextView summaryText;
    public final TextView footerText;
    public final LinearLayout tagsLayout;
    public final TextView valueText;
    public final TextView captionText;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar submitBar;

    /**
     * Parameters follow the field declarations one for one, and the body copies each into its
     * field with no null checks, so a null argument leaves that field null. Callers must pass
     * arguments in exactly this order: swapping two of the same type, such as two TextViews, still
     * compiles but wires the wrong views to the fields.
     */
    protected ClearLogContentBinding(Object _bindingComponent, View _root,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
            com.google.android.material.appbar.AppBarLayout appBar,
            de.hdodenhof.circleimageview.CircleImageView avatarImage,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout, TextView nameText,
            androidx.constraintlayout.widget.ConstraintLayout bodyLayout, TextView labelText,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout, ImageView closeIcon,
            LinearLayout actionsLayout, TextView descriptionText,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar syncBar,
            ImageView arrowImage, androidx.constraintlayout.widget.ConstraintLayout cardLayout,
            TextView statusText, Button actionButton, TextView tagText,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            ImageView editImage, ImageView addImage,
            androidx.constraintlayout.widget.ConstraintLayout emptyLayout,
            TextView lblContract, androidx.constraintlayout.widget.ConstraintLayout loSource,
            FrameLayout frameLayout, TextView noteText, TextView hintText, ImageView menuImage,
            InspectionQuestionAnsParams questionParams, ImageView backImage,
            ImageView infoImage,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar loadingBar,
            androidx.constraintlayout.widget.ConstraintLayout nameLayout,
            TextView dateText, TextView timeText,
            TextView countText, androidx.constraintlayout.widget.ConstraintLayout cardParent,
            TextView errorText, TextView typeText,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar refreshBar,
            HeaderIncludeBinding headerInclude, BodyIncludeBinding bodyInclude,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            View divider,
            com.branedex.prism1.phoenix.core.view.custom.CustomSnack snackBar,
            android.widget.Space topSpace, android.widget.Space bottomSpace, FooterIncludeBinding footerInclude,
            androidx.constraintlayout.widget.ConstraintLayout detailsLayout,
            SharedIncludeBinding sharedInclude, TextView locationText,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar saveBar,
            TextView messageText,
            androidx.constraintlayout.widget.ConstraintLayout summaryLayout,
            TextView summaryText, TextView footerText, LinearLayout tagsLayout,
            TextView valueText, TextView captionText,
            androidx.constraintlayout.widget.ConstraintLayout mainLayout,
            com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar submitBar) {
        // Must run first, as Java requires; the 2 is ViewDataBinding's local field count, the
        // number of observable slots reserved for this binding.
        super(_bindingComponent, _root, 2);
        // Each assignment is a plain reference copy; since most fields are final, they can be set
        // only here and never replaced for the life of the binding.
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.bodyLayout = bodyLayout;
        this.labelText = labelText;
        this.itemLayout = itemLayout;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
        this.actionsLayout = actionsLayout;
        this.descriptionText = descriptionText;
        this.syncBar = syncBar;
        this.arrowImage = arrowImage;
        this.cardLayout = cardLayout;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.tagText = tagText;
        this.headerLayout = headerLayout;
        this.editImage = editImage;
        this.addImage = addImage;
        this.emptyLayout = emptyLayout;
        this.lblContract = lblContract;
        this.loSource = loSource;
        this.frameLayout = frameLayout;
        this.noteText = noteText;
        this.hintText = hintText;
        this.menuImage = menuImage;
        this.questionParams = questionParams;
        this.backImage = backImage;
        this.infoImage = infoImage;
        this.loadingBar = loadingBar;
        this.nameLayout = nameLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.cardParent = cardParent;
        this.errorText = errorText;
        this.typeText = typeText;
        this.refreshBar = refreshBar;
        this.headerInclude = headerInclude;
        this.bodyInclude = bodyInclude;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.snackBar = snackBar;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.footerInclude = footerInclude;
        this.detailsLayout = detailsLayout;
        this.sharedInclude = sharedInclude;
        this.locationText = locationText;
        this.saveBar = saveBar;
        this.messageText = messageText;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
        this.footerText = footerText;
        this.tagsLayout = tagsLayout;
        this.valueText = valueText;
        this.captionText = captionText;
        this.mainLayout = mainLayout;
        this.submitBar = submitBar;
    }

    /**
     * Takes the ClearLogContentUseCase to bind; this class gives no body, so the implementing
     * subclass defines any storing in logContentUseCase or rebinding of views.
     */
    public abstract void setLogContentUseCase(ClearLogContentUseCase viewModel);
}
