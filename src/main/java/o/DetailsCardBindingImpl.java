package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

/**
 * A static card binding with no variables. 0x8 is the only dirty bit set here, and executeBindings just
 * clears it.
 */
public final class DetailsCardBindingImpl extends app.DetailCardBinding {
  // Maps view ids to their index in the bindings array.
  private static final SparseIntArray idToIndexMap;

  static {
    idToIndexMap = new SparseIntArray();
    idToIndexMap.put(2131362799, 1);
    idToIndexMap.put(2131362806, 2);
    idToIndexMap.put(2131362076, 3);
    idToIndexMap.put(2131362460, 4);
    idToIndexMap.put(2131363529, 5);
    idToIndexMap.put(2131362456, 6);
    idToIndexMap.put(2131362318, 7);
    idToIndexMap.put(2131363458, 8);
    idToIndexMap.put(2131361913, 9);
    idToIndexMap.put(2131362784, 10);
    idToIndexMap.put(2131362569, 11);
    idToIndexMap.put(2131363543, 12);
  }

  private long mDirtyFlags = -1;

  public DetailsCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots, indices 0 to 12. Each map entry must name the slot that the constructor
    // casts to the matching view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, idToIndexMap));
  }

  private DetailsCardBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[9],
        (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10],
        (android.view.View) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[8],
        (android.widget.Button) bindings[5], (android.widget.TextView) bindings[12]);
    this.summaryLayout.setTag(null);
    root.setTag(2131362330, this);
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Stays pending until executeBindings clears the flag, which happens on the first rebind after
    // construction or invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so change notifications are always declined.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /** The layout declares no variables: nothing to set. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
