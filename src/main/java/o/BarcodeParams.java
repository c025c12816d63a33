/*
 * Data binding for a shimmer pager layout that has seventeen view slots and no bound expressions.
 * The public constructor maps the inflated root into a 17-slot array and passes most slots to the
 * superclass. It binds one included layout through IncludedLayoutBinding and binds a second by
 * hand into IssueTypeCategoryParams. Dirty flags are guarded by this object's monitor.
 * Construction and invalidateAll set them to 2 and request a rebind, and executeBindings only
 * clears them.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.branedex.prism1.phoenix.core.view.custom.LockableNestedScrollView;
import com.branedex.prism1.phoenix.customui.CustomCircularProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BarcodeParams extends ShimmerPagerBinding {
   // Maps view ids to their index in the bound views array.
   private static final SparseIntArray viewIdIndices = new SparseIntArray();
   /**
    * Starts at -1, is set to 2 by the constructor or invalidateAll, and is cleared to 0 by
    * executeBindings.
    */
   private long dirtyFlags;
   private final IssueTypeCategoryParams includedBinding;
   private final ConstraintLayout rootView;

   static {
      viewIdIndices.put(2131361861, 3);
      viewIdIndices.put(2131362995, 4);
      viewIdIndices.put(2131363396, 5);
      viewIdIndices.put(2131363835, 6);
      viewIdIndices.put(2131363831, 7);
      viewIdIndices.put(2131361863, 8);
      viewIdIndices.put(2131362424, 9);
      viewIdIndices.put(2131363659, 10);
      viewIdIndices.put(2131363658, 11);
      viewIdIndices.put(2131363523, 12);
      viewIdIndices.put(2131363763, 13);
      viewIdIndices.put(2131363756, 14);
      viewIdIndices.put(2131363180, 15);
      viewIdIndices.put(2131363176, 16);
   }

   public BarcodeParams(DataBindingComponent bindingComponent, View root) {
      // Slots 0, 1 and 2 have no entry in viewIdIndices. They are read below as the root, the
      // shimmer layout and the hand-bound include root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdIndices));
   }

   private BarcodeParams(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Slot 3 is optional: when it is empty, the superclass receives a null included binding
      // instead of a failed bind.
      super(bindingComponent, root, views[3] != null ? IncludedLayoutBinding.bind((View)views[3]) : null, (View)views[8], (View)views[9], (LockableNestedScrollView)views[4], (CustomCircularProgressBar)views[16], (View)views[15], (TextView)views[5], (ShimmerFrameLayout)views[1], (TextView)views[12], (ConstraintLayout)views[11], (View)views[10], (TextView)views[14], (TextView)views[13], (View)views[7], (ViewPager2)views[6]);
      this.dirtyFlags = -1L;
      this.rootView = (ConstraintLayout)views[0];
      this.rootView.setTag((Object)null);
      Object includeView = views[2];
      IssueTypeCategoryParams binding;
      bind: {
         // When the include root is absent, includedBinding stays null. When it is present, all
         // six child views must be found.
         if (includeView != null) {
            View includeRoot = (View)includeView;
            // missingId is set before each lookup, so when a lookup returns null it still holds
            // that view's id. For example, if the third lookup fails, the exception names the
            // third id.
            int missingId = 2131362532;
            View firstChild = ChildViews.findById(includeRoot, 2131362532);
            if (firstChild != null) {
               missingId = 2131362592;
               View secondChild = ChildViews.findById(includeRoot, 2131362592);
               if (secondChild != null) {
                  missingId = 2131362762;
                  View thirdChild = ChildViews.findById(includeRoot, 2131362762);
                  if (thirdChild != null) {
                     missingId = 2131363389;
                     View fourthChild = ChildViews.findById(includeRoot, 2131363389);
                     if (fourthChild != null) {
                        missingId = 2131363642;
                        View fifthChild = ChildViews.findById(includeRoot, 2131363642);
                        if (fifthChild != null) {
                           missingId = 2131363701;
                           LinearLayout childLayout = (LinearLayout)ChildViews.findById(includeRoot, 2131363701);
                           if (childLayout != null) {
                              // Reached only when all six lookups succeed. The sixth child must be
                              // a LinearLayout, or the cast throws ClassCastException.
                              binding = new IssueTypeCategoryParams((ConstraintLayout)includeRoot, firstChild, secondChild, thirdChild, fourthChild, fifthChild, childLayout);
                              break bind;
                           }
                        }
                     }
                  }
               }
            }

            String resourceName = includeRoot.getResources().getResourceName(missingId);
            // The message is the prefix followed by the resource name of the first view that was
            // not found.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         binding = null;
      }

      this.includedBinding = binding;
      this.shimmerLayout.setTag((Object)null);
      // Registers this binding on its root view.
      root.setTag(2131362330, this);
      // The value 2 marks the binding dirty, and the lock keeps this write consistent with
      // hasPendingBindings and executeBindings.
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // Schedules executeBindings, which here only clears the flags.
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value counts as pending, including the initial -1.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // With no expressions to evaluate, clearing the flags is the whole rebind.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field is observed, so a field change never triggers a rebind.
      return false;
   }
}
