/*
 * Abstract data-binding base for a list item layout, keeping its constraint container public and
 * its label text view private; the constructor registers zero local binding fields.
 */
package app;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    private TextView label;

    protected AbstractItemBinding(Object bindingComponent, View view, TextView textView, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.label = textView;
        this.container = constraintLayout;
    }
}
