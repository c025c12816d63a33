/*
 * Holds typed references to the views of one data-bound layout, plus three use-case slots. A
 * concrete subclass passes every view into the protected constructor, which copies each argument
 * into the field of the same name. Public final fields can be read by any caller, while private
 * ones stay inside this class. The constructor does not set the three use-case fields, so they
 * start as null. Abstract setters exist for them, and their bodies belong to the concrete
 * subclass. Construction also hands the binding component and root view to ViewDataBinding.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.customui.CustomSwitch;
import com.facebook.shimmer.ShimmerFrameLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Being abstract, it can only be created through a subclass. That subclass must implement the
 * three setters below and the abstract methods ViewDataBinding declares.
 */
public abstract class MaterialFormBinding extends ViewDataBinding {
  /**
   * Each public final view field is assigned exactly once, in the constructor, so callers can read
   * it but not replace it. The view object itself can still be changed through its own methods.
   */
  public final TextView titleText;

  public final EditText searchInput;

  /**
   * Protected and non-final, and left null by the constructor. Code that reads it sees null until
   * a subclass gives it a value.
   */
  protected LoadMessageAudienceUseCaseImpl messageAudienceUseCase;

  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * One of four DilatingDotsProgressBar fields, with progressBar, spinner and dotsLoader. They
   * differ only in which view the subclass passes for each.
   */
  public final DilatingDotsProgressBar loadingIndicator;

  /**
   * Like the other two use-case fields, it is still null when construction finishes.
   */
  protected LoadMaterialCategoriesUseCase materialCategoriesUseCase;

  public final TextView primaryLabel;

  public final TextView secondaryLabel;

  /**
   * Private view fields are filled by the same constructor as the public ones, but neither callers
   * nor subclasses can read them.
   */
  private TextView actionText;

  public final CircleImageView avatarImage;

  public final View divider;

  public final DilatingDotsProgressBar progressBar;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView infoText;

  /**
   * One of four EditText fields, with searchInput, cardInput and notesInput. Because they share a
   * type, passing them in each other's places in the constructor call still compiles and binds the
   * wrong view.
   */
  public final EditText commentInput;

  public final TextView hintText;

  /**
   * toggleSwitch and enableSwitch are both CustomSwitch, so the compiler cannot catch them being
   * passed in each other's positions.
   */
  public final CustomSwitch toggleSwitch;

  public final androidx.constraintlayout.widget.ConstraintLayout switchLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout rowLayoutOne;

  public final androidx.constraintlayout.widget.ConstraintLayout rowLayoutTwo;

  public final DilatingDotsProgressBar spinner;

  public final TextView linkText;

  public final RelativeLayout container;

  public final TextView counterText;

  public final ImageView iconImage;

  public final TextView captionLabel;

  public final ImageView arrowImage;

  public final TextView dateText;

  private TextView timeText;

  public final androidx.constraintlayout.widget.ConstraintLayout dialogLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout sheetLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;

  public final DilatingDotsProgressBar dotsLoader;

  public final LinearLayout tabRow;

  public final TextView tabText;

  public final TextView badgeText;

  public final TextView emptyText;

  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

  public final TextView cardTitle;

  public final EditText cardInput;

  public final NestedScrollView scrollView;

  public final TextView sideText;

  public final TextView sideValue;

  public final Button submitButton;

  public final ShimmerFrameLayout shimmerLayout;

  public final CustomSwitch enableSwitch;

  public final EditText notesInput;

  public final TextView summaryText;

  public final TextView totalText;

  /**
   * Its setter is abstract, so whether and how this field gets a value is decided by the concrete
   * subclass.
   */
  protected GetMaterialTemplateUseCaseImpl materialTemplateUseCase;

  private TextView subtitleText;

  private LinearLayout buttonRow;

  private androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;

  private TextView statusText;

  /**
   * profileImage and avatarImage are both CircleImageView and come from adjacent constructor
   * parameters, so their argument order matters.
   */
  public final CircleImageView profileImage;

  private androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  private TextView footerText;

  private androidx.constraintlayout.widget.ConstraintLayout optionsLayout;

  private android.view.View separatorView;

  private androidx.constraintlayout.widget.ConstraintLayout detailsLayout;

  private androidx.constraintlayout.widget.ConstraintLayout chipLayout;

  private TextView captionText;

  private androidx.constraintlayout.widget.ConstraintLayout actionLayout;

  private View borderView;

  private LinearLayout actionsRow;

  private TextView helperText;

  private TextView descriptionText;

  private android.widget.ImageView closeImage;

  private android.view.View overlayView;

  private TextView titleLabel;

  private androidx.constraintlayout.widget.ConstraintLayout tabLayout;

  private TextView footnoteText;

  private View topDivider;

  private View bottomDivider;

  private TextView cardSubtitle;

  private View cardDivider;

  private androidx.constraintlayout.widget.ConstraintLayout scrollContent;

  private TextView sideLabel;

  private TextView sideCaption;

  private View sideDivider;

  private LinearLayout footerRow;

  private View bottomBarDivider;

  private View bottomBar;

  private androidx.constraintlayout.widget.ConstraintLayout notesLayout;

  private androidx.constraintlayout.widget.ConstraintLayout summaryLayout;

  private TextView extraText;

  private TextView extraLabel;

  /**
   * Parameters follow their own order, not the field declaration order. For example, subtitleText
   * is the third argument but is declared far below, so callers must follow this parameter list.
   * Many parameters share a type, TextView most of all, so a misplaced argument still compiles and
   * silently binds the wrong view. No argument is checked for null; each is stored exactly as
   * given.
   */
  protected MaterialFormBinding(Object _bindingComponent, View _root,
      TextView titleText, EditText searchInput, TextView subtitleText,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      DilatingDotsProgressBar loadingIndicator, LinearLayout buttonRow,
      androidx.constraintlayout.widget.ConstraintLayout toolbarLayout, TextView primaryLabel,
      TextView secondaryLabel, TextView statusText, TextView actionText, CircleImageView avatarImage,
      CircleImageView profileImage, View divider,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout, TextView footerText,
      androidx.constraintlayout.widget.ConstraintLayout optionsLayout, DilatingDotsProgressBar progressBar,
      TextView valueText, TextView unitText, TextView infoText, EditText commentInput, TextView hintText,
      CustomSwitch toggleSwitch, androidx.constraintlayout.widget.ConstraintLayout switchLayout,
      View separatorView,
      androidx.constraintlayout.widget.ConstraintLayout detailsLayout,
      androidx.constraintlayout.widget.ConstraintLayout rowLayoutOne,
      androidx.constraintlayout.widget.ConstraintLayout rowLayoutTwo,
      androidx.constraintlayout.widget.ConstraintLayout chipLayout, TextView captionText,
      androidx.constraintlayout.widget.ConstraintLayout actionLayout,
      DilatingDotsProgressBar spinner, TextView linkText, View borderView, RelativeLayout container,
      TextView counterText, LinearLayout actionsRow, ImageView iconImage, TextView captionLabel,
      TextView helperText, TextView descriptionText, ImageView arrowImage, ImageView closeImage,
      TextView dateText, TextView timeText, View overlayView,
      androidx.constraintlayout.widget.ConstraintLayout dialogLayout,
      androidx.constraintlayout.widget.ConstraintLayout sheetLayout,
      androidx.constraintlayout.widget.ConstraintLayout bannerLayout, DilatingDotsProgressBar dotsLoader,
      TextView titleLabel, LinearLayout tabRow,
      androidx.constraintlayout.widget.ConstraintLayout tabLayout, TextView tabText, TextView badgeText,
      TextView emptyText, TextView footnoteText, View topDivider, View bottomDivider,
      androidx.constraintlayout.widget.ConstraintLayout cardLayout, TextView cardTitle, EditText cardInput,
      TextView cardSubtitle, View cardDivider, NestedScrollView scrollView,
      androidx.constraintlayout.widget.ConstraintLayout scrollContent, TextView sideText, TextView sideLabel,
      TextView sideValue, TextView sideCaption, View sideDivider, View bottomBar, View bottomBarDivider,
      Button submitButton, ShimmerFrameLayout shimmerLayout, CustomSwitch enableSwitch, TextView extraText,
      TextView extraLabel, EditText notesInput,
      androidx.constraintlayout.widget.ConstraintLayout notesLayout,
      androidx.constraintlayout.widget.ConstraintLayout summaryLayout, TextView summaryText,
      TextView totalText, LinearLayout footerRow) {
    // This call must come first in the constructor. It passes the binding component and root view
    // to ViewDataBinding, with 8 as the local field count that sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, 8);
    // Each assignment copies one argument into its same-named field. Only the parameter-to-field
    // pairing matters; the order of these stores does not change the result.
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.buttonRow = buttonRow;
    this.toolbarLayout = toolbarLayout;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.statusText = statusText;
    this.actionText = actionText;
    this.avatarImage = avatarImage;
    this.profileImage = profileImage;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.optionsLayout = optionsLayout;
    this.progressBar = progressBar;
    this.valueText = valueText;
    this.unitText = unitText;
    this.infoText = infoText;
    this.commentInput = commentInput;
    this.hintText = hintText;
    this.toggleSwitch = toggleSwitch;
    this.switchLayout = switchLayout;
    this.separatorView = separatorView;
    this.detailsLayout = detailsLayout;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.chipLayout = chipLayout;
    this.captionText = captionText;
    this.actionLayout = actionLayout;
    this.spinner = spinner;
    this.linkText = linkText;
    this.borderView = borderView;
    this.container = container;
    this.counterText = counterText;
    this.actionsRow = actionsRow;
    this.iconImage = iconImage;
    this.captionLabel = captionLabel;
    this.helperText = helperText;
    this.descriptionText = descriptionText;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.dateText = dateText;
    this.timeText = timeText;
    this.overlayView = overlayView;
    this.dialogLayout = dialogLayout;
    this.sheetLayout = sheetLayout;
    this.bannerLayout = bannerLayout;
    this.dotsLoader = dotsLoader;
    this.titleLabel = titleLabel;
    this.tabRow = tabRow;
    this.tabLayout = tabLayout;
    this.tabText = tabText;
    this.badgeText = badgeText;
    this.emptyText = emptyText;
    this.footnoteText = footnoteText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
    this.cardInput = cardInput;
    this.cardSubtitle = cardSubtitle;
    this.cardDivider = cardDivider;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.sideText = sideText;
    this.sideLabel = sideLabel;
    this.sideValue = sideValue;
    this.sideCaption = sideCaption;
    this.sideDivider = sideDivider;
    this.bottomBar = bottomBar;
    this.bottomBarDivider = bottomBarDivider;
    this.submitButton = submitButton;
    this.shimmerLayout = shimmerLayout;
    this.enableSwitch = enableSwitch;
    this.extraText = extraText;
    this.extraLabel = extraLabel;
    this.notesInput = notesInput;
    this.notesLayout = notesLayout;
    this.summaryLayout = summaryLayout;
    this.summaryText = summaryText;
    this.totalText = totalText;
    // This is the last parameter and the last store. After it, every view field holds the view
    // passed in, and only the three use-case fields remain unset.
    this.footerRow = footerRow;
  }

  /**
   * The constructor never calls this setter, so any use case it receives arrives only after
   * construction. What is done with the argument depends on the subclass.
   */
  public abstract void setMessageAudienceUseCase(LoadMessageAudienceUseCaseImpl loadMessageAudienceUseCaseImpl);

  /**
   * Same contract as the other setters: the subclass implementation handles the argument, and the
   * constructor does not call it.
   */
  public abstract void setMaterialCategoriesUseCase(LoadMaterialCategoriesUseCase loadMaterialCategoriesUseCase);

  /**
   * Last of the three abstract setters; nothing in this class calls it.
   */
  public abstract void setMaterialTemplateUseCase(GetMaterialTemplateUseCaseImpl getMaterialTemplateUseCaseImpl);
}
