/*
 * Binds a work-order summary layout that has no bound variables. The constructor casts an
 * eleven-slot views array into the base binding's fields, wraps the view at slot 2 as a nested
 * binding when present, tags the root view with this binding and requests a first bind. A single
 * dirty bit is set by construction and by invalidation; read only clears it, and write turns down
 * every change notice by returning false.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;


public final class WorkOrderSummaryBinding extends BaseWorkOrderSummaryBinding {
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final SettingsEntityFactory settingsEntityFactory;
  
  static {
    // Slots 3 to 10 are located through this id table; slots 0 to 2 are not listed here.
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(2131362040, 3);
    viewsWithIds.put(2131362659, 4);
    viewsWithIds.put(2131362593, 5);
    viewsWithIds.put(2131363830, 6);
    viewsWithIds.put(2131362994, 7);
    viewsWithIds.put(2131363800, 8);
    viewsWithIds.put(2131363791, 9);
    viewsWithIds.put(2131362088, 10);
  }
  
  public WorkOrderSummaryBinding(DataBindingComponent bindingComponent, View view) {
    // Passes null for the included layouts, since this layout registers none.
    this(bindingComponent, view, Rh_(bindingComponent, view, 11, null, viewsWithIds));
  }
  
  private WorkOrderSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (AppBarLayout)bindings[1], (ImageView)bindings[3], (View)bindings[10], (FrameLayout)bindings[5], (ImageView)bindings[4], (CoordinatorLayout)bindings[0], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[8], (ViewPager2)bindings[6]);
    this.mainLayout.setTag(null);
    this.headerLayout.setTag(null);
    SettingsEntityFactory settingsEntityFactory = (bindings[2] != null) ? SettingsEntityFactory.bind((View)bindings[2]) : null;
    this.settingsEntityFactory = settingsEntityFactory;
    view.setTag(2131362330, this);
    synchronized (this) {
      // Marks the single bit before the first rebind request, so MediaBrowserCompatMediaItem
      // reports pending work until read runs.
      this.dirtyFlags = 1L;
    } 
    MediaBrowserCompatItemReceiver();
  }
  
  @Override
  public final void MediaBrowserCompatSearchResultReceiver() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    MediaBrowserCompatItemReceiver();
  }
  
  @Override
  public final boolean MediaBrowserCompatMediaItem() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
      return true;
    } 
  }
  
  @Override
  public final void read() {
    // Nothing is bound from data, so clearing the bit is the whole pass, and
    // MediaBrowserCompatMediaItem then returns false.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean write(int localFieldId, Object object, int fieldId) {
    // Returning false tells the caller that no field change ever needs a rebind here.
    return false;
  }
}
