/*
 * Abstract data-binding base that exposes a row's label TextView and its SwitchCompat toggle.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

public abstract class SwitchRowBinding extends ViewDataBinding {
    public final TextView label;
    public final SwitchCompat toggle;

    protected SwitchRowBinding(Object obj, View view, TextView textView, SwitchCompat switchCompat) {
        // Passes 0 as the local field count, so this binding tracks no observable variables of its
        // own.
        super(obj, view, 0);
        this.label = textView;
        this.toggle = switchCompat;
    }
}
