/*
 * Data-binding base that keeps the title TextView, icon ImageView and container View passed in by
 * subclasses. It passes 0 to ViewDataBinding as its count of observed local fields.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class MarkupTypeBinding extends ViewDataBinding {
    private ImageView iconView;
    private View mContainer;
    private TextView titleView;

    protected MarkupTypeBinding(Object obj, View view, TextView textView, ImageView imageView, View view2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.mContainer = view2;
    }
}
