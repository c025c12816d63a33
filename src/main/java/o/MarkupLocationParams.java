/*
 * Holds the views of one inflated data-binding layout; inflate creates an instance from a layout
 * resource, and the constructor keeps each view passed in for callers to read.
 */
package o;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class MarkupLocationParams extends ViewDataBinding {
    public final ImageView icon;
    private ImageView badge;
    public final TextView title;
    private DilatingDotsProgressBar progress;
    public final ConstraintLayout container;
    public final TextView subtitle;

    protected MarkupLocationParams(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView, DilatingDotsProgressBar dilatingDotsProgressBar, ConstraintLayout constraintLayout, TextView textView2) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.icon = imageView;
        this.badge = imageView2;
        this.title = textView;
        this.progress = dilatingDotsProgressBar;
        this.container = constraintLayout;
        this.subtitle = textView2;
    }

    public static MarkupLocationParams inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so viewGroup only supplies layout parameters and the caller
        // must add the returned root view itself; the null component selects the default binding
        // component.
        return (MarkupLocationParams) ViewDataBinding.inflateInternal(layoutInflater, 2131558631, viewGroup, false, null);
    }
}
