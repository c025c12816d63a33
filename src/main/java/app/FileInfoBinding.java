/*
 * Holds typed references to the 15 views of a material info layout, mapped from the view tree
 * through the static id-to-index table, and stores a Material on request. The dirty mask starts at
 * 0x4 and executeBindings only clears it, so this class changes no view. setMaterial keeps the
 * value without setting a bit or requesting a rebind.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.kmm.core.interfaces.data.Material;

public final class FileInfoBinding extends MaterialInfoBinding {

  // view id -> index in the bindings array
  private static final SparseIntArray viewIndexes;

  static {
    // Slots 1 to 14 are reached through these view ids; slot 0, the root, is not listed.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(2131362948, 1);
    viewIndexes.put(2131362899, 2);
    viewIndexes.put(2131362176, 3);
    viewIndexes.put(2131362178, 4);
    viewIndexes.put(2131363212, 5);
    viewIndexes.put(2131363209, 6);
    viewIndexes.put(2131362299, 7);
    viewIndexes.put(2131362296, 8);
    viewIndexes.put(2131362087, 9);
    viewIndexes.put(2131362868, 10);
    viewIndexes.put(2131362713, 11);
    viewIndexes.put(2131363102, 12);
    viewIndexes.put(2131363033, 13);
    viewIndexes.put(2131362382, 14);
  }

  private final ConstraintLayout constraintRoot;
  private long dirtyFlags = -1;

  public FileInfoBinding(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 15, null, viewIndexes));
  }

  private FileInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Each cast must match the view type at that slot in the layout, and the order must follow the
    // parent constructor's parameters.
    super(component, view
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (View) bindings[14]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
    );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // The root's tag is reset to null once it is held by reference.
    this.constraintRoot.setTag(null);
    // tag the root view with this binding
    view.setTag(2131362330, this);
    synchronized (this) {
      // Marks one pending rebind so hasPendingBindings is true until the first executeBindings
      // clears it.
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setMaterial(Material material) {
    // Only stores the value: no bit is set and no rebind is requested.
    this.material = material;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing is the whole pass, since no view here depends on a variable.
      this.dirtyFlags = 0;
    }
  }

  /** The id of the layout's material variable is not known here, so no id is taken. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
