/*
 * Abstract data-binding base for a form layout that holds its title, caption, text input with its
 * surrounding layout, a dilating-dots progress bar and further text views inside a constraint
 * container. Subclasses generate the concrete binding and implement bindViewModel to attach a
 * MechanicViewModel, which they can keep in the protected mViewModel field.
 */
package app;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class AbstractFormBinding extends ViewDataBinding {
    protected MechanicViewModel mViewModel;
    public final TextView caption;
    public final com.google.android.material.textfield.TextInputEditText input;
    private com.google.android.material.textfield.TextInputLayout inputLayout;
    public final DilatingDotsProgressBar progressBar;
    private TextView subtitle;
    public final TextView title;
    private TextView topText;
    private ConstraintLayout container;

    public abstract void bindViewModel(MechanicViewModel mechanicViewModel);

    protected AbstractFormBinding(Object obj, View view, TextView textView, DilatingDotsProgressBar dilatingDotsProgressBar, com.google.android.material.textfield.TextInputEditText textInputEditText, com.google.android.material.textfield.TextInputLayout textInputLayout, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout) {
        // Zero is the local field count handed to ViewDataBinding, so this base declares no
        // observable binding fields of its own.
        super(obj, view, 0);
        this.title = textView;
        this.progressBar = dilatingDotsProgressBar;
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
        // The text views are not assigned in argument order: textView2 becomes subtitle, textView3
        // caption and textView4 topText, so callers must pass views in this order.
        this.subtitle = textView2;
        this.caption = textView3;
        this.topText = textView4;
        this.container = constraintLayout;
    }
}
