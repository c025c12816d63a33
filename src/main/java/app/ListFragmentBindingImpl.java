/*
 * A view binding for a list layout. It locates the layout's views once, hands them to
 * ListFragmentBinding, and keeps a dirty flag as its only state. Nothing is bound to variables, so
 * a rebind only clears the flag.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public final class ListFragmentBindingImpl
  extends ListFragmentBinding
{
  /**
   * Shared by all instances. mapBindings uses this table to put each listed view id into the slot
   * given here.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  /**
   * Starts nonzero, so the binding counts as pending even before the constructor sets its value.
   */
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  
  // Maps view ids to their slots in the bindings array
  static
  {
    viewIdToIndex.put(2131363367, 1);
    viewIdToIndex.put(2131363373, 2);
    viewIdToIndex.put(2131362212, 3);
    viewIdToIndex.put(2131363736, 4);
    viewIdToIndex.put(2131363374, 5);
    viewIdToIndex.put(2131363194, 6);
    viewIdToIndex.put(2131362623, 7);
    viewIdToIndex.put(2131363192, 8);
    viewIdToIndex.put(2131363195, 9);
    viewIdToIndex.put(2131363190, 10);
    viewIdToIndex.put(2131363199, 11);
    viewIdToIndex.put(2131363737, 12);
    viewIdToIndex.put(2131363196, 13);
    viewIdToIndex.put(2131363007, 14);
    viewIdToIndex.put(2131363197, 15);
    viewIdToIndex.put(2131363325, 16);
    viewIdToIndex.put(2131363739, 17);
    viewIdToIndex.put(2131361944, 18);
    viewIdToIndex.put(2131363723, 19);
    viewIdToIndex.put(2131361945, 20);
    viewIdToIndex.put(2131362826, 21);
  }
  
  public ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // There are 22 slots: slot 0 holds the root layout, and slots 1 to 21 hold the views from the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdToIndex));
  }
  
  private ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The slot order must match the parameter order of ListFragmentBinding's constructor. A
    // mismatch either throws ClassCastException or wires in the wrong view.
    super(bindingComponent, root, (RelativeLayout)bindings[18], (DilatingDotsProgressBar)bindings[20], (ImageButton)bindings[3], (RecyclerView)bindings[7], (DilatingDotsProgressBar)bindings[21], (TextView)bindings[14], (TextView)bindings[10], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[9], (View)bindings[13], (RecyclerView)bindings[15], (TextView)bindings[11], (RelativeLayout)bindings[16], (ConstraintLayout)bindings[1], (EditText)bindings[2], (View)bindings[5], (TextView)bindings[19], (TextView)bindings[4], (TextView)bindings[12], (TextView)bindings[17]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root under that tag key, so the binding can be found again from
    // the view.
    root.setTag(2131362330, this);
    synchronized (this)
    {
      // Marks the binding dirty before the first rebind request, so hasPendingBindings reports
      // true until executeBindings runs.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags == 0L) {
        return false;
      }
      return true;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean onFieldChange(int fieldId, Object object, int changeId)
  {
    // Returns false because no observable fields are registered, so no field change ever triggers
    // a rebind.
    return false;
  }
}
