/*
 * Binds a layout rooted at a LinearLayout to a BuildingFloorParams binding. The public constructor
 * collects five views through mapViews using the id table; the private one hands four of them to
 * the superclass and keeps the root. A single dirty bit tracks whether a rebind is due:
 * markAllDirty sets it and schedules one, and applyPendingChanges clears it without assigning any
 * view values.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class BuildingFloorParamsImpl extends BuildingFloorParams {
   // Maps view ids to their binding indices.
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts at -1, with every bit set, so the binding counts as pending until the constructor
    * narrows it to the single bit 1.
    */
   private long dirtyFlags = -1L;
   private final LinearLayout container;

   static {
      viewIdMap.put(2131363672, 1);
      viewIdMap.put(2131362825, 2);
      viewIdMap.put(2131362141, 3);
      viewIdMap.put(2131362142, 4);
   }

    public BuildingFloorParamsImpl(DataBindingComponent bindingComponent, View view) {
      // Asks for five slots: index 0 is the root container, and indices 1 to 4 come from the id
      // table entries above.
      this(bindingComponent, view, mapViews(bindingComponent, view, 5, null, viewIdMap));
   }

    private BuildingFloorParamsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order matters: bindings[3] and [4] are passed first, then [2] and [1], to match the
      // superclass parameter order.
      super(bindingComponent, root, (LinearLayout) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[1]);
      this.container = (LinearLayout)bindings[0];
      this.container.setTag((Object)null);
      // Tags the root with this binding so the view can later be mapped back to it.
      root.setTag(2131362330, this);
      synchronized(this) {
         dirtyFlags = 1L;
      }

      scheduleRebind();
   }

   @Override
   public final void markAllDirty() {
      synchronized(this) {
         dirtyFlags = 1L;
      }

      scheduleRebind();
   }

   @Override
   public final boolean hasPendingChanges() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void applyPendingChanges() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChanged(int localFieldId, Object obj, int fieldId) {
      // No observable fields are bound, so a change notification never triggers a rebind.
      return false;
   }
}
