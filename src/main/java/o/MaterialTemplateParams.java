/*
 * Data-binding class for a layout holding a TextView and a DilatingDotsProgressBar, which the
 * constructor stores as public final fields.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class MaterialTemplateParams extends ViewDataBinding {
    public final TextView textView;
    public final DilatingDotsProgressBar progressBar;

    protected MaterialTemplateParams(Object obj, View view, DilatingDotsProgressBar dilatingDotsProgressBar, TextView textView) {
        // The 0 is the count of observed local fields given to ViewDataBinding, so this binding
        // tracks none.
        super(obj, view, 0);
        this.progressBar = dilatingDotsProgressBar;
        this.textView = textView;
    }

    public static MaterialTemplateParams inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates a fixed layout without attaching it to viewGroup and with no binding component,
        // then casts the binding to this type.
        return (MaterialTemplateParams) ViewDataBinding.inflateInternal(layoutInflater, 2131558647, viewGroup, false, null);
    }
}
