/*
 * View-binding holder for a LinearLayout row with one TextView; getRoot returns the LinearLayout.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textView;

    public RowBinding(LinearLayout root,
                      TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
