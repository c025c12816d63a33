/*
 * Binds a list layout: mapBindings collects its views into six slots by view ID, and the
 * constructor passes them to the superclass as typed views. The root view is tagged with this
 * binding. dirtyFlags, guarded by synchronizing on this, records pending work. The layout has no
 * variables or observed fields, so executeBindings only clears the flags.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.phoenix.core.customUI.buildingAndTaskList.ExpandableRecyclerView;
import com.branedex.prism1.phoenix.core.customUI.buildingAndTaskList.StickyHeader;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class ListsBinding extends BuildingIssueTypeParams {
   /**
    * Maps view IDs to their slot in the views array passed to the superclass.
    */
   private static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
   private long dirtyFlags;

   static {
      VIEW_ID_TO_INDEX.put(2131362397, 1);
      VIEW_ID_TO_INDEX.put(2131363552, 2);
      VIEW_ID_TO_INDEX.put(2131362116, 3);
      VIEW_ID_TO_INDEX.put(2131362442, 4);
      VIEW_ID_TO_INDEX.put(2131362117, 5);
   }

   public ListsBinding(DataBindingComponent component, View root) {
      // 6 is the number of view slots to fill.
      this(component, root, mapBindings(component, root, 6, null, VIEW_ID_TO_INDEX));
   }

   private ListsBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (ExpandableRecyclerView)views[3], (RecyclerView)views[5], (DilatingDotsProgressBar)views[1], (FrameLayout)views[4], (RelativeLayout)views[0], (StickyHeader)views[2]);
      // All bits are set until the constructor finishes, then reduced to the single pending flag
      // under the lock.
      this.dirtyFlags = -1L;
      this.relativeLayout.setTag(null);
      // Tags the root with this binding so it can be found from the view.
      root.setTag(2131362330, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Asks for a rebind so the pending flag gets processed.
      requestRebind();
   }

   /** The layout declares no variables: nothing to set. */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero flag means a rebind is still due.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so clearing the flags is the whole rebind.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int fieldChange) {
      // There are no observed fields, so a change never calls for a rebind.
      return false;
   }
}
