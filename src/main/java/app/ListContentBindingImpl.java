/*
 * Binds a layout holding a RecyclerView, progress bars and an included offline-message binding.
 * The constructor maps eight views into slots, hands them to the parent binding, attaches the
 * include and schedules a first rebind. Dirty state is a bit mask guarded by this object's lock.
 * Marking, pending checks, owner changes and applying are forwarded to the include as well.
 */
package app;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class ListContentBindingImpl
  extends ListContentBinding
{
  private static final ViewDataBinding.IncludedLayouts bindingIds = new ViewDataBinding.IncludedLayouts(8);
  private static final SparseIntArray viewIdMap;
  /**
   * Starts with all bits set; the constructor narrows it to 2 before the first rebind.
   */
  private long dirtyFlags = -1L;
  private final FrameLayout rootLayout;
  
  static
  {
    // the view at index 1 includes the offline message layout as view 2
    String[] includedLayouts = { "tabs_offline_message" };
    int[] includedIndexes = { 2 };
    int[] includedLayoutIds = { 2131558772 };
    bindingIds.layouts[1] = includedLayouts;
    bindingIds.indexes[1] = includedIndexes;
    bindingIds.layoutIds[1] = includedLayoutIds;
    // Maps view ids in the layout to slots 3 to 7 of the views array; slots 0 to 2 are the root,
    // the view at index 1 and the include set up above.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363333, 3);
    viewIdMap.put(2131361895, 4);
    viewIdMap.put(2131362842, 5);
    viewIdMap.put(2131363184, 6);
    viewIdMap.put(2131362235, 7);
  }
  
  public ListContentBindingImpl(DataBindingComponent component, View view)
  {
    this(component, view, mapViews(component, view, 8, bindingIds, viewIdMap));
  }
  
  private ListContentBindingImpl(DataBindingComponent component, View view, Object[] views)
  {
    // Slot order here must match the parent constructor's parameters and the slot numbers in
    // viewIdMap; a slot holding another view type fails its cast.
    super(component, view, (ConstraintLayout)views[4], (ConstraintLayout)views[1], (RecyclerView)views[7], (DilatingDotsProgressBar)views[5], (OfflineMessageBinding)views[2], (ProgressBar)views[6], (ConstraintLayout)views[3]);
    mainLayout.setTag(null);
    rootLayout = (FrameLayout)views[0];
    rootLayout.setTag(null);
    attachIncluded(offlineMessage);
    view.setTag(2131362330, this);
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    offlineMessage.markAllDirty();
    scheduleRebind();
  }
  
  @Override
  public final void markAllDirty()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    offlineMessage.markAllDirty();
    scheduleRebind();
  }
  
  @Override
  public final boolean hasPendingChanges()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return offlineMessage.hasPendingChanges();
  }
  
  @Override
  public final void setOwner(BindingOwner owner)
  {
    super.setOwner(owner);
    offlineMessage.setOwner(owner);
  }
  
  @Override
  public final boolean onFieldChanged(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      object = (OfflineMessageBinding)object;
      return setDirtyBit(fieldId);
    default: 
      return false;
    }
  }
  
  private boolean setDirtyBit(int fieldId)
  {
    // Only field 0 of the included binding sets bit 1; other field ids report no change.
    if (fieldId == 0) {
      synchronized (this)
      {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void applyBindings()
  {
    synchronized (this)
    {
      // Flags are cleared before the included bindings run, so a change marked during that run
      // stays pending.
      dirtyFlags = 0L;
    }
    runIncludedBindings(offlineMessage);
  }
}
