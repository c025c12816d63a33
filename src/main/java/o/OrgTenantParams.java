/*
 * Holds a comment row's views for data binding: the constructor stores each view, and subclasses
 * bind a Comment through setComment.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.branedex.kmm.core.interfaces.data.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OrgTenantParams extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final View footerView;
    private View bottomDivider;
    protected Comment comment;
    private View topDivider;

    /**
     * Implementations are expected to store the value in the comment field and refresh the bound
     * views from it.
     */
    public abstract void setComment(Comment comment);

    protected OrgTenantParams(Object obj, View view, CircleImageView avatarView, TextView titleView, TextView subtitleView, TextView detailView, View topDivider, View bottomDivider, View footerView) {
        // The third argument is the ViewDataBinding local field count, so this binding tracks no
        // observable fields.
        super(obj, view, 0);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.footerView = footerView;
    }
}
