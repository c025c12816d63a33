/*
 * Abstract data-binding holder for a layout built from a scroll view, a chip group and included
 * top and bottom question layouts, each exposed as a final field. Its inflate method passes the
 * layout resource to ViewDataBinding.inflateInternal with no parent, no attachment and a null
 * component, then casts the result.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

public abstract class DeviceIdentifierBinding extends ViewDataBinding {

  public final SingleQuestionBottomLayoutBinding bottomLayout;

  public final ScrollView scrollView;

  public final com.google.android.material.chip.ChipGroup chipGroup;

  public final SingleQuestionTopLayoutBinding topLayout;

  protected DeviceIdentifierBinding(Object companion, View root,
      SingleQuestionBottomLayoutBinding bottomLayout,
      ScrollView scrollView,
      com.google.android.material.chip.ChipGroup chipGroup,
      SingleQuestionTopLayoutBinding topLayout) {
    // The 2 is the local field count handed to ViewDataBinding, one slot per observed field.
    super(companion, root, 2);
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.chipGroup = chipGroup;
    this.topLayout = topLayout;
  }

  public static DeviceIdentifierBinding inflate(LayoutInflater inflater) {
    // The returned component is not used, since inflateInternal below gets null.
    BindingDefaults.defaultComponent();
    return (DeviceIdentifierBinding) ViewDataBinding.inflateInternal(inflater, 2131558595, null, false, null);
  }
}
