/*
 * Abstract data-binding holder for a screen layout whose generated subclass passes in its root
 * ConstraintLayout, scroll and linear containers, list and two text views.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class AbstractScreenBinding extends ViewDataBinding {
    private TextView labelText;
    private ScrollView scrollView;
    private LinearLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    public final TextView footerText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The two TextViews map in order, so the first is labelText and the second is footerText.
     * Passing 0 to ViewDataBinding declares no observable local fields.
     */
    protected AbstractScreenBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ScrollView scrollView) {
        super(obj, view, 0);
        this.contentLayout = linearLayout;
        this.labelText = textView;
        this.footerText = textView2;
        this.recyclerView = recyclerView;
        this.constraintRoot = constraintLayout;
        this.scrollView = scrollView;
    }
}
