/*
 * Holds direct references to the views of one data-bound layout, so code that owns a binding
 * reaches widgets through fields instead of looking them up by id. A concrete subclass gathers the
 * views and hands them to the protected constructor, which passes the binding component and root
 * up to ViewDataBinding and then stores each view once. Callers then use the public fields, and
 * hand an AddLaborUserCaseImpl to the abstract read method, whose behaviour each subclass defines.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract, so it is never created directly; only a subclass that implements read can be built,
 * and that subclass must call the protected constructor with every view in the declared order.
 */
public abstract class WorkOrderDetailBinding extends ViewDataBinding {

  /**
   * Public final fields like this one are set only in the constructor, so after construction they
   * point at the same view for the binding's whole life and callers can read them without a
   * getter.
   */
  public final Button actionButton;
  /**
   * Private fields like this one are not final and can be reached only inside this class;
   * subclasses and callers cannot read them through the field.
   */
  private androidx.constraintlayout.widget.ConstraintLayout headerContainer;
  public final TextView titleText;
  private TextView subtitleText;
  /**
   * Typed as the RecyclerView class itself, so callers can set an adapter or layout manager on it
   * without a cast.
   */
  public final androidx.recyclerview.widget.RecyclerView itemList;
  public final androidx.constraintlayout.widget.ConstraintLayout summaryContainer;
  public final TextView statusText;
  private View divider;
  public final androidx.constraintlayout.widget.ConstraintLayout detailsContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout assigneeContainer;
  /**
   * DilatingDotsProgressBar is a custom view from the imported view.custom package; this class
   * only stores the reference and never starts or stops it.
   */
  public final DilatingDotsProgressBar loadingIndicator;
  private androidx.constraintlayout.widget.ConstraintLayout dueDateContainer;
  public final TextView dueDateText;
  public final TextView priceText;
  private TextView laborText;
  private TextView materialText;
  private View separatorTop;
  private View separatorBottom;
  public final androidx.constraintlayout.widget.ConstraintLayout locationContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout checkboxContainer;
  private androidx.constraintlayout.widget.ConstraintLayout priorityContainer;
  public final TextView priorityText;
  public final TextView idText;
  private TextView descriptionText;
  private TextView notesText;
  private View notesDivider;
  private View photosDivider;
  /**
   * Several DilatingDotsProgressBar fields sit alongside this one, each filled from its own
   * constructor slot, so swapping two of these arguments still compiles but wires the wrong widget
   * to the field.
   */
  public final DilatingDotsProgressBar syncProgress;
  private ImageView photoImage;
  public final androidx.constraintlayout.widget.ConstraintLayout photoContainer;
  public final LinearLayout photoList;
  public final androidx.constraintlayout.widget.ConstraintLayout signatureContainer;
  public final DilatingDotsProgressBar signatureProgress;
  private androidx.constraintlayout.widget.ConstraintLayout attachmentsContainer;
  public final TextView attachmentsText;
  public final TextView attachmentsCountText;
  private TextView customerText;
  private TextView customerNameText;
  private View customerDivider;
  private View assetDivider;
  public final androidx.constraintlayout.widget.ConstraintLayout assetContainer;
  /**
   * Declared as RelativeLayout, so the subclass must supply a view of that type and callers can
   * use RelativeLayout methods on it directly.
   */
  public final RelativeLayout contentRoot;
  public final Button secondaryButton;
  public final TextView emptyText;
  private androidx.constraintlayout.widget.ConstraintLayout routeContainer;
  public final TextView routeText;
  private TextView routeDetailText;
  private View routeDivider;
  public final androidx.constraintlayout.widget.ConstraintLayout scheduleContainer;
  public final TextView scheduleText;
  private TextView scheduleDetailText;
  private View scheduleDivider;
  public final ImageView scheduleIcon;
  private HorizontalScrollView tabScroll;
  private LinearLayout tabRow;
  private FrameLayout firstTabFrame;
  private FrameLayout secondTabFrame;
  private FrameLayout thirdTabFrame;
  public final TextView firstTabText;
  private TextView secondTabText;
  public final androidx.constraintlayout.widget.ConstraintLayout tabContentContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout equipmentContainer;
  public final DilatingDotsProgressBar equipmentProgress;
  private androidx.constraintlayout.widget.ConstraintLayout equipmentListContainer;
  public final TextView equipmentText;
  public final TextView equipmentCountText;
  private TextView laborCountText;
  private TextView laborNameText;
  private View laborDivider;
  private View footerDivider;
  /**
   * Uses the androidx.core NestedScrollView type, so callers can scroll the content in code, for
   * example with scrollTo, without a cast.
   */
  public final androidx.core.widget.NestedScrollView contentScroll;
  private TextView totalText;
  public final TextView totalValueText;
  private TextView balanceText;
  /**
   * Unlike the other fields this holds another binding rather than a view, so its own fields give
   * access to a nested layout's views; it is stored as given and nothing here rebinds it.
   */
  public final PaginationBinding pagination;
  public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;
  public final LinearLayout footerRow;
  public final androidx.constraintlayout.widget.ConstraintLayout buttonsContainer;
  public final DilatingDotsProgressBar submitProgress;
  private androidx.constraintlayout.widget.ConstraintLayout cancelContainer;
  public final TextView cancelText;
  public final TextView submitText;
  private TextView submitLabelText;
  private TextView closeText;
  private View closeDivider;
  private View footerSpacer;
  /**
   * Kept as ShimmerFrameLayout so callers can start or stop the shimmer effect on it directly;
   * this class never does so itself.
   */
  public final ShimmerFrameLayout shimmerLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout shimmerContainer;
  public final TextView shimmerText;
  private TextView statusLabelText;
  private View statusDivider;
  public final TextView statusValueText;
  public final androidx.constraintlayout.widget.ConstraintLayout statusContainer;
  public final LinearLayout statusRow;
  public final androidx.constraintlayout.widget.ConstraintLayout headerInfoContainer;
  public final DilatingDotsProgressBar headerProgress;
  private androidx.constraintlayout.widget.ConstraintLayout headerDetailsContainer;
  public final TextView headerTitleText;
  public final TextView headerSubtitleText;
  private TextView headerStatusText;
  private TextView headerDateText;
  private View headerDivider;
  private View bottomDivider;
  public final LinearLayout bottomRow;
  private LinearLayout bottomContainer;
  /**
   * Protected, so subclasses can keep the model passed to read; this class never assigns it, so it
   * stays null until a subclass does.
   */
  protected AddLaborUserCaseImpl viewModel;

  /**
   * Takes every view positionally; many neighbouring parameters share a type such as TextView or
   * ConstraintLayout, so the compiler cannot catch two swapped arguments, and a subclass must keep
   * exactly the order of this signature.
   */
  protected WorkOrderDetailBinding(Object _bindingComponent, View _root, Button actionButton,
      androidx.constraintlayout.widget.ConstraintLayout headerContainer, TextView titleText,
      TextView subtitleText, androidx.recyclerview.widget.RecyclerView itemList,
      androidx.constraintlayout.widget.ConstraintLayout summaryContainer, TextView statusText,
      View divider, androidx.constraintlayout.widget.ConstraintLayout detailsContainer,
      androidx.constraintlayout.widget.ConstraintLayout assigneeContainer,
      DilatingDotsProgressBar loadingIndicator,
      androidx.constraintlayout.widget.ConstraintLayout dueDateContainer, TextView dueDateText,
      TextView priceText, TextView laborText, TextView materialText, View separatorTop,
      View separatorBottom, androidx.constraintlayout.widget.ConstraintLayout locationContainer,
      androidx.constraintlayout.widget.ConstraintLayout checkboxContainer,
      androidx.constraintlayout.widget.ConstraintLayout priorityContainer, TextView priorityText,
      TextView idText, TextView descriptionText, TextView notesText, View notesDivider,
      View photosDivider, DilatingDotsProgressBar syncProgress, ImageView photoImage,
      androidx.constraintlayout.widget.ConstraintLayout photoContainer, LinearLayout photoList,
      androidx.constraintlayout.widget.ConstraintLayout signatureContainer,
      DilatingDotsProgressBar signatureProgress,
      androidx.constraintlayout.widget.ConstraintLayout attachmentsContainer,
      TextView attachmentsText, TextView attachmentsCountText, TextView customerText,
      TextView customerNameText, View customerDivider, View assetDivider,
      androidx.constraintlayout.widget.ConstraintLayout assetContainer, RelativeLayout contentRoot,
      Button secondaryButton, TextView emptyText,
      androidx.constraintlayout.widget.ConstraintLayout routeContainer, TextView routeText,
      TextView routeDetailText, View routeDivider,
      androidx.constraintlayout.widget.ConstraintLayout scheduleContainer, TextView scheduleText,
      TextView scheduleDetailText, View scheduleDivider, ImageView scheduleIcon,
      HorizontalScrollView tabScroll, LinearLayout tabRow, FrameLayout firstTabFrame,
      FrameLayout secondTabFrame, FrameLayout thirdTabFrame, TextView firstTabText,
      TextView secondTabText, androidx.constraintlayout.widget.ConstraintLayout tabContentContainer,
      androidx.constraintlayout.widget.ConstraintLayout equipmentContainer,
      DilatingDotsProgressBar equipmentProgress,
      androidx.constraintlayout.widget.ConstraintLayout equipmentListContainer,
      TextView equipmentText, TextView equipmentCountText, TextView laborCountText,
      TextView laborNameText, View laborDivider, View footerDivider,
      androidx.core.widget.NestedScrollView contentScroll, TextView totalText,
      TextView totalValueText, TextView balanceText, PaginationBinding pagination,
      androidx.constraintlayout.widget.ConstraintLayout footerContainer, LinearLayout footerRow,
      androidx.constraintlayout.widget.ConstraintLayout buttonsContainer,
      DilatingDotsProgressBar submitProgress,
      androidx.constraintlayout.widget.ConstraintLayout cancelContainer, TextView cancelText,
      TextView submitText, TextView submitLabelText, TextView closeText, View closeDivider,
      View footerSpacer, ShimmerFrameLayout shimmerLayout,
      androidx.constraintlayout.widget.ConstraintLayout shimmerContainer, TextView shimmerText,
      TextView statusLabelText, View statusDivider, TextView statusValueText,
      androidx.constraintlayout.widget.ConstraintLayout statusContainer, LinearLayout statusRow,
      androidx.constraintlayout.widget.ConstraintLayout headerInfoContainer,
      DilatingDotsProgressBar headerProgress,
      androidx.constraintlayout.widget.ConstraintLayout headerDetailsContainer,
      TextView headerTitleText, TextView headerSubtitleText, TextView headerStatusText,
      TextView headerDateText, View headerDivider, View bottomDivider, LinearLayout bottomRow,
      LinearLayout bottomContainer) {
    // The 10 is passed to ViewDataBinding unchanged, and its meaning belongs to that class, so
    // change it only in step with it. Java requires this super call to come before any field
    // assignment.
    super(_bindingComponent, _root, 10);
    // Each parameter is copied to the field of the same name with no null check, so a view absent
    // from the layout leaves its field null rather than failing here.
    this.actionButton = actionButton;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.summaryContainer = summaryContainer;
    this.statusText = statusText;
    this.divider = divider;
    this.detailsContainer = detailsContainer;
    this.assigneeContainer = assigneeContainer;
    this.loadingIndicator = loadingIndicator;
    this.dueDateContainer = dueDateContainer;
    this.dueDateText = dueDateText;
    this.priceText = priceText;
    this.laborText = laborText;
    this.materialText = materialText;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.locationContainer = locationContainer;
    this.checkboxContainer = checkboxContainer;
    this.priorityContainer = priorityContainer;
    this.priorityText = priorityText;
    this.idText = idText;
    this.descriptionText = descriptionText;
    this.notesText = notesText;
    this.notesDivider = notesDivider;
    this.photosDivider = photosDivider;
    this.syncProgress = syncProgress;
    this.photoImage = photoImage;
    this.photoContainer = photoContainer;
    this.photoList = photoList;
    this.signatureContainer = signatureContainer;
    this.signatureProgress = signatureProgress;
    this.attachmentsContainer = attachmentsContainer;
    this.attachmentsText = attachmentsText;
    this.attachmentsCountText = attachmentsCountText;
    this.customerText = customerText;
    this.customerNameText = customerNameText;
    this.customerDivider = customerDivider;
    this.assetDivider = assetDivider;
    this.assetContainer = assetContainer;
    this.contentRoot = contentRoot;
    this.secondaryButton = secondaryButton;
    this.emptyText = emptyText;
    this.routeContainer = routeContainer;
    this.routeText = routeText;
    this.routeDetailText = routeDetailText;
    this.routeDivider = routeDivider;
    this.scheduleContainer = scheduleContainer;
    this.scheduleText = scheduleText;
    this.scheduleDetailText = scheduleDetailText;
    this.scheduleDivider = scheduleDivider;
    this.scheduleIcon = scheduleIcon;
    this.tabScroll = tabScroll;
    this.tabRow = tabRow;
    this.firstTabFrame = firstTabFrame;
    this.secondTabFrame = secondTabFrame;
    this.thirdTabFrame = thirdTabFrame;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.tabContentContainer = tabContentContainer;
    this.equipmentContainer = equipmentContainer;
    this.equipmentProgress = equipmentProgress;
    this.equipmentListContainer = equipmentListContainer;
    this.equipmentText = equipmentText;
    this.equipmentCountText = equipmentCountText;
    this.laborCountText = laborCountText;
    this.laborNameText = laborNameText;
    this.laborDivider = laborDivider;
    this.footerDivider = footerDivider;
    this.contentScroll = contentScroll;
    this.totalText = totalText;
    this.totalValueText = totalValueText;
    this.balanceText = balanceText;
    // The nested binding is assigned in the same sequence as the views, so callers can reach it as
    // soon as construction returns.
    this.pagination = pagination;
    this.footerContainer = footerContainer;
    this.footerRow = footerRow;
    this.buttonsContainer = buttonsContainer;
    this.submitProgress = submitProgress;
    this.cancelContainer = cancelContainer;
    this.cancelText = cancelText;
    this.submitText = submitText;
    this.submitLabelText = submitLabelText;
    this.closeText = closeText;
    this.closeDivider = closeDivider;
    this.footerSpacer = footerSpacer;
    this.shimmerLayout = shimmerLayout;
    this.shimmerContainer = shimmerContainer;
    this.shimmerText = shimmerText;
    this.statusLabelText = statusLabelText;
    this.statusDivider = statusDivider;
    this.statusValueText = statusValueText;
    this.statusContainer = statusContainer;
    this.statusRow = statusRow;
    this.headerInfoContainer = headerInfoContainer;
    this.headerProgress = headerProgress;
    this.headerDetailsContainer = headerDetailsContainer;
    this.headerTitleText = headerTitleText;
    this.headerSubtitleText = headerSubtitleText;
    this.headerStatusText = headerStatusText;
    this.headerDateText = headerDateText;
    this.headerDivider = headerDivider;
    this.bottomDivider = bottomDivider;
    this.bottomRow = bottomRow;
    // Last assignment; once it runs every final field is set, which Java requires before the
    // constructor can complete.
    this.bottomContainer = bottomContainer;
  }

  /**
   * Each subclass decides how the given model feeds the views; the parameter name shadows the
   * protected field, so an implementation must write this.viewModel to store it there.
   */
  public abstract void read(AddLaborUserCaseImpl viewModel);
}
