/*
 * Holds direct references to the views of one inflated layout, plus a slot for an
 * add-markup-location use case that the layout binds to. The constructor receives every view
 * already resolved and stores each in a field, so callers reach views through fields instead of
 * lookups. The data-binding base class keeps the root view and the binding component. A concrete
 * subclass must implement setUseCase before any instance can exist.
 */
package app;


import com.branedex.kmm.core.domain.usecase.markuplocation.AddMarkupLocationUseCase;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.github.rishabh876.carouselview.CarouselView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Being abstract, this class is only ever instantiated through a subclass, and its protected
 * constructor exists for those subclasses alone.
 */
public abstract class MarkupLocationBinding extends ViewDataBinding {
  /**
   * The constructor never assigns this field, so it is null right after construction; being
   * protected, it is visible to subclasses and to classes in this package.
   */
  protected AddMarkupLocationUseCase useCase;

  /**
   * Public final view fields are fixed at construction and readable by any caller; nothing here
   * checks them for null, so each holds whatever view the constructor was handed.
   */
  public final Button actionButton;

  public final TextView addressText;

  public final TextView addressLabel;

  public final CircleImageView avatarImage;

  /**
   * Private and non-final, unlike most view fields: only code inside this class can read or
   * reassign it, not subclasses or callers.
   */
  private ConstraintLayout bottomContainer;

  private ImageView backgroundImage;

  private View divider;

  public final ImageView iconImage;

  public final CarouselView carousel;

  public final Button cancelButton;

  private TextView captionText;

  public final TextView categoryText;

  public final CardView card;

  public final TextView descriptionText;

  public final TextView descriptionLabel;

  private TextView detailsText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final TextView headerTitle;

  public final ConstraintLayout infoLayout;

  /**
   * Typed as the custom dilating-dots progress view rather than a generic View, so callers get its
   * own API without a cast.
   */
  public final DilatingDotsProgressBar loadingDots;

  public final TextView locationText;

  public final TextView locationLabel;

  public final ConstraintLayout locationLayout;

  public final TextView messageText;

  public final TextView nameText;

  /**
   * Another private, non-final view; neither callers nor subclasses can reach this button through
   * the binding.
   */
  private Button nextButton;

  public final NestedScrollView scrollView;

  public final TextView pageTitle;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  public final ConstraintLayout tabsLayout;

  public final HorizontalScrollView horizontalScrollView;

  public final Button saveButton;

  public final Button selectButton;

  private ConstraintLayout statusLayout;

  public final ConstraintLayout summaryLayout;

  public final Button submitButton;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Button retryButton;

  public final ProgressBar progressBar;

  public final TextView typeText;

  public final ImageView closeImage;

  public final ImageView editImage;

  public final TextView emptyText;

  /**
   * Takes the binding component and the root view, then one argument per view field in declaration
   * order. Swapping two arguments of the same type, such as two TextViews, still compiles but
   * binds the wrong view to each field.
   */
  protected MarkupLocationBinding(Object bindingComponent, View root, Button actionButton, TextView addressText, TextView addressLabel, CircleImageView avatarImage, ConstraintLayout bottomContainer, ImageView backgroundImage, View divider, ImageView iconImage, CarouselView carousel, Button cancelButton, TextView captionText, TextView categoryText, CardView card, TextView descriptionText, TextView descriptionLabel, TextView detailsText, ConstraintLayout contentLayout, ConstraintLayout headerLayout, TextView headerTitle, ConstraintLayout infoLayout, DilatingDotsProgressBar loadingDots, TextView locationText, TextView locationLabel, ConstraintLayout locationLayout, TextView messageText, TextView nameText, Button nextButton, NestedScrollView scrollView, TextView pageTitle, ViewPager2 viewPager, TabLayout tabLayout, ConstraintLayout tabsLayout, HorizontalScrollView horizontalScrollView, Button saveButton, Button selectButton, ConstraintLayout statusLayout, ConstraintLayout summaryLayout, Button submitButton, TextView subtitleText, TextView titleText, Button retryButton, ProgressBar progressBar, TextView typeText, ImageView closeImage, ImageView editImage, TextView emptyText) {
    // The 0 tells the data-binding base class that this binding registers no observable local
    // fields, so it sets up no change listeners for them.
    super(bindingComponent, root, 0);
    // Each parameter is copied straight into its field. Every final field must be assigned exactly
    // once here, or the class does not compile.
    this.actionButton = actionButton;
    this.addressText = addressText;
    this.addressLabel = addressLabel;
    this.avatarImage = avatarImage;
    // Private fields are assigned here as well, even though only this class can read them
    // afterwards.
    this.bottomContainer = bottomContainer;
    this.backgroundImage = backgroundImage;
    this.divider = divider;
    this.iconImage = iconImage;
    this.carousel = carousel;
    this.cancelButton = cancelButton;
    this.captionText = captionText;
    this.categoryText = categoryText;
    this.card = card;
    this.descriptionText = descriptionText;
    this.descriptionLabel = descriptionLabel;
    this.detailsText = detailsText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.infoLayout = infoLayout;
    this.loadingDots = loadingDots;
    this.locationText = locationText;
    this.locationLabel = locationLabel;
    this.locationLayout = locationLayout;
    this.messageText = messageText;
    this.nameText = nameText;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.pageTitle = pageTitle;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.tabsLayout = tabsLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.saveButton = saveButton;
    this.selectButton = selectButton;
    this.statusLayout = statusLayout;
    this.summaryLayout = summaryLayout;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.typeText = typeText;
    this.closeImage = closeImage;
    this.editImage = editImage;
    // The use case is not among the constructor's arguments, so a new binding holds views only and
    // has no use case attached.
    this.emptyText = emptyText;
  }

  // Binds the use case variable of this layout.
  public abstract void setUseCase(AddMarkupLocationUseCase useCase);
}
