/*
 * Data binding for a priority list item. The constructor maps the layout's views into sixteen
 * slots, hands them to the base class and schedules a first full bind. markActive sets the active
 * flag and marks it dirty. executeBindings takes and clears the dirty bits under the lock, then
 * pushes the active state to statusLabel through ActiveStateAdapter when either bit is set. Only
 * the active flag is bound, so onFieldChange reports no observed field changes.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.widgets.PriorityButton;

public final class PriorityItemBindingImpl extends PriorityItemBinding {
   private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   // Bit 1: active flag changed, bit 2: full rebind requested.
   private long dirtyFlags;

   // Maps view ids to their slot in the bindings array.
   static {
      VIEWS_WITH_IDS.put(2131362402, 2);
      VIEWS_WITH_IDS.put(2131363809, 3);
      VIEWS_WITH_IDS.put(2131362806, 4);
      VIEWS_WITH_IDS.put(2131363606, 5);
      VIEWS_WITH_IDS.put(2131362460, 6);
      VIEWS_WITH_IDS.put(2131363164, 7);
      VIEWS_WITH_IDS.put(2131362651, 8);
      VIEWS_WITH_IDS.put(2131363148, 9);
      VIEWS_WITH_IDS.put(2131362104, 10);
      VIEWS_WITH_IDS.put(2131362569, 11);
      VIEWS_WITH_IDS.put(2131363621, 12);
      VIEWS_WITH_IDS.put(2131361999, 13);
      VIEWS_WITH_IDS.put(2131362420, 14);
      VIEWS_WITH_IDS.put(2131363543, 15);
   }

   public PriorityItemBindingImpl(DataBindingComponent component, View[] views) {
      // Sixteen slots are mapped; VIEWS_WITH_IDS fills slots 2 to 15 by view id, so slots 0 and 1
      // are not in the id map.
      this(component, views, mapBindings(component, views, 16, null, VIEWS_WITH_IDS));
   }

   private PriorityItemBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
      // Slot 2 is an included layout, so it is bound separately and stays null when that view is
      // absent.
      super(component, views[0], (TextView)bindings[13], (TextView)bindings[10], bindings[2] != null ? IncludedLayoutBinding.bind((View)bindings[2]) : null, (TextView)bindings[14], (TextView)bindings[6], (TextView)bindings[11], (TextView)bindings[8], (View)bindings[4], (TextView)bindings[9], (PriorityButton)bindings[7], (ConstraintLayout)bindings[0], (TextView)bindings[15], (TextView)bindings[1], (ConstraintLayout)bindings[5], (TextView)bindings[12], (View)bindings[3]);
      this.dirtyFlags = -1L;
      this.contentLayout.setTag((Object)null);
      this.statusLabel.setTag((Object)null);

      for (View view : views) {
         // Tags each root view with this binding under one fixed key.
         view.setTag(2131362330, this);
      }

      synchronized(this) {
         // Replaces the -1 set above with bit 2 alone, so the first executeBindings does a full
         // bind.
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending, such as 1 after markActive or 2 after invalidateAll.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void markActive() {
      this.active = true;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      notifyPropertyChanged(56);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean active = this.active;
      boolean changed;
      // Mask 3 covers both bits: flags 2 from invalidateAll or 1 from markActive each rebind the
      // label, while 0 skips it.
      if ((flags & 3L) != 0L) {
         changed = true;
      } else {
         changed = false;
      }

      if (changed) {
         ActiveStateAdapter.setActive(this.statusLabel, active);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
