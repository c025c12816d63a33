/*
 * Abstract data-binding class for a layout with an icon, a label and a constraint container. It
 * holds a use case, text and an enabled flag as bound state, and subclasses must supply setters
 * for the use case and the text.
 */
package app;
import o.GetMessageDistributionUseCase;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PassCountBinding extends ViewDataBinding {
    protected GetMessageDistributionUseCase useCase;
    protected String text;
    public final ImageView icon;
    protected boolean enabled;
    public final TextView label;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public abstract void setUseCase(GetMessageDistributionUseCase observersUseCase);

    public abstract void setText(String str);

    /**
     * The 0 is the base class's count of locally observed fields, so this binding watches no
     * observable fields of its own.
     */
    protected PassCountBinding(Object bindingComponent, View view, ImageView imageView, TextView textView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.icon = imageView;
        this.label = textView;
        this.container = constraintLayout;
    }
}
