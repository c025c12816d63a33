/*
 * Binds a layout of eight text views and a button under a ConstraintLayout root, and pushes no
 * data into them. The constructor maps the views, passes them to the base class, tags the root and
 * asks for a first rebind. invalidateAll, hasPendingBindings and executeBindings share only
 * dirtyFlags, which they touch under this object's lock.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailsBindingImpl extends TextPanelBinding {
   // Maps view ids to their slot in the bound views array.
   private static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Zero means nothing is pending. The -1 start value is replaced by the constructor before
    * requestRebind runs.
    */
   private long dirtyFlags = -1L;

   static {
      idToIndex.put(2131363612, 1);
      idToIndex.put(2131362740, 2);
      idToIndex.put(2131363528, 3);
      idToIndex.put(2131362272, 4);
      idToIndex.put(2131362650, 5);
      idToIndex.put(2131362423, 6);
      idToIndex.put(2131362351, 7);
      idToIndex.put(2131361989, 8);
      idToIndex.put(2131363581, 9);
   }

   public DetailsBindingImpl(DataBindingComponent component, View view) {
      // mapBindings fills a 10-slot array. The nine ids in idToIndex land in slots 1–9, and slot 0
      // is left for the root, which later becomes the ConstraintLayout container.
      this(component, view, mapBindings(component, view, 10, null, idToIndex));
   }

   private DetailsBindingImpl(
      DataBindingComponent component,
      View view,
      Object[] views
   ) {
      // Views go to the base class in the order its constructor expects, not in slot order. For
      // example, slot 8 is passed first and slot 0 is passed as the container. A cast that no
      // longer matches the layout's view type fails here with ClassCastException.
      super(
         component,
         view,
         (TextView)views[8],
         (TextView)views[4],
         (TextView)views[7],
         (TextView)views[6],
         (TextView)views[5],
         (TextView)views[2],
         (ConstraintLayout)views[0],
         (Button)views[3],
         (TextView)views[9],
         (TextView)views[1]
      );
      containerView.setTag(null);
      // Stores this binding on the root view under a fixed tag key so the binding can be found
      // again from the view.
      view.setTag(2131362330, this);
      synchronized (this) {
         // Bit 1 must be set before requestRebind runs so the first pass sees
         // pending work.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      // Sets the one dirty bit again, so hasPendingBindings reports true until the next
      // executeBindings.
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags == 0L ? false : true;
      }
   }

   @Override
   public final void executeBindings() {
      // Only clears the flags, because no view in this layout takes a bound value.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means no observed field change ever schedules a rebind.
      return false;
   }

   /** The layout declares no variables: nothing to set. */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
