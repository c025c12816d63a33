/*
 * Wires an assignee list row's views into a generated data binding. The static table maps view ids
 * to slots in the array that mapBindings fills, and the constructor passes those views to the base
 * class and creates two click callbacks. Setting bit 8 of the dirty flags, which the constructor
 * and invalidateAll both do before requesting a rebind, makes the next executeBindings attach
 * those callbacks. Clicks then come back through onCallbackClick with the id each ClickCallback
 * was given.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branedex.kmm.core.interfaces.data.Inspection;
import com.branedex.prism1.phoenix.core.view.widgets.StatusButton;

public final class AssigneeItemBinding extends AssigneeItemBindingBase implements ClickCallback.Listener {
   /**
    * Maps view resource ids to slots 3 to 18 of the 19-slot bindings array built by mapBindings.
    */
   private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
   private final ConstraintLayout mboundView0;
   private final android.view.View.OnClickListener mCallback2;
   private final android.view.View.OnClickListener mCallback1;
   /**
    * Bit 8 means the click listeners still have to be attached; the constructor replaces the
    * starting value with 8 before its first rebind request.
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362402, 3);
      sViewsWithIds.put(2131363804, 4);
      sViewsWithIds.put(2131362697, 5);
      sViewsWithIds.put(2131362651, 6);
      sViewsWithIds.put(2131363537, 7);
      sViewsWithIds.put(2131362699, 8);
      sViewsWithIds.put(2131362701, 9);
      sViewsWithIds.put(2131362705, 10);
      sViewsWithIds.put(2131362703, 11);
      sViewsWithIds.put(2131363647, 12);
      sViewsWithIds.put(2131363226, 13);
      sViewsWithIds.put(2131363051, 14);
      sViewsWithIds.put(2131362420, 15);
      sViewsWithIds.put(2131362114, 16);
      sViewsWithIds.put(2131361999, 17);
      sViewsWithIds.put(2131363543, 18);
   }

   public AssigneeItemBinding(DataBindingComponent bindingComponent, View root) {
      // 19 is the size of the bindings array; slots 0 to 2 are not in sViewsWithIds and the rest
      // are found through that table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
   }

   private AssigneeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 can be null, and then the included item binding is passed on as null rather than
      // bound.
      super(bindingComponent, root, (TextView)bindings[17], (TextView)bindings[16], bindings[3] != null ? IncludedItemBinding.bind((View)bindings[3]) : null, (TextView)bindings[15], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[5], (ProgressBar)bindings[11], (RelativeLayout)bindings[10], (ImageView)bindings[8], (TextView)bindings[9], (TextView)bindings[14], (TextView)bindings[13], (ConstraintLayout)bindings[0], (TextView)bindings[18], (StatusButton)bindings[7], (ImageView)bindings[12], (View)bindings[4]);
      // Clears the layout tags that were used to locate these views, now that each view is held in
      // a field.
      super.itemContainer.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[1];
      this.mboundView0.setTag((Object)null);
      super.actionView.setTag((Object)null);
      // Stores this binding on the root view under a tag key so it can be found again from the
      // view.
      root.setTag(2131362330, this);
      // The ids 2 and 1 come back in onCallbackClick and tell a click on the item container (2)
      // from one on the action view (1).
      this.mCallback2 = new ClickCallback(this, 2);
      this.mCallback1 = new ClickCallback(this, 1);
      // Locked because hasPendingBindings and executeBindings read and reset the same flags under
      // this monitor.
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit means a binding pass is still pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      boolean setListeners = false;
      long dirtyFlags;
      // Reads and clears the flags in one locked step, so a change made while binding marks a new
      // pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Inspection inspection = super.inspection;
      Integer position = super.position;
      AssigneeClickHandler assignees = super.assignees;
      if ((dirtyFlags & 8L) != 0) {
         setListeners = true;
      }

      // Listeners are set only on passes after construction or invalidateAll; other passes leave
      // them unchanged.
      if (setListeners) {
         super.itemContainer.setOnClickListener(this.mCallback2);
         super.actionView.setOnClickListener(this.mCallback1);
      }
   }

   @Override
   public final void onCallbackClick(int sourceId, View view) {
      switch(sourceId) {
      case 1: {
         Inspection inspection = super.inspection;
         Integer position = super.position;
         AssigneeClickHandler assignees = super.assignees;
         break;
      }
      case 2: {
         Inspection inspection = super.inspection;
         Integer position = super.position;
         AssigneeClickHandler assignees = super.assignees;
      }
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never asks for a rebind.
      return false;
   }
}
