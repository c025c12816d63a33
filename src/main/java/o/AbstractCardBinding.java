/*
 * Abstract data-binding holder for a card layout, exposing its constraint layouts, images,
 * progress indicator, title and subtitle text and two nested child bindings. A generated subclass
 * supplies every view through the constructor. Each field is assigned once there, and the public
 * ones are final, so views are reached by field rather than by lookup.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout actionsLayout;
    private ChildItemBinding firstChilds;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    private ChildItemBinding secondChilds;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private ImageView secondaryImage;
    public final ImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order. The first to fourth ConstraintLayouts become
     * rootLayout, contentLayout, actionsLayout and footerLayout. The first ImageView is
     * secondaryImage and the second is iconImage. The first TextView is titleText and the second
     * is subtitleText. The super call passes 0 as ViewDataBinding's count of observable local
     * fields.
     */
    protected AbstractCardBinding(Object obj, View view, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator, ChildItemBinding childItemBinding, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, ChildItemBinding childItemBinding2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.secondaryImage = imageView;
        this.iconImage = imageView2;
        this.progressIndicator = circularProgressIndicator;
        this.firstChilds = childItemBinding;
        this.actionsLayout = constraintLayout3;
        this.secondChilds = childItemBinding2;
        this.footerLayout = constraintLayout4;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
