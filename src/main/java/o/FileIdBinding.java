/*
 * Abstract base for a generated view binding that keeps references to two buttons, a title text
 * view and a LinearLayout. Only the layout is exposed outside the class.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FileIdBinding extends ViewDataBinding {
    private Button approveButton;
    private Button rejectButton;
    private TextView titleView;
    public final LinearLayout layout;

    protected FileIdBinding(Object obj, View view, Button button, Button button2, TextView textView, LinearLayout linearLayout) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.approveButton = button;
        this.rejectButton = button2;
        this.titleView = textView;
        this.layout = linearLayout;
    }
}
