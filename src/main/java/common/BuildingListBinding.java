/*
 * Binds a layout that has no variables. The public constructor maps eight views by id into an
 * array and passes the typed views to the base class. It then tags the root view with this binding
 * and requests a first rebind. Pending work is a single long that is guarded by the instance lock:
 * invalidateAll and the constructor set it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package common;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class BuildingListBinding extends BuildingListBindingBase {
  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root view, so it is not listed
   * here.
   */
  private static final SparseIntArray viewIdIndexes = new SparseIntArray();
  /**
   * Starts with all bits set, so a rebind is pending until executeBindings first runs.
   */
  private long dirtyFlags = -1L;

  static {
    viewIdIndexes.put(2131362527, 1);
    viewIdIndexes.put(2131362525, 2);
    viewIdIndexes.put(2131362531, 3);
    viewIdIndexes.put(2131362528, 4);
    viewIdIndexes.put(2131362529, 5);
    viewIdIndexes.put(2131362530, 6);
    viewIdIndexes.put(2131362526, 7);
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
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no variables or observables, executing bindings only has to clear the dirty flag.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never marks the binding dirty.
    return false;
  }

  public BuildingListBinding(DataBindingComponent component, View view) {
    // Eight slots: the root view in slot 0 plus the seven ids registered in viewIdIndexes.
    this(component, view, mapBindings(component, view, 8, null, viewIdIndexes));
  }

  private BuildingListBinding(DataBindingComponent component, View view, Object[] bindings) {
    // The slot order must match viewIdIndexes: for example, slot 2 is passed first to the base
    // class, and slot 0 is passed last as the root ConstraintLayout.
    super(component, view, (TextView)bindings[2], (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[4], (View)bindings[5], (View)bindings[6], (TextView)bindings[3], (androidx.constraintlayout.widget.ConstraintLayout)bindings[0]);
    this.rootLayout.setTag((Object)null);
    // Stores this binding as a keyed tag on the view so that it can be fetched from the view
    // later.
    view.setTag(2131362330, this);

    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  /** The layout declares no variables: nothing to set. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
