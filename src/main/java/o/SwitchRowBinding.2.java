/*
 * Data binding for a switch row with a label and a toggle. The public constructor maps the
 * inflated views into a three-slot array through viewIdMap. The private constructor passes slots 1
 * and 2 to the base class and keeps slot 0 as the root layout. A dirty-flag long, guarded by the
 * instance lock, tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it with nothing to bind.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchRowBinding extends AbstractSwitchRowBinding {
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   private final ConstraintLayout rootLayout;
   private long dirtyFlags;

   static {
      // Each view id maps to its slot in the bound-views array; slot 0 holds the root layout.
      viewIdMap.put(2131363428, 1);
      viewIdMap.put(2131363429, 2);
   }

   public SwitchRowBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
   }

   private SwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
      super(bindingComponent, root, (TextView)boundViews[1], (SwitchCompat)boundViews[2]);
      // Starts with all bits set, then is narrowed to a single pending bit under the lock below.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)boundViews[0];
      this.rootLayout.setTag((Object)null);
      root.setTag(2131362330, this);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Schedules the first binding pass, so pending bindings are reported until executeBindings
      // runs.
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }
}
