/*
 * Abstract data-binding base keeping a constraint layout root in a public field and four text
 * views in private fields. It passes zero as the local field count to ViewDataBinding, so no
 * observable fields are tracked at this level.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TextBindingBase extends ViewDataBinding {
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    public final ConstraintLayout layout;

    protected TextBindingBase(final Object o, final View view, final ConstraintLayout layout, final TextView textView1, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(o, view, 0);
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
