/*
 * Holds the views of a content layout: an avatar, an action button, a title, an icon and two frame
 * layouts under a root constraint layout. All are fixed at construction. Every view except
 * frameLayout is exposed as a public final field, and frameLayout stays private and non-final.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WorkflowEntityContentBinding extends ViewDataBinding
{
    public final CircleImageView avatarView;
    public final Button actionButton;
    private FrameLayout frameLayout;
    public final TextView titleView;
    public final FrameLayout containerLayout;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    
    protected WorkflowEntityContentBinding(final Object o, final View view, final CircleImageView avatarView, final FrameLayout frameLayout, final Button actionButton, final TextView titleView, final FrameLayout containerLayout, final ImageView iconView, final ConstraintLayout rootLayout) {
        // Zero observable local fields are declared, so subclasses track no observable bound data.
        super(o, view, 0);
        this.avatarView = avatarView;
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
