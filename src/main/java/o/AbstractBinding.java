/*
 * Holds the views of one inflated layout for data binding. A subclass passes every view into the
 * protected constructor, which stores each one in its field, public for some and private for
 * others.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class AbstractBinding extends ViewDataBinding {
    public final ImageView imageView;
    private androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private ScrollView scrollView;
    private TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    private TextView textFourth;
    private TextView textFifth;
    private View divider;
    /**
     * Parameters are not in field order: the first layout fills layoutTop and the second fills
     * layoutBottom, with recyclerView between textView3 and that second layout, so callers must
     * pass views in exactly this order.
     */
    protected AbstractBinding(Object obj, View view, ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, ScrollView scrollView, TextView textView4, TextView textView5, View view2) {
        // The zero is the local field count passed to ViewDataBinding, so this binding observes no
        // fields.
        super(obj, view, 0);
        this.imageView = imageView;
        this.layoutTop = constraintLayout;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
        this.recyclerView = recyclerView;
        this.layoutBottom = constraintLayout2;
        this.scrollView = scrollView;
        this.textFourth = textView4;
        this.textFifth = textView5;
        this.divider = view2;
    }
}
