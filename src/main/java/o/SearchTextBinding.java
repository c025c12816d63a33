/*
 * Concrete binding for the search layout. It maps the inflated view tree into eight slots and
 * tracks pending work in a dirty-flag bitmask. A change from the included content binding (local
 * field 0) ORs in flag 1, and a change from the item binding (local field 1) ORs in flag 2.
 * invalidateAll sets the flags to 8 and passes the invalidation down to both children.
 * executeBindings clears the flags and runs each child. hasPendingBindings stays true while this
 * binding or either child still has work.
 */
package o;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom;
import com.google.android.material.chip.ChipGroup;

public final class SearchTextBinding extends SearchBinding {

  /**
   * Lists the two layouts included under slot 1 and the slots, 4 and 5, that receive their
   * bindings.
   */
  private static final IncludedLayouts INCLUDES;

  /**
   * Maps two view ids to slots 6 and 7, which the constructor casts to the two toggle buttons.
   */
  private static final SparseIntArray VIEW_IDS;

  private final ConstraintLayout rootLayout;

  private final BindingParams bindingParams;

  /**
   * Starts with every bit set, until the constructor's call to invalidateAll sets it to 8.
   */
  private long dirtyFlags = -1L;

  public SearchTextBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 8 slots guided by INCLUDES and VIEW_IDS. The private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private SearchTextBinding(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 0 for the ScrollView, 2 for the chips, 4 for content, 5 for item, 6 for
    // secondToggle and 7 for toggleButton.
    super(_bindingComponent, root, (ItemBinding) bindings[5], (ToggleButtonCustom) bindings[7], (ScrollView) bindings[0], (ChipGroup) bindings[2], (ContentBinding) bindings[4], (ToggleButtonCustom) bindings[6]);
    this.setContainedBinding(this.itemBinding);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    Object tmp = bindings[3];
    BindingParams tmp_var = null;
    // Slot 3 can be empty, and then bindingParams stays null. When slot 3 is present, its view is
    // cast to ToggleButtonCustom and passed as both BindingParams arguments.
    if (tmp != null) {
      View tmp_root = (View) tmp;
      if (tmp_root == null) {
        throw new NullPointerException("rootView");
      }

      ToggleButtonCustom tmp_btn = (ToggleButtonCustom) tmp_root;
      tmp_var = new BindingParams(tmp_btn, tmp_btn);
    }

    this.bindingParams = tmp_var;
    this.scrollContainer.setTag(null);
    this.chips.setTag(null);
    this.setContainedBinding(this.contentBinding);
    // Tagging the root with this binding lets the binding be found again from the view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flags are overwritten rather than ORed, so any earlier change bits are dropped.
      // requestRebind then schedules one pass over this binding and both children.
      this.dirtyFlags = 8L;
    }

    this.contentBinding.invalidateAll();
    this.itemBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.contentBinding.hasPendingBindings()) {
      return true;
    } else if (this.itemBinding.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleHolder lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
    this.itemBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The object is cast but not used, and only fieldId decides the result. A localFieldId other
    // than 0 or 1 returns false.
    switch (localFieldId) {
      case 0:
        ContentBinding contentBinding = (ContentBinding) object;
        return this.onChangeContentBinding(fieldId);
      case 1:
        ItemBinding itemBinding = (ItemBinding) object;
        return this.onChangeItemBinding(fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeContentBinding(int fieldId) {
    // Only fieldId 0 marks this binding dirty. Any other id returns false, which reports that
    // nothing changed.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeItemBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before the children run, so a change that arrives
      // during execution sets a fresh bit.
      this.dirtyFlags = 0L;
    }

    this.executeContained(this.contentBinding);
    this.executeContained(this.itemBinding);
  }

  static {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    INCLUDES = includes;
    // Index 1 refers to slot 1, the ConstraintLayout, which holds both included layouts.
    includes.layouts[1] = new String[]{"single_question_top_layout", "single_question_bottom_layout"};
    includes.indexes[1] = new int[]{4, 5};
    includes.layoutIds[1] = new int[]{R.layout.single_question_top_layout, R.layout.single_question_bottom_layout};
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131363874, 6);
    VIEW_IDS.put(2131363015, 7);
  }
}
