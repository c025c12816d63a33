/*
 * Abstract binding holder for a layout with a circular profile image, a name text, an icon image
 * and a constraint-layout root. It declares no bindable variables and only stores the four views a
 * subclass passes in.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class WorkOrderAvatarBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected WorkOrderAvatarBinding(Object _bindingComponent, View _root
        , de.hdodenhof.circleimageview.CircleImageView profileImage, android.widget.TextView nameText, android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Zero local fields, so no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }
}
