/*
 * Abstract data-binding holder that exposes one Button; a subclass hands the button to the
 * constructor, and inflate builds an instance from a fixed layout.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class ButtonBinding extends ViewDataBinding {

    // variables
    public final Button button;

    // methods
    protected ButtonBinding(Object bindingComponent, View rootView, Button button) {
        super(bindingComponent, rootView, 0);

        this.button = button;

    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // the default component is fetched, yet no component is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the inflated view is not added to root and the caller must
        // attach it.
        return (ButtonBinding) inflateInternal(inflater, 2131558530, root, false, null);
    }

}
