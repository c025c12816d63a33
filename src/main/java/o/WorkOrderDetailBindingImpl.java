/*
 * Ties a twelve-slot detail layout to typed view references: mapBindings fills an array by index,
 * and the private constructor casts each slot to its view or binding type. Two included layouts
 * become child bindings, and four more optional sub-views are bound through static bind helpers,
 * each left null when its slot is empty. A single dirty word, guarded by the instance lock, tracks
 * pending work: child changes set their own bits, invalidateAll sets a separate bit and cascades
 * to both children, and executeBindings clears it.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.CustomSnack;

public final class WorkOrderDetailBindingImpl extends ViewDataBinding {
  /**
   * Describes the includes under slot 0: the parallel arrays give two layout names, their target
   * slots 5 and 6, and their layout resource ids; the size 12 matches the slot count passed to
   * mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  private final SettingsEntityFactory mboundView01;

  /**
   * Like the field above, this stays null when its slot in the mapped array is empty.
   */
  private final TwoTextRowBinding mboundView11;

  // State
  private long mDirtyFlags = -1L;

  static {
    sIncludes.RemoteActionCompatParcelizer[0] = new String[] {"persistent_timer_banner_layout", "top_bar_layout"};
    sIncludes.IconCompatParcelizer[0] = new int[] {5, 6};
    sIncludes.read[0] = new int[] {2131558727, 2131558776};
    // Maps view ids to slots 1, 3 and 7 to 11. Slot 0 holds the root and slots 5 and 6 come from
    // the includes, so slots 2 and 4 appear in neither table and the constructor treats them as
    // possibly null.
    sViewsWithIds.put(2131363258, 1);
    sViewsWithIds.put(2131363677, 3);
    sViewsWithIds.put(2131363468, 7);
    sViewsWithIds.put(2131363698, 8);
    sViewsWithIds.put(2131363700, 9);
    sViewsWithIds.put(2131362759, 10);
    sViewsWithIds.put(2131362593, 11);
  }

  public WorkOrderDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private WorkOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor receives slots 11, 10, 1, 0, 7, 5, 3, 6, 8 and 9 in that order, so
    // changing an index in the tables above means changing the matching cast here.
    super(bindingComponent, root
        , (FrameLayout) bindings[11]
        , (ImageButton) bindings[10]
        , bindings[1] != null ? DetailPanelBinding.bind((View) bindings[1]) : null
        , (ConstraintLayout) bindings[0]
        , (CustomSnack) bindings[7]
        , (PersistentTimerBannerLayoutBinding) bindings[5]
        , bindings[3] != null ? DetailSectionBinding.bind((View) bindings[3]) : null
        , (TopBarLayoutBinding) bindings[6]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        );

    this.mboundView01 = bindings[2] != null ? SettingsEntityFactory.bind((View) bindings[2]) : null;
    this.mboundView11 = bindings[4] != null ? bindTwoTextRow((View) bindings[4]) : null;
    rootLayout.setTag(null);

    // Slots 5 and 6 are cast without a null check, and invalidateAll below calls into both, so the
    // layout must always supply these two includes.
    read(persistentTimerBanner);
    read(topBar);
    // Tags the root with this binding under a fixed key, as the other bindings here do.
    root.setTag(2131362330, this);
    // Replaces the initial -1 dirty word with 4 and schedules the first rebind.
    invalidateAll();
  }

  // Binds the included row, throwing when one of its required text views is missing.
  private static TwoTextRowBinding bindTwoTextRow(View rowView) {
    // id tracks the lookup in progress, so the exception names the absent view: if the first
    // lookup returns null the first id is reported, otherwise the second.
    int id = 2131363308;
    TextView firstText = (TextView) setRelatedObjectId.write(rowView, 2131363308);
    if (firstText != null) {
      id = 2131363310;
      TextView secondText = (TextView) setRelatedObjectId.write(rowView, 2131363310);
      if (secondText != null) {
        // The row view serves as both root and layout argument; a root of any other type fails
        // this cast with ClassCastException.
        LinearLayout rowLayout = (LinearLayout) rowView;
        return new TwoTextRowBinding(rowLayout, firstText, secondText, rowLayout);
      }
    }
    String resourceName = rowView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so bits 1 and 2 left by earlier child changes are replaced by the
      // full-invalidate bit 4.
      mDirtyFlags = 4;
    }

    persistentTimerBanner.invalidateAll();
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // Children are checked only once the own word is clear; any one source of pending work is
    // enough to return true.
    if (persistentTimerBanner.hasPendingBindings()) {
      return true;
    }

    if (topBar.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final void RemoteActionCompatParcelizer(@Nullable LifecycleOwner lifecycleOwner) {
    // Both included bindings then receive the same owner as this one.
    super.RemoteActionCompatParcelizer(lifecycleOwner);

    persistentTimerBanner.RemoteActionCompatParcelizer(lifecycleOwner);
    topBar.RemoteActionCompatParcelizer(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the banner and 1 the top bar; any other id returns false as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangePersistentTimerBanner((PersistentTimerBannerLayoutBinding) object, fieldId);
      case 1 :
        return onChangeTopBar((TopBarLayoutBinding) object, fieldId);
    }

    return false;
  }

  private boolean onChangePersistentTimerBanner(PersistentTimerBannerLayoutBinding persistentTimerBanner, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Only fieldId 0 marks the banner dirty, through bit 1; the top bar uses bit 2, so a
          // change in both gives a word of 3.
          mDirtyFlags |= 1;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  private boolean onChangeTopBar(TopBarLayoutBinding topBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 2;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the word before the calls below, so any change they report marks it dirty again.
      mDirtyFlags = 0;
    }

    RemoteActionCompatParcelizer(persistentTimerBanner);
    RemoteActionCompatParcelizer(topBar);
  }
}
