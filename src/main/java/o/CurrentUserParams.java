/*
 * Holds the views of one inflated layout as final fields: two nested bindings, a custom toggle
 * button, a scroll view and a chip group, all set once by the constructor that subclasses call.
 * The static inflate builds an instance with no parent view and without attaching it to one.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

public abstract class CurrentUserParams extends ViewDataBinding {
  public final MediaItemBinding mediaItem;

  public final com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom toggleButton;

  public final ScrollView scrollView;

  public final com.google.android.material.chip.ChipGroup chipGroup;

  public final ItemIdBinding itemId;

  protected CurrentUserParams(Object _bindingComponent, View _root, MediaItemBinding mediaItem,
      com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom toggleButton,
      ScrollView scrollView, com.google.android.material.chip.ChipGroup chipGroup,
      ItemIdBinding itemId) {
    // The 2 is the localFieldCount argument of ViewDataBinding, the number of observable fields
    // this binding tracks.
    super(_bindingComponent, _root, 2);
    this.mediaItem = mediaItem;
    this.toggleButton = toggleButton;
    this.scrollView = scrollView;
    this.chipGroup = chipGroup;
    this.itemId = itemId;
  }

  public static CurrentUserParams inflate(LayoutInflater inflater) {
    // Runs before inflateInternal, so whatever it prepares is in place before the layout is
    // inflated.
    BindingDefaults.write();
    // 2131558592 is the layout resource id of this binding
    return (CurrentUserParams)
        ViewDataBinding.inflateInternal(inflater, 2131558592, null, false, null);
  }
}
