/*
 * Abstract data binding for the search layout. It exposes the layout's views and two included
 * bindings as public final fields. inflate first calls BindingInitializer.ensureInit() and then
 * inflates R.layout.search with no parent view. The constructor passes 2 to ViewDataBinding as its
 * count of observed local fields. That count matches the two included bindings, content and item,
 * whose changes the subclass tracks as local fields 0 and 1.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom;
import com.google.android.material.chip.ChipGroup;

public abstract class SearchBinding extends ViewDataBinding {
  public final ItemBinding itemBinding;

  public final ToggleButtonCustom toggleButton;

  public final ScrollView scrollContainer;

  public final ChipGroup chips;

  public final ContentBinding contentBinding;

  public final ToggleButtonCustom secondToggle;

  protected SearchBinding(Object _bindingComponent, View _root,
      ItemBinding itemBinding, ToggleButtonCustom toggleButton,
      ScrollView scrollContainer, ChipGroup chips,
      ContentBinding contentBinding, ToggleButtonCustom secondToggle) {
    super(_bindingComponent, _root, 2);
    this.itemBinding = itemBinding;
    this.toggleButton = toggleButton;
    this.scrollContainer = scrollContainer;
    this.chips = chips;
    this.contentBinding = contentBinding;
    this.secondToggle = secondToggle;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    BindingInitializer.ensureInit();
    // Because attachToParent is false and there is no parent, the returned binding's root is
    // detached, and the caller must add it to a view hierarchy.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search, null, false, null);
  }
}
