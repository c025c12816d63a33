/*
 * Data binding class holding the views of one horizontally scrolling panel: a scroll view, an
 * image, a frame, six ConstraintLayouts and ten TextViews. A subclass passes the inflated views
 * through the protected constructor, which stores each one in its own field. Callers can reach
 * only the fields marked public final.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ScrollPanelBinding extends ViewDataBinding {

    public final HorizontalScrollView scrollView;

    private ImageView imageView;

    public final FrameLayout frameLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    private androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    private androidx.constraintlayout.widget.ConstraintLayout actionLayout;

    private androidx.constraintlayout.widget.ConstraintLayout badgeLayout;

    private androidx.constraintlayout.widget.ConstraintLayout iconLayout;

    private TextView titleText;

    public final TextView subtitleText;

    private TextView captionText;

    public final TextView descriptionText;

    private TextView hintText;

    private TextView footnoteText;

    private TextView labelText;

    public final TextView valueText;

    private TextView actionText;

    public final TextView detailText;

    protected ScrollPanelBinding(Object bindingComponent, View view, HorizontalScrollView horizontalScrollView, ImageView imageView, FrameLayout frameLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // ViewDataBinding gets 0 as its count of observable local fields, so this binding tracks
        // no observable variables.
        super(bindingComponent, view, 0);
        this.scrollView = horizontalScrollView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        // ConstraintLayout arguments bind in order to content, header, footer, action, badge and
        // icon. Passing them in another order silently binds the wrong views.
        this.contentLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.actionLayout = constraintLayout4;
        this.badgeLayout = constraintLayout5;
        this.iconLayout = constraintLayout6;
        // TextView arguments bind in order to title, subtitle, caption, description, hint,
        // footnote, label, value, action and detail, so the argument order must match.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.captionText = textView3;
        this.descriptionText = textView4;
        this.hintText = textView5;
        this.footnoteText = textView6;
        this.labelText = textView7;
        this.valueText = textView8;
        this.actionText = textView9;
        this.detailText = textView10;
    }
}
