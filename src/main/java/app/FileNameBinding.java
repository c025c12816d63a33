/*
 * Holds typed references to the row and divider views of an info-rows layout, found through the
 * static id-to-index table, with no variables to bind. The dirty mask is set to 0x1 on
 * construction and by invalidateAll, and executeBindings only clears it.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FileNameBinding extends InfoRowsBinding {

  // view id -> index in the bindings array
  private static final SparseIntArray viewIndexes;

  static {
    // Slots 1 to 12 are reached through these view ids; slot 0, the root LinearLayout, is not
    // listed.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(2131362850, 1);
    viewIndexes.put(2131362851, 2);
    viewIndexes.put(2131362587, 3);
    viewIndexes.put(2131362588, 4);
    viewIndexes.put(2131362437, 5);
    viewIndexes.put(2131362134, 6);
    viewIndexes.put(2131363414, 7);
    viewIndexes.put(2131363415, 8);
    viewIndexes.put(2131362210, 9);
    viewIndexes.put(2131362211, 10);
    viewIndexes.put(2131362141, 11);
    viewIndexes.put(2131362142, 12);
  }

  private final LinearLayout rootLayout;
  private long dirtyFlags = -1;

  public FileNameBinding(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 13, null, viewIndexes));
  }

  private FileNameBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Casts must match each slot's view type in the layout, and the order must follow the parent
    // constructor's parameters.
    super(component, view
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[9]
        , (View) bindings[10]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (View) bindings[4]
        , (LinearLayout) bindings[1]
        , (View) bindings[2]
        , (LinearLayout) bindings[7]
        , (View) bindings[8]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // tag the root view with this binding
    view.setTag(2131362330, this);
    synchronized (this) {
      // One pending bit keeps hasPendingBindings true until the first executeBindings.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int variableId, Object variable, int variableBelonger) {
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
