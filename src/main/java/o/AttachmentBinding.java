/*
 * Data-binding class for a layout with no bound variables: it looks up six views once, passes them
 * to the superclass and tracks only a dirty flag. Construction and invalidateAll set the flag to 1
 * and request a rebind. executeBindings only clears it to 0, and hasPendingBindings reports
 * whether it is still nonzero.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentBinding extends AssetTypeParams {
   /**
    * Maps view ids to their slots in the bindings array; slot 0 is the root view and has no entry
    * here.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363380, 1);
      sViewsWithIds.put(2131363365, 2);
      sViewsWithIds.put(2131362239, 3);
      sViewsWithIds.put(2131362141, 4);
      sViewsWithIds.put(2131362142, 5);
   }

   public AttachmentBinding(DataBindingComponent component, View view) {
      // Six slots: the root plus the five ids registered above.
      this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
   }

   private AttachmentBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots are cast by position, so each cast must match the index given to its id in
      // sViewsWithIds.
      super(component, view, (LinearLayout)bindings[4], (TextView)bindings[5], (RecyclerView)bindings[3], (ConstraintLayout)bindings[0], (ScrollView)bindings[2], (EditText)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      // Stores this binding on the view under a fixed tag key, so it can be found again from the
      // view.
      view.setTag(2131362330, this);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Zero means executeBindings has run since the last invalidation.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int changeId) {
      return false;
   }
}
