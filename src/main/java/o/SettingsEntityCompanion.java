/*
 * Binds a six-view row layout that declares no variables, so it tracks only a single invalidation
 * bit, 0x1. The constructor and invalidateAll set that bit and request a rebind. executeBindings
 * clears it without touching any view.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class SettingsEntityCompanion extends AvatarRowBinding {
  // Maps view ids to their index in the bindings array.
  private static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362460, 1);
    viewIdToIndex.put(2131361973, 2);
    viewIdToIndex.put(2131362206, 3);
    viewIdToIndex.put(2131363405, 4);
    viewIdToIndex.put(2131362848, 5);
  }

  private long mDirtyFlags = -1;

  public SettingsEntityCompanion(DataBindingComponent bindingComponent, View root) {
    // Six slots, one more than the highest mapped index, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
  }

  private SettingsEntityCompanion(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[2],
        (de.hdodenhof.circleimageview.CircleImageView) bindings[3], (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.ImageView) bindings[4]);
    this.rootLayout.setTag(null);
    root.setTag(2131362330, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole pass; hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }

  /** The layout declares no variables: nothing to set. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
