/*
 * Data-binding implementation for a form layout with no bound variables. The static table maps
 * view ids to slots in the array that mapBindings fills, and the constructor casts those slots
 * into the base class's typed view fields. Dirty tracking uses a single flag: construction and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class getMessageId
  extends FormLayoutBinding
{
  /**
   * The table holds indexes 1 to 21 only; views[0] is passed to the base class as a
   * ConstraintLayout.
   */
  private static final SparseIntArray VIEW_ID_TO_INDEX;
  /**
   * Starts with all bits set until the constructor narrows it to 1.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_ID_TO_INDEX = viewIds;
    viewIds.put(2131363709, 1);
    VIEW_ID_TO_INDEX.put(2131363871, 2);
    VIEW_ID_TO_INDEX.put(2131362923, 3);
    VIEW_ID_TO_INDEX.put(2131362042, 4);
    VIEW_ID_TO_INDEX.put(2131362032, 5);
    VIEW_ID_TO_INDEX.put(2131362630, 6);
    VIEW_ID_TO_INDEX.put(2131362135, 7);
    VIEW_ID_TO_INDEX.put(2131362628, 8);
    VIEW_ID_TO_INDEX.put(2131362835, 9);
    VIEW_ID_TO_INDEX.put(2131362834, 10);
    VIEW_ID_TO_INDEX.put(2131362837, 11);
    VIEW_ID_TO_INDEX.put(2131362369, 12);
    VIEW_ID_TO_INDEX.put(2131362370, 13);
    VIEW_ID_TO_INDEX.put(2131362368, 14);
    VIEW_ID_TO_INDEX.put(2131362365, 15);
    VIEW_ID_TO_INDEX.put(2131362367, 16);
    VIEW_ID_TO_INDEX.put(2131362085, 17);
    VIEW_ID_TO_INDEX.put(R.id.divider, 18);
    VIEW_ID_TO_INDEX.put(2131362199, 19);
    VIEW_ID_TO_INDEX.put(2131362689, 20);
    VIEW_ID_TO_INDEX.put(2131362140, 21);
  }
  
  public getMessageId(DataBindingComponent component, View view)
  {
    // 22 is the array size, covering slots 0 to 21, which matches the highest index in the table.
    this(component, view, mapBindings(component, view, 22, null, VIEW_ID_TO_INDEX));
  }
  
  private getMessageId(DataBindingComponent component, View view, Object[] views)
  {
    // The order of these casts must follow the base constructor's parameter list. A wrong index
    // gives a ClassCastException or a view wired to the wrong field.
    super(component, view, (CircleImageView)views[5], (ImageView)views[4], (ConstraintLayout)views[17], (Button)views[7], (Button)views[21], (CheckBox)views[19], (ConstraintLayout)views[15], (EditText)views[16], (ImageView)views[14], (TextView)views[12], (EditText)views[13], (TextView)views[6], (ConstraintLayout)views[8], (TextView)views[20], (TextView)views[10], (TextView)views[9], (View)views[11], (ConstraintLayout)views[3], (ConstraintLayout)views[0], (View)views[18], (View)views[1], (LinearLayout)views[2]);
    containerRight.setTag(null);
    // Stores this binding on the root view under a tag key, so the binding can later be found from
    // the view.
    view.setTag(2131362330, this);
    // dirtyFlags is read and written under this same lock in every method, which keeps the flag
    // consistent across threads.
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags == 0L)
      {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings()
  {
    // With no variables or expressions there is nothing to apply, so only the flag is cleared.
    synchronized (this)
    {
      dirtyFlags = 0L;
    }
  }

  /**
   * No observable fields are bound, so a field change never triggers a rebind.
   */
  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldType)
  {
    return false;
  }

  /** The layout declares no variables: nothing to set. */
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
