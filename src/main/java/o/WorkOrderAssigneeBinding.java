/*
 * Abstract binding holder for a layout with a name text, an avatar image and a constraint-layout
 * root. It keeps one MessageAudience variable, which setAudience stores and subclasses read when
 * they write the name.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class WorkOrderAssigneeBinding extends ViewDataBinding {

    /**
     * Holds whatever setAudience last received, including null. A subclass reads it during binding
     * rather than at set time.
     */
    protected com.branedex.kmm.core.interfaces.data.MessageAudience mAudience;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView avatar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected WorkOrderAssigneeBinding(Object _bindingComponent, View _root
        , android.widget.TextView nameText, android.widget.ImageView avatar, androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Zero local fields means no observable fields are watched, so only explicit setters mark
        // the binding stale.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.avatar = avatar;
        this.rootLayout = rootLayout;
    }

    public abstract void setAudience(com.branedex.kmm.core.interfaces.data.MessageAudience Audience);
}
